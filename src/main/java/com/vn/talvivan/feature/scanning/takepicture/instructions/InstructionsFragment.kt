/*
 * A dialog that pages through four photo-taking instructions, with tab indicators and a close
 * button. onCreateDialog makes the window transparent and ignores outside touches. onResume
 * stretches the dialog to full width. onCreateView inflates the layout through data binding, and
 * onViewCreated fills the pager and opens the page passed in the navigation arguments.
 */
package com.vn.talvivan.feature.scanning.takepicture.instructions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.vn.talvivan.R
import com.vn.talvivan.databinding.FragmentInstructionsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.listOf

@AndroidEntryPoint
class InstructionsFragment : Hilt_InstructionsFragment() {

    private lateinit var dataBinding: FragmentInstructionsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Outside touches are ignored, so the close button is the visible way to dismiss.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null) {
            // Applied on each resume so the width fills the screen while the height follows the
            // content.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentInstructionsBinding.inflate(inflater, container, false)
        // Ties binding observers to the view lifecycle rather than the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.bClose.setOnClickListener { dismiss() }
        // The list is submitted before choosing the page, because the range check below reads the
        // adapter's item count. For example, pageNumber 5 with four items opens page 0, while
        // pageNumber 2 opens the third page without animation.
        dataBinding.pager.adapter = InstructionAdapter().apply {
            submitList(
                listOf(
                    Instruction(
                        text = R.string.take_picture_instructions_description_1,
                        image = R.drawable.ic_instructions_1,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    ),
                    Instruction(
                        text = R.string.take_picture_instructions_description_2,
                        image = R.drawable.ic_instructions_2,
                        scaleType = ImageView.ScaleType.FIT_END
                    ),
                    Instruction(
                        text = R.string.take_picture_instructions_description_3,
                        image = R.drawable.ic_instructions_3
                    ),
                    Instruction(
                        text = R.string.take_picture_instructions_description_4,
                        image = R.drawable.ic_instructions_4
                    )
                )
            )
        }
        // Fall back to the first page when the requested page is out of range
        dataBinding.pager.setCurrentItem(
            (InstructionsFragmentArgs.fromBundle(requireArguments()).pageNumber)
                .takeIf { it < dataBinding.pager.adapter?.itemCount ?: 0 }
                ?: 0,
            false
        )

        // The configure callback sets no text or icon, so tabs serve only as position indicators
        // kept in sync with the pager.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.pager) { _, _ -> }.attach()
    }
}
