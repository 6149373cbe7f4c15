package com.vn.talvivan.feature.uv.widget
