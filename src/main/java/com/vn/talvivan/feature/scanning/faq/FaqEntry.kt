/*
 * Holds one FAQ question and its answer as styled text.
 */
package com.vn.talvivan.feature.scanning.faq

data class FaqEntry(val question: CharSequence, val answer: CharSequence)
