/*
 * Supplies the partner entries shown by the adapter. getPartners is a suspend function, but it
 * does no suspending work and returns at once.
 */
package com.vn.talvivan.feature.main.home.partners

import com.vn.talvivan.R
import javax.inject.Inject

class OurPartnersProvider @Inject constructor() {
    suspend fun getPartners(): List<OurPartnersItem> {
        // A new one-element list is built on each call from a bundled drawable and literal
        // strings.
        return listOf(
            OurPartnersItem(
                icon = R.drawable.ic_curia,
                title = "The CURIA™ App",
                excerpt = "Provides cancer patients with accurate and current information about treatments, trials and experts, tailored to their specific cancer type. AI technology, supported by a human care-team, is used to keep …"
            )
        )
    }
}
