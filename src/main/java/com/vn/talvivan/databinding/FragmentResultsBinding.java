/*
 * Holds typed references to the views of the fragment_results layout plus one bindable
 * ResultsViewModel, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Callers set the view model through setViewModel, which the concrete binding
 * implements, and read it back through getViewModel. The concrete binding feeds the model's
 * loading value to the progress bar on each rebind; all other views are plain references for the
 * fragment's own code. The overloads without a component forward to the component overloads using
 * DataBindingUtil's default component.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel;

public abstract class FragmentResultsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bGetDoctorsOpinion;

  @NonNull
  public final MaterialButton betGetFaq;

  /**
   * The one view the concrete binding updates: each rebind passes it to BindingAdaptersKt.show
   * with the model's loading value.
   */
  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final FrameLayout doctorIconContainer;

  @NonNull
  public final ConstraintLayout doctorRow;

  @NonNull
  public final FrameLayout faqIconContainer;

  @NonNull
  public final ConstraintLayout faqRow;

  @NonNull
  public final ImageView ivIcContact;

  @NonNull
  public final ImageView ivIcFaq;

  @NonNull
  public final ImageView ivIcResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final CardView wImage;

  /**
   * Null until setViewModel is called, and may be set back to null; with no model the progress bar
   * receives false.
   */
  @Bindable
  protected ResultsViewModel mViewModel;

  /**
   * All eighteen views arrive already found in the tree, so the fields can be final; the concrete
   * binding passes 1 as _localFieldCount for its single LiveData slot.
   */
  protected FragmentResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bGetDoctorsOpinion, MaterialButton betGetFaq,
      ContentLoadingProgressBar contentLoadingProgressBar, FrameLayout doctorIconContainer,
      ConstraintLayout doctorRow, FrameLayout faqIconContainer, ConstraintLayout faqRow,
      ImageView ivIcContact, ImageView ivIcFaq, ImageView ivIcResult, ImageView ivResult,
      ConstraintLayout mainConstraintLayout, Toolbar toolbar, TextView tvResult,
      TextView tvResultDescription, TextView tvResultTitle, CardView wImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGetDoctorsOpinion = bGetDoctorsOpinion;
    this.betGetFaq = betGetFaq;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.doctorIconContainer = doctorIconContainer;
    this.doctorRow = doctorRow;
    this.faqIconContainer = faqIconContainer;
    this.faqRow = faqRow;
    this.ivIcContact = ivIcContact;
    this.ivIcFaq = ivIcFaq;
    this.ivIcResult = ivIcResult;
    this.ivResult = ivResult;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.tvResultDescription = tvResultDescription;
    this.tvResultTitle = tvResultTitle;
    this.wImage = wImage;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable ResultsViewModel viewModel);

  @Nullable
  public ResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_results resource and returns the binding for its
    // root.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets no layout parameters from a container until a caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentResultsBinding>inflateInternal(inflater, R.layout.fragment_results, null, false, component);
  }

  public static FragmentResultsBinding bind(@NonNull View view) {
    // view must be the root of a fragment_results inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by fragment_results returning this binding type; a view from
    // another layout does not satisfy it.
    return (FragmentResultsBinding)bind(component, view, R.layout.fragment_results);
  }
}
