/*
 * Exposes the views of the fragment_clarification layout as public final fields and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The layout
 * declares no variables, so callers only read the view fields. Each short factory passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes an explicit component.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public abstract class FragmentClarificationBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegister;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivIlustration;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvClarificationDescription;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views are stored exactly
   * as passed in.
   */
  protected FragmentClarificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, EditText etQuestion, ImageView ivIlustration, ProgressBar pbLoading,
      TextView tvClarificationDescription, TextView tvNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.etQuestion = etQuestion;
    this.ivIlustration = ivIlustration;
    this.pbLoading = pbLoading;
    this.tvClarificationDescription = tvClarificationDescription;
    this.tvNameLabel = tvNameLabel;
  }

  @NonNull
  public static FragmentClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClarificationBinding>inflateInternal(inflater, R.layout.fragment_clarification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClarificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClarificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentClarificationBinding>inflateInternal(inflater, R.layout.fragment_clarification, null, false, component);
  }

  @NonNull
  public static FragmentClarificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClarificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_clarification.
    return (FragmentClarificationBinding)bind(component, view, R.layout.fragment_clarification);
  }
}
