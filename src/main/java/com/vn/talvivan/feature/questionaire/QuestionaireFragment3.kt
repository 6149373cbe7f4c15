/*
 * Shows the third questionnaire page as a list of five questions: three open-answer and two with
 * three answer choices. Before display, each question is swapped for the copy already held in the
 * scanning view model, so earlier answers come back. Once the list is submitted, the whole list is
 * pushed into that view model. Each later edit from the adapter is pushed there too. The view also
 * binds its own tab strip to the parent pager fragment's pager and unbinds it when destroyed.
 */
package com.vn.talvivan.feature.questionaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.vn.talvivan.R
import com.vn.talvivan.databinding.FragmentQuestionaireOngoingBinding
import com.vn.talvivan.feature.scanning.ScanningViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionaireFragment3 : Hilt_QuestionaireFragment3() {
    /**
     * Scoped to the navigation_scanning graph, so every destination in that graph gets the same
     * instance and questions outlive this page.
     */
    private val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)

    private lateinit var dataBinding: FragmentQuestionaireOngoingBinding
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView unhooks it from
     * the RecyclerView.
     */
    private val adapter = QuestionsAdapter()

    /**
     * Nullable so the mediator can be detached and released with the view.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentQuestionaireOngoingBinding.inflate(inflater, container, false).apply {
            rvQuestions.adapter = adapter
            tvTitle.text = getText(R.string.questionaire_page_3_title)
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every edit made in a list item is passed to the shared view model as it happens.
        adapter.onQuestionUpdated = { navGraphViewModel.appendQuestionnaire(it) }

        adapter.submitList(listOf(
            findQuestionOrGenerate(
                R.string.questionaire_question_15, QuestionaireItem.TernaryQuestion(
                    getString(R.string.questionaire_question_15),
                    getString(R.string.questionaire_question_15_answer_1),
                    getString(R.string.questionaire_question_15_answer_2),
                    getString(R.string.questionaire_question_15_answer_3),
                    shortQuestion = getString(R.string.questionaire_question_15_short)
                )
            ),
            findQuestionOrGenerate(
                R.string.questionaire_question_10, QuestionaireItem.TernaryQuestion(
                    getString(R.string.questionaire_question_10),
                    getString(R.string.questionaire_question_10_answer_1),
                    getString(R.string.questionaire_question_10_answer_2),
                    getString(R.string.questionaire_question_10_answer_3)
                )
            ),
            findQuestionOrGenerate(
                R.string.questionaire_question_11, QuestionaireItem.OpenQuestion(
                    getString(R.string.questionaire_question_11),
                    getString(R.string.questionaire_question_11_hint),
                    shortQuestion = getString(R.string.questionaire_question_11_short)
                )
            ),
            findQuestionOrGenerate(
                R.string.questionaire_question_12, QuestionaireItem.OpenQuestion(
                    getString(R.string.questionaire_question_12),
                    getString(R.string.questionaire_question_12_hint),
                    shortQuestion = getString(R.string.questionaire_question_12_short)
                )
            ),
            findQuestionOrGenerate(
                R.string.questionaire_question_213, QuestionaireItem.OpenQuestion(
                    getString(R.string.questionaire_question_213),
                    getString(R.string.questionaire_question_213_hint),
                    shortQuestion = getString(R.string.questionaire_question_213_short)
                )
            ),
        ))

        // Registers all five questions, including unanswered generated ones, even if the user
        // edits nothing.
        navGraphViewModel.appendQuestionnaire(adapter.currentList)

        (requireParentFragment() as QuestionnairePagerFragment).apply {
            // The cast throws if this fragment is not hosted by QuestionnairePagerFragment. The
            // empty configure lambda leaves tabs without text, so they only mirror the pager's
            // page count and position.
            tabLayoutMediator = TabLayoutMediator(
                dataBinding.tabLayout,
                binding.pager
            ) { _, _ ->
            }.also { it.attach() }
        }
    }

    override fun onDestroyView() {
        // Detaching stops the mediator from listening to the parent's pager, which outlives this
        // view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // Clearing the adapter lets the destroyed RecyclerView go, because the adapter field is
        // kept.
        dataBinding.rvQuestions.adapter = null
        super.onDestroyView()
    }

    // Reuses a question already held by the view model, otherwise the generated one.
    private fun findQuestionOrGenerate(
        @StringRes id: Int,
        generated: QuestionaireItem
    ): QuestionaireItem {
        // Matching is by resolved text. If the locale changes between visits, the stored question
        // no longer matches and the blank generated one is used instead.
        val question = getString(id)
        return navGraphViewModel.questions.find { it.question == question } ?: generated
    }
}
