/*
 * Exposes three answer buttons and a question label for item_ternary_question, along with a
 * bindable TernaryQuestion that the subclass renders into them. The fields are set once by the
 * protected constructor from views the subclass locates. setQuestion is abstract so the subclass
 * can flag the change and schedule a rebind. The static inflate and bind overloads supply the
 * default component when none is given and pass the layout id to ViewDataBinding.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.questionaire.QuestionaireItem;

public abstract class ItemTernaryQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected QuestionaireItem.TernaryQuestion mQuestion;

  protected ItemTernaryQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton b1, MaterialButton b2, MaterialButton b3, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.tvQuestion = tvQuestion;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null makes the next
   * pass clear all four texts.
   */
  public abstract void setQuestion(@Nullable QuestionaireItem.TernaryQuestion question);

  @Nullable
  public QuestionaireItem.TernaryQuestion getQuestion() {
    // Returns whatever setQuestion last stored, or null before any call.
    return mQuestion;
  }

  @NonNull
  public static ItemTernaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTernaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTernaryQuestionBinding>inflateInternal(inflater, R.layout.item_ternary_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTernaryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTernaryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemTernaryQuestionBinding>inflateInternal(inflater, R.layout.item_ternary_question, null, false, component);
  }

  public static ItemTernaryQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTernaryQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from item_ternary_question, since that layout id selects
    // the binding class.
    return (ItemTernaryQuestionBinding)bind(component, view, R.layout.item_ternary_question);
  }
}
