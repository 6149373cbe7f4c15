/*
 * Declares the typed binding for the suggest-consultation layout: a public final field for each
 * view with an id, plus a bindable SuggestConsultationViewModel. Every static inflate and bind
 * factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_suggest_consultation, using the default component when the caller gives none.
 * A subclass must implement setViewModel, and FragmentSuggestConsultationBindingImpl does so along
 * with the view lookup and view updates.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel;

public abstract class FragmentSuggestConsultationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bGetDoctorsOpinion;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivIcDoctorAdvice;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConsultationPrice;

  @NonNull
  public final TextView tvLabelAiDoctorAdvice;

  @NonNull
  public final TextView tvResultDescription;

  @NonNull
  public final CardView wImage;

  @NonNull
  public final CardView wPrice;

  @Bindable
  protected SuggestConsultationViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable slots, such as LiveData, the subclass will register.
   */
  protected FragmentSuggestConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bGetDoctorsOpinion, View divider, ImageView ivArrowDown,
      ImageView ivIcDoctorAdvice, ImageView ivResult, Toolbar toolbar, TextView tvConsultationPrice,
      TextView tvLabelAiDoctorAdvice, TextView tvResultDescription, CardView wImage,
      CardView wPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGetDoctorsOpinion = bGetDoctorsOpinion;
    this.divider = divider;
    this.ivArrowDown = ivArrowDown;
    this.ivIcDoctorAdvice = ivIcDoctorAdvice;
    this.ivResult = ivResult;
    this.toolbar = toolbar;
    this.tvConsultationPrice = tvConsultationPrice;
    this.tvLabelAiDoctorAdvice = tvLabelAiDoctorAdvice;
    this.tvResultDescription = tvResultDescription;
    this.wImage = wImage;
    this.wPrice = wPrice;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable SuggestConsultationViewModel viewModel);

  @Nullable
  public SuggestConsultationViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSuggestConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root only as passed to the inflater, and attaches the layout to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it, so the
    // result's views all come from fragment_suggest_consultation.
    return ViewDataBinding.<FragmentSuggestConsultationBinding>inflateInternal(inflater, R.layout.fragment_suggest_consultation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentSuggestConsultationBinding>inflateInternal(inflater, R.layout.fragment_suggest_consultation, null, false, component);
  }

  @NonNull
  public static FragmentSuggestConsultationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, e.g. a fragment's view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestConsultationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library builds this binding type; the cast holds only when
    // view really comes from fragment_suggest_consultation.
    return (FragmentSuggestConsultationBinding)bind(component, view, R.layout.fragment_suggest_consultation);
  }
}
