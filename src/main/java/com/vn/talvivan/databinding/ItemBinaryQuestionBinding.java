/*
 * Abstract data-binding type for a two-answer question row: a question text, a negative answer
 * button and a positive answer button, plus a bindable question variable held in mQuestion.
 * Subclasses implement setQuestion to store the value and schedule a rebind, and getQuestion
 * returns whatever was last stored. The inflate and bind overloads resolve the
 * item_binary_question layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.questionaire.QuestionaireItem;

public abstract class ItemBinaryQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bNegative;

  @NonNull
  public final Button bPositive;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected QuestionaireItem.BinaryQuestion mQuestion;

  protected ItemBinaryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bNegative, Button bPositive, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bNegative = bNegative;
    this.bPositive = bPositive;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Implementations must store the value in mQuestion and request a rebind, so the views show the
   * new question.
   */
  public abstract void setQuestion(@Nullable QuestionaireItem.BinaryQuestion question);

  @Nullable
  public QuestionaireItem.BinaryQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemBinaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBinaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot true adds the row to it; otherwise the caller adds
    // it.
    return ViewDataBinding.<ItemBinaryQuestionBinding>inflateInternal(inflater, R.layout.item_binary_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBinaryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBinaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemBinaryQuestionBinding>inflateInternal(inflater, R.layout.item_binary_question, null, false, component);
  }

  public static ItemBinaryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBinaryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_binary_question.
    return (ItemBinaryQuestionBinding)bind(component, view, R.layout.item_binary_question);
  }
}
