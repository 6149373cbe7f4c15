package com.vn.talvivan.feature.payment.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Reports a confirmed cancel as a fragment result under [REQUEST_KEY] rather than through a
 * callback, so the fragment can be re-created with no arguments after rotation or process restore.
 */
class CancelConfirmationDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage("Are you sure you want to cancel your submission to the doctor?")
            .setPositiveButton("Send to doctor") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                // The negative "Cancel" button is the one that confirms cancelling the submission,
                // while the positive "Send to doctor" button only closes the dialog.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
            }
            .setCancelable(false) // Prevent dismiss on outside touch or back button
            .create()
    }

    companion object {
        const val REQUEST_KEY = "CancelConfirmationDialog"
    }
}
