/*
 * Shows four yes/no questions in a list, with a tab strip tied to the parent pager. Each question
 * is taken from the nav-graph-scoped ScanningViewModel when one with the same text already exists.
 * Otherwise a new BinaryQuestion is built. Both the initial list and every later change reach the
 * view model through appendQuestionnaire. The mediator and the adapter are released in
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
class QuestionaireFragment1 : Hilt_QuestionaireFragment1() {
    private lateinit var dataBinding: FragmentQuestionaireOngoingBinding

    private val adapter = QuestionsAdapter()

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Scoped to the navigation_scanning graph, so cached answers outlive this fragment while the
     * user moves within that graph.
     */
    private val navGraphViewModel: ScanningViewModel by hiltNavGraphViewModels(R.id.navigation_scanning)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = FragmentQuestionaireOngoingBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.rvQuestions.adapter = adapter
        adapter.onQuestionUpdated = {
            navGraphViewModel.appendQuestionnaire(it)
        }
        adapter.submitList(
            listOf(
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_2),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_3),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_4),
                generateYesNoBinaryQuestionOrFetchCached(R.string.questionaire_question_5),
            )
        )
        // Records the whole list before any answer is given, so the view model holds every
        // question even if the user answers none.
        navGraphViewModel.appendQuestionnaire(adapter.currentList)
        // Throws ClassCastException if this fragment is hosted by any parent other than
        // QuestionnairePagerFragment.
        val parent = requireParentFragment() as QuestionnairePagerFragment
        // Tabs of this page follow the parent's pager; the mediator keeps the two in step.
        tabLayoutMediator = TabLayoutMediator(dataBinding.tabLayout, parent.binding.pager) { _, _ ->
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        // Detaching stops the mediator from following the parent's pager once this view is gone.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        // The adapter is a field that survives view recreation, so unhooking it releases the old
        // RecyclerView.
        dataBinding.rvQuestions.adapter = null
        super.onDestroyView()
    }

    private fun generateYesNoBinaryQuestionOrFetchCached(@StringRes question: Int): QuestionaireItem {
        // Matching uses the localized text. After a language change, the cached item no longer
        // matches, and a fresh unanswered question replaces it.
        return navGraphViewModel.questions.firstOrNull { it.question == getString(question) }
            ?: QuestionaireItem.BinaryQuestion(
                getString(question),
                getString(R.string.questionaire_answer_no),
                getString(R.string.questionaire_answer_yes),
            )
    }
}
