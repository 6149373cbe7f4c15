/*
 * Holds typed references to the six views of the fragment_questionaire_ongoing layout and offers
 * static factories that build a binding, either by inflating that layout or by wrapping a view
 * already inflated from it. Each overload without a component forwards to its component overload
 * with DataBindingUtil's default component, which then asks ViewDataBinding to inflate or look up
 * the binding. The view fields are final and set once by the constructor, so a binding keeps the
 * same view objects for its whole life.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vn.talvivan.R;

public abstract class FragmentQuestionaireOngoingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDoctor;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSwipeHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found in the inflated tree so the fields can be final;
   * _localFieldCount tells the base class how many observable slots to track, and the concrete
   * binding passes 0.
   */
  protected FragmentQuestionaireOngoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView icDoctor, RecyclerView rvQuestions,
      TabLayout tabLayout, TextView tvSwipeHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icDoctor = icDoctor;
    this.rvQuestions = rvQuestions;
    this.tabLayout = tabLayout;
    this.tvSwipeHint = tvSwipeHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQuestionaireOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionaireOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding tied to its root,
    // so the resource id here must match this class.
    return ViewDataBinding.<FragmentQuestionaireOngoingBinding>inflateInternal(inflater, R.layout.fragment_questionaire_ongoing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionaireOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionaireOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root view gets no layout parameters from a container until
    // a caller adds it somewhere.
    return ViewDataBinding.<FragmentQuestionaireOngoingBinding>inflateInternal(inflater, R.layout.fragment_questionaire_ongoing, null, false, component);
  }

  public static FragmentQuestionaireOngoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionaireOngoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_questionaire_ongoing inflation; the cast relies on the
    // lookup by that layout id returning this binding type.
    return (FragmentQuestionaireOngoingBinding)bind(component, view, R.layout.fragment_questionaire_ongoing);
  }
}
