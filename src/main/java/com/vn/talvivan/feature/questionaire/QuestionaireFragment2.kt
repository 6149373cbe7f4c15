/*
 * Shows the second questionnaire page as a list of four yes/no questions. Each question is taken
 * from the nav-graph-scoped ScanningViewModel when an item with the same text exists there, and is
 * created fresh otherwise. The list is written into the view model once when the view is created,
 * and again through the adapter's onQuestionUpdated callback. A TabLayoutMediator links this
 * page's tabs to the parent fragment's pager; it is attached in onViewCreated and detached in
 * onDestroyView.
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
class QuestionaireFragment2 : Hilt_QuestionaireFragment2() {
    private lateinit var dataBinding: FragmentQuestionaireOngoingBinding
    private val adapter = QuestionsAdapter()

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Shared by every destination in the navigation_scanning graph, so earlier answers can still
     * be found when this view is recreated.
     */
    private val navGraphViewModel by hiltNavGraphViewModels<ScanningViewModel>(R.id.navigation_scanning)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentQuestionaireOngoingBinding.inflate(inflater, container, false).apply {
            rvQuestions.adapter = adapter
            tvTitle.text = getText(R.string.questionaire_page_2_title)
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.onQuestionUpdated = { navGraphViewModel.appendQuestionnaire(it) }

        adapter.submitList(
            listOf(
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_6),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_7),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_8),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_9),
            ),
        )

        navGraphViewModel.appendQuestionnaire(adapter.currentList)

        // Throws ClassCastException unless this fragment is hosted inside
        // QuestionnairePagerFragment.
        val pagerFragment = requireParentFragment() as QuestionnairePagerFragment
        tabLayoutMediator = TabLayoutMediator(dataBinding.tabLayout, pagerFragment.binding.pager) { _, _ ->
            // The mediator itself keeps the selected tab and the pager page in step.
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        // Detaching and nulling the mediator and the adapter keeps them from holding views that
        // are being destroyed.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        dataBinding.rvQuestions.adapter = null
        super.onDestroyView()
    }

    /**
     * Matches by localized text: if question_6 was answered before, that stored item and its
     * answer come back instead of a blank BinaryQuestion.
     */
    private fun generateYesNoBinaryQuestionOrFetchCached(@StringRes question: Int): QuestionaireItem =
        navGraphViewModel.questions.find {
            it.question == getString(question)
        } ?: QuestionaireItem.BinaryQuestion(
            getString(question),
            getString(R.string.questionaire_answer_no),
            getString(R.string.questionaire_answer_yes),
        )

    /**
     * Does the same text lookup but falls back to an item the caller supplies.
     */
    private fun findQuestionOrGenerate(@StringRes question: Int, defaultItem: QuestionaireItem) = navGraphViewModel.questions.find {
        it.question == getString(question)
    } ?: defaultItem
}
