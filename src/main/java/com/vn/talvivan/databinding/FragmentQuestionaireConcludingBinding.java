/*
 * Binds the questionnaire concluding layout and exposes its button, divider, doctor image,
 * progress bar, question list and title as final fields. The layout declares no bound variables,
 * so there is no view model setter or getter. Instances come from the static `inflate` helpers or
 * from `bind` on an existing view. Both routes go through `ViewDataBinding` for
 * `R.layout.fragment_questionaire_concluding`, then cast the result to this type.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

/**
 * Abstract because the layout-specific binding logic lives in a subclass. These helpers return
 * that subclass through the base class.
 */
public abstract class FragmentQuestionaireConcludingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDoctor;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once. `_localFieldCount` is passed up so the base class knows how many
   * observable fields a subclass watches.
   */
  protected FragmentQuestionaireConcludingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, View divider, ImageView icDoctor,
      ContentLoadingProgressBar progressBar, RecyclerView rvQuestions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.divider = divider;
    this.icDoctor = icDoctor;
    this.progressBar = progressBar;
    this.rvQuestions = rvQuestions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQuestionaireConcludingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers pick one of these non-deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionaireConcludingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` supplies layout parameters. When `attachToRoot` is true, the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentQuestionaireConcludingBinding>inflateInternal(inflater, R.layout.fragment_questionaire_concluding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionaireConcludingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionaireConcludingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionaireConcludingBinding>inflateInternal(inflater, R.layout.fragment_questionaire_concluding, null, false, component);
  }

  @NonNull
  public static FragmentQuestionaireConcludingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionaireConcludingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if `view` comes from the concluding layout, because the base `bind`
    // picks the binding class by the layout id given here.
    return (FragmentQuestionaireConcludingBinding)bind(component, view, R.layout.fragment_questionaire_concluding);
  }
}
