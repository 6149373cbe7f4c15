/*
 * Declares the data-binding form of fragment_onboarding_instructions, exposing its ViewPager2 as
 * pager. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_onboarding_instructions. The variants without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so what
 * these calls return is an instance of a subclass.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vn.talvivan.R;

public abstract class FragmentOnboardingInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding, and pager is
   * stored as given.
   */
  protected FragmentOnboardingInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static FragmentOnboardingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only informs layout params. The component argument may be
    // null.
    return ViewDataBinding.<FragmentOnboardingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_onboarding_instructions, null, false, component);
  }

  public static FragmentOnboardingInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the general ViewDataBinding type, so the result is
    // cast down to this class.
    return (FragmentOnboardingInstructionsBinding)bind(component, view, R.layout.fragment_onboarding_instructions);
  }
}
