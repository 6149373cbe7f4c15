/*
 * Declares the Hilt entry point that injects fields into QuestionaireFragment3.
 */
package com.vn.talvivan.feature.questionaire;

public interface QuestionaireFragment3_GeneratedInjector {
  void injectQuestionaireFragment3(QuestionaireFragment3 questionaireFragment3);
}
