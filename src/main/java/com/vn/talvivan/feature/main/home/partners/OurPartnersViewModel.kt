/*
 * A ViewModel that Hilt can inject, with no state and no methods.
 */
package com.vn.talvivan.feature.main.home.partners

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OurPartnersViewModel @Inject constructor() : ViewModel()
