/*
 * Builds a dialog from a custom layout with an optional title, description and two buttons. Each
 * text view is hidden when its string is missing. Each button dismisses the dialog and then runs
 * its callback. The dialog is returned without being shown, so the caller must call show.
 */
package com.vn.talvivan.core.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.vn.talvivan.R

object DialogHelper {

    fun requestDialog(
        context: Context,
        title: String? = null,
        description: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        positiveButtonAction: () -> Unit = {},
        negativeButtonAction: () -> Unit = {},
    ): Dialog {
        // Inflated with no parent because setView on the builder supplies the container.
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.layout_dialog, null)

        dialogView.findViewById<TextView>(R.id.tvEmailConfirmationHeader).apply {
            // The title and both buttons hide on null or empty text, while the description also
            // hides when it holds only whitespace.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = title
        }

        dialogView.findViewById<TextView>(R.id.email_confirmation_email).apply {
            visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
            text = description
        }

        dialogView.findViewById<TextView>(R.id.bChangeEmail).apply {
            visibility = if (negativeButton.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = negativeButton
        }

        dialogView.findViewById<TextView>(R.id.bEmailCorrect).apply {
            visibility = if (positiveButton.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = positiveButton
        }

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)
        val dialog: AlertDialog = dialogBuilder.create()
        // A transparent window background keeps the default dialog frame from showing behind the
        // layout's own background.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Listeners are attached after create because they capture the dialog they dismiss.
        // Dismissal happens before the callback runs.
        dialogView.findViewById<View>(R.id.bEmailCorrect).setOnClickListener {
            dialog.dismiss()
            positiveButtonAction()
        }

        dialogView.findViewById<View>(R.id.bChangeEmail).setOnClickListener {
            dialog.dismiss()
            negativeButtonAction()
        }

        return dialog
    }
}
