package com.vn.talvivan.feature.main.home.partners

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Holds no state; partner data comes from OurPartnersProvider instead.
 */
class OurPartnersViewModel @Inject constructor() : ViewModel()
