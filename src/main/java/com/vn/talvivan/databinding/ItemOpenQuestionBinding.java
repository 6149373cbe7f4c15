/*
 * Exposes the answer field and question label of item_open_question, together with a bindable
 * OpenQuestion that the subclass pushes into those views. setQuestion is abstract so the subclass
 * can set its dirty bits and schedule a rebind. getQuestion simply returns the stored value, which
 * is null until setQuestion is called. The static inflate and bind overloads supply the default
 * component and pass the layout id to ViewDataBinding.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;
import com.vn.talvivan.feature.questionaire.QuestionaireItem;

public abstract class ItemOpenQuestionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final TextView tvQuestion;

  @Bindable
  protected QuestionaireItem.OpenQuestion mQuestion;

  protected ItemOpenQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAnswer, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswer = etAnswer;
    this.tvQuestion = tvQuestion;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; with null, the next
   * pass gives the views null text and a null hint.
   */
  public abstract void setQuestion(@Nullable QuestionaireItem.OpenQuestion question);

  @Nullable
  public QuestionaireItem.OpenQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ItemOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemOpenQuestionBinding>inflateInternal(inflater, R.layout.item_open_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemOpenQuestionBinding>inflateInternal(inflater, R.layout.item_open_question, null, false, component);
  }

  public static ItemOpenQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from item_open_question, since that layout id selects the
    // binding class.
    return (ItemOpenQuestionBinding)bind(component, view, R.layout.item_open_question);
  }
}
