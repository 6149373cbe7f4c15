/*
 * Declares the Hilt entry point that injects fields into QuestionaireFragment4.
 */
package com.vn.talvivan.feature.questionaire;

public interface QuestionaireFragment4_GeneratedInjector {
  void injectQuestionaireFragment4(QuestionaireFragment4 questionaireFragment4);
}
