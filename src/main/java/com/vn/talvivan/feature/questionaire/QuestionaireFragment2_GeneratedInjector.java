/*
 * Declares the Hilt entry point that injects fields into QuestionaireFragment2.
 */
package com.vn.talvivan.feature.questionaire;

public interface QuestionaireFragment2_GeneratedInjector {
  void injectQuestionaireFragment2(QuestionaireFragment2 questionaireFragment2);
}
