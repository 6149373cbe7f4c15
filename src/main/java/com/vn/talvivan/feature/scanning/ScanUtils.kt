/*
 * Turns a model's outcome label and probability into display text. Known labels map,
 * case-insensitively, to Concerning, Not Concerning or Inconclusive. For example, 0.87 with
 * "benign" gives "87% Not Concerning" in an English locale.
 */
package com.vn.talvivan.feature.scanning

import java.text.NumberFormat

private fun mapAIOutputToHumanReadableString(aiOutput: String): String {
    return when (aiOutput.lowercase()) {
        "malignant".lowercase() -> "Concerning"
        "concerning features".lowercase() -> "Concerning"
        "benign".lowercase() -> "Not Concerning"
        "non-concerning features".lowercase() -> "Not Concerning"
        "inconclusive".lowercase(), "inconclusive results".lowercase() -> "Inconclusive"
        else -> "Inconclusive"
    }
}

fun combineProbabilityWithOutcome(probability: Float, outcome: String): String {
    val readableOutcome = mapAIOutputToHumanReadableString(outcome)
    // Inconclusive results, including any unrecognised label, are shown without a percentage.
    return if (readableOutcome != "Inconclusive") {
        "${NumberFormat.getPercentInstance().format(probability)} $readableOutcome"
    } else {
        readableOutcome
    }
}
