/*
 * Shows one fixed partner screen. onCreateView inflates the binding and loads a bundled drawable,
 * circle-cropped, into the header image. onViewCreated then wires the store button, which depends
 * on dataBinding already being set by onCreateView. Tapping the button opens the app's store
 * listing.
 */
package com.vn.talvivan.feature.main.home.partners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.vn.talvivan.R
import com.vn.talvivan.databinding.FragmentOurPartnersBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OurPartnersFragment : Hilt_OurPartnersFragment() {
    private lateinit var dataBinding: FragmentOurPartnersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentOurPartnersBinding.inflate(inflater, container, false)
        Glide
            .with(requireActivity())
            .load(R.drawable.ic_curia)
            .apply(bitmapTransform(CircleCrop()))
            .into(dataBinding.ivPartnerImage)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.ibGetOnGooglePlay.setOnClickListener { goToCuriaAppStore() }
    }

    private fun goToCuriaAppStore() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.innoplexus.patientapp")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Restricting the intent to the Play Store app makes the listing open there. If that app
        // is missing, startActivity throws ActivityNotFoundException.
        goToMarket.setPackage("com.android.vending")
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // The fallback sends the same URL without a package restriction, so any app that
            // handles VIEW for https links, such as a browser, can open it.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
