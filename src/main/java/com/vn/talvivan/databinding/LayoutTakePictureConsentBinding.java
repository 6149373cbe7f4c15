/*
 * Declares the views and variables of the take-picture consent layout for data binding: a card, a
 * consent text and a submit button, plus a TakePictureViewModel and an enabled flag. The setters
 * are abstract so the concrete class can mark its pending state and schedule rebinding, while the
 * getters just return the stored fields. The inflate and bind overloads resolve
 * layout_take_picture_consent through ViewDataBinding and DataBindingUtil, using the default
 * component unless one is given.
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
import com.google.android.material.card.MaterialCardView;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel;

public abstract class LayoutTakePictureConsentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvPager;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final MaterialButton tvConsentSubmission;

  @Bindable
  protected TakePictureViewModel mViewModel;

  @Bindable
  protected boolean mEnabled;

  protected LayoutTakePictureConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvPager, TextView tvConsent,
      MaterialButton tvConsentSubmission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPager = cvPager;
    this.tvConsent = tvConsent;
    this.tvConsentSubmission = tvConsentSubmission;
  }

  /**
   * Implementations store the model and schedule a rebind so the views show its data.
   */
  public abstract void setViewModel(@Nullable TakePictureViewModel viewModel);

  @Nullable
  public TakePictureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Stores the flag that getEnabled reads back.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static LayoutTakePictureConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakePictureConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one; root and attachToRoot pass straight
    // through to the inflater.
    return ViewDataBinding.<LayoutTakePictureConsentBinding>inflateInternal(inflater, R.layout.layout_take_picture_consent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakePictureConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTakePictureConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the root to a parent.
    return ViewDataBinding.<LayoutTakePictureConsentBinding>inflateInternal(inflater, R.layout.layout_take_picture_consent, null, false, component);
  }

  public static LayoutTakePictureConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakePictureConsentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTakePictureConsentBinding)bind(component, view, R.layout.layout_take_picture_consent);
  }
}
