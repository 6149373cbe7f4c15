/*
 * Intent extra keys used by ScanningActivity.newIntent, exposed to Java as ScanningActivityKt.
 */
@file:JvmName("ScanningActivityKt")

package com.vn.talvivan.feature.scanning

const val KEY_MOLE_DATA_WITH_SCAN_INFO = "KEY_MOLE_DATA_WITH_SCAN_INFO"
const val KEY_LOCAL_HISTORY_ITEM_ID = "KEY_LOCAL_HISTORY_ITEM_ID"
