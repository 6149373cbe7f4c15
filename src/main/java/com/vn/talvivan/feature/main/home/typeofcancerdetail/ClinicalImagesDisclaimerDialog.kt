/*
 * Asks the user to confirm before graphic clinical images are shown. Only Accept runs onAccept;
 * Cancel, back or a tap outside close the dialog without calling it.
 */
package com.vn.talvivan.feature.main.home.typeofcancerdetail

import android.content.Context
import androidx.appcompat.app.AlertDialog

class ClinicalImagesDisclaimerDialog(
    context: Context,
    onAccept: () -> Unit
) : AlertDialog(context) {

    init {
        setTitle("Clinical Images Disclaimer")
        setMessage(
            "These images depict real medical conditions and may be graphic. " +
                    "Proceed with caution."
        )
        setButton(
            BUTTON_POSITIVE,
            "Accept"
        ) { dialog, which ->
            onAccept()

        }
        setButton(BUTTON_NEGATIVE, "Cancel") { dialog, which ->
            dismiss()
        }
        setCancelable(true)
    }
}
