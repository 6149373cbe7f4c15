/*
 * Builds the fixed list of FAQ question-and-answer pairs, with answers as styled text in which
 * some phrases can be tapped. Each tappable phrase carries a ClickableSpan whose onClick passes a
 * FaqEvents.FaqEvent value to the injected faqEvents. The screen showing the text therefore reacts
 * through that shared object, not through the span itself. FaqViewModel calls getFaqEntries once
 * to seed its state and listens on faqEvents.events for the same event values.
 */
package com.vn.talvivan.feature.scanning.faq

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

import javax.inject.Inject

import timber.log.Timber

class FaqProvider @Inject constructor(
    private val faqEvents: FaqEvents
) {

    /**
     * Each call builds new builders and span objects, so callers never share mutable text. The
     * entries come back in a fixed order, which matters to FaqViewModel because it inserts an
     * extra item at index 2.
     */
    fun getFaqEntries(): List<FaqEntry> {
        // Kept in a variable because its length sets the end of both spans below: the phrase is 45
        // characters long, so both spans end 45 characters after their start.
        val clearImageMsg = "for clear well centered images of moles only "
        return listOf(
            FaqEntry(
                question = "Does this mean I have cancer?",
                answer =
                    SpannableStringBuilder().apply {
                        append(
                            "No. Only a doctor can tell you with certainty.  The free AI scans tell you if the image has some characteristics of skin cancer based on other images "
                        )
                        // Read after the first append, the builder's current length is where the
                        // bold, tappable phrase begins.
                        val clearImageMsgStartIndex = length

                        append(clearImageMsg)
                        // INCLUSIVE_EXCLUSIVE makes the span's end exclusive, so the sentence
                        // appended afterwards at the end is neither bold nor clickable.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            clearImageMsgStartIndex,
                            clearImageMsgStartIndex + clearImageMsg.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // Covers exactly the same range as the bold style, so the bold words are
                        // the tappable ones.
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(p0: View) {
                                    faqEvents.invokeEvent(FaqEvents.FaqEvent.SHOW_INSTRUCTIONS)
                                }
                            },
                            clearImageMsgStartIndex,
                            clearImageMsgStartIndex + clearImageMsg.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        append("but do not replace a physical inspection by a doctor.")
                    }
            ),
            FaqEntry(
                question = "What are my options?",
                answer =

                    SpannableStringBuilder().apply {
                        append(
                            "If you’re concerned about a mole, the best thing you can do is to get a biopsy from your doctor, however you can ",
                        )
                        // Spans set on this SpannableString are copied when it is appended to the
                        // builder and shifted by the builder's length at that point, so the range
                        // 0..length here needs no offset arithmetic.
                        append(
                            SpannableString("send your image to a dermatologist TODAY ").apply {
                                setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(p0: View) {
                                            Timber.d("Invoke click within the provider")
                                            faqEvents.invokeEvent(FaqEvents.FaqEvent.REQUEST_CONSULTATION)
                                        }
                                    },
                                    0,
                                    this.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        )
                        append(
                            "for a tentative personal diagnosis and more information regarding your mole based on your image and your medical history. (Consultation fee applicable)"
                        )
                    }

            ),
            FaqEntry(
                question = "I keep getting different results",
                answer = SpannableStringBuilder().apply {
                    // Plain text only; this answer carries no spans.
                    append("Please try to not move the camera too much, and make sure only skin fills up the orange box when taking a picture. Background noise, dark areas, or coverings can confuse the algorithm and provide incoherent results or false positives.")

                }
            ),
            FaqEntry(
                question = "I took a picture of a random object and my results are concerning.",
                answer = "At this time, The free AI results are only applicable to well centered close-up images of moles. Images of anything else (non-moles, rashes, bites, random objects, etc.) will return incoherent/unusable results. "
            ),
            FaqEntry(
                question = "I need help with something else",
                answer = SpannableStringBuilder().apply {
                    append(
                        "If you need help with anything else, our friendly support team is available and will get back to you within a few hours. ",
                    )
                    // Same pattern as the consultation link: the span covers the whole string,
                    // including its trailing space, and is set before the string is appended.
                    append(
                        SpannableString("Contact us on here ").apply {
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(p0: View) {
                                        faqEvents.invokeEvent(FaqEvents.FaqEvent.REQUEST_CONTACT_FORM)
                                    }
                                },
                                0,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                    append("or send us an email to ")
                    // The email address is tappable and is the last text appended, so nothing
                    // follows the end of its span.
                    append(
                        SpannableString("support@company.example").apply {
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(p0: View) {
                                        Timber.d("Invoke click within the provider")
                                        faqEvents.invokeEvent(FaqEvents.FaqEvent.REQUEST_EMAIL)
                                    }
                                },
                                0,
                                this.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
            )

        )
    }
}
