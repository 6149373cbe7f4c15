/*
 * A compound view that hosts the clinical images list and gates unblurring behind a one-time
 * disclaimer. Acceptance is stored as a boolean in private shared preferences, so it survives
 * restarts. setImages applies that stored flag before loading the list, and every row tap is
 * routed to toggleImages.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vn.talvivan.databinding.ViewClinicalImagesBinding
import com.vn.talvivan.feature.main.repository.ClinicalImage

class ClinicalImagesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewClinicalImagesBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ClinicalImagesAdapter(emptyList(), false) { toggleImages() }
    /**
     * Reads the preference on each call instead of caching it, so a value written after the
     * disclaimer is seen at once.
     */
    private fun getHasViewedClinicalImages() = context.getSharedPreferences("clinical_images", Context.MODE_PRIVATE)
        .getBoolean("has_viewed_clinical_images", false)
    private fun setHasViewedClinicalImages(value: Boolean) {
        context.getSharedPreferences("clinical_images", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("has_viewed_clinical_images", value)
            .apply()
    }

    init {
        binding.rvClinicalImages.adapter = adapter
    }

    fun setImages(images: List<ClinicalImage>) {
        adapter.toggleVisibility(getHasViewedClinicalImages())
        adapter.updateImages(images)
    }

    /**
     * Before acceptance, a tap opens the disclaimer, and cancelling leaves the images blurred;
     * accepting stores the flag and unblurs them. After that, each tap flips between blurred and
     * visible without asking again.
     */
    private fun toggleImages() {
        if (!getHasViewedClinicalImages()) {
            ClinicalImagesDisclaimerDialog(context) {
                // Callback khi người dùng accept
                setHasViewedClinicalImages(true)
                adapter.toggleVisibility(true)
            }.show()

        } else {
            adapter.toggleVisibility(!adapter.isImagesVisible())
        }
    }

}
