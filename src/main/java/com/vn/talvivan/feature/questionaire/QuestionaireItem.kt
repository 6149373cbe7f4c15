/*
 * Models questionnaire questions as a closed set: two-choice, three-choice and free-text items,
 * each with question text, current answer and sort index. Choice items start with their first
 * answer selected and derive selection flags by comparing it with each option. Free-text items
 * start empty and may carry a validation predicate and input type. Code can treat all kinds
 * through the base type.
 */
package com.vn.talvivan.feature.questionaire

import java.io.Serializable

sealed class QuestionaireItem(
    open val question: String,
    open val selectedAnswer: String?,
    open val shortQuestion: String? = null,
    open val sortingIndex: Int = 0,
    open val validation: ((QuestionaireItem) -> Boolean)? = null,
) : Serializable {
    /**
     * Passes no shortQuestion or validation up, so both stay null for this kind.
     */
    data class BinaryQuestion(
        override val question: String,
        val answerA: String,
        val answerB: String,
        override var selectedAnswer: String = answerA,
        override val sortingIndex: Int = 0,
    ) : QuestionaireItem(
            question = question,
            selectedAnswer = selectedAnswer,
            sortingIndex = sortingIndex,
        ),
        Serializable {
        /**
         * Plain string equality, so if answerA and answerB hold the same text, both flags read
         * true.
         */
        val isAnswerASelected: Boolean
            get() = answerA == selectedAnswer

        val isAnswerBSelected: Boolean
            get() = answerB == selectedAnswer
    }

    data class TernaryQuestion(
        override val question: String,
        val answerA: String,
        val answerB: String,
        val answerC: String,
        override var selectedAnswer: String = answerA,
        override val shortQuestion: String? = null,
        override val sortingIndex: Int = 0,
    ) : QuestionaireItem(
            question = question,
            selectedAnswer = selectedAnswer,
            shortQuestion = shortQuestion,
            sortingIndex = sortingIndex,
        ),
        Serializable {
        val isAnswerASelected: Boolean
            get() = answerA == selectedAnswer

        val isAnswerBSelected: Boolean
            get() = answerB == selectedAnswer

        val isAnswerCSelected: Boolean
            get() = answerC == selectedAnswer
    }

    data class OpenQuestion(
        override val question: String,
        val hint: String,
        val inputType: InputType = InputType.TextSingleLine,
        override val validation: ((QuestionaireItem) -> Boolean)? = null,
        override var selectedAnswer: String = "",
        override val shortQuestion: String? = null,
        override val sortingIndex: Int = 0,
    ) : QuestionaireItem(
            question = question,
            selectedAnswer = selectedAnswer,
            shortQuestion = shortQuestion,
            sortingIndex = sortingIndex,
        ),
        Serializable

    enum class InputType {
        TextSingleLine,
        TextMultiline,
        Numeric,
    }
}
