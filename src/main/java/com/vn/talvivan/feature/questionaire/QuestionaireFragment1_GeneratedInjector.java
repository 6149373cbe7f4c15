/*
 * Declares the Hilt entry point that injects fields into QuestionaireFragment1.
 */
package com.vn.talvivan.feature.questionaire;

public interface QuestionaireFragment1_GeneratedInjector {
  void injectQuestionaireFragment1(QuestionaireFragment1 questionaireFragment1);
}
