/*
 * Declares the Hilt entry point that injects fields into QuestionnairePagerFragment.
 */
package com.vn.talvivan.feature.questionaire;

public interface QuestionnairePagerFragment_GeneratedInjector {
  void injectQuestionnairePagerFragment(QuestionnairePagerFragment questionnairePagerFragment);
}
