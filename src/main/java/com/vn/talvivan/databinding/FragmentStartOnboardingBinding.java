/*
 * Holds typed references to the six views of the fragment_start_onboarding layout, one of them a
 * StartButton, and offers static factories that build a binding by inflating that layout or by
 * wrapping a view already inflated from it. No variable or observable data is declared, so callers
 * only use the views. Overloads without a component forward to the component overloads with
 * DataBindingUtil's default component, which ask ViewDataBinding to inflate or look up the
 * binding.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;
import com.vn.talvivan.core.StartButton;

public abstract class FragmentStartOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final StartButton btnStartFlow;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final CardView mcvHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  /**
   * Views arrive already found in the inflated tree, so all six fields can be final and never
   * change for this binding.
   */
  protected FragmentStartOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StartButton btnStartFlow, ImageView ivDivider, ImageView ivHeader, CardView mcvHeader,
      TextView tvDescription, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartFlow = btnStartFlow;
    this.ivDivider = ivDivider;
    this.ivHeader = ivHeader;
    this.mcvHeader = mcvHeader;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_start_onboarding resource and returns the
    // binding for its root.
    return ViewDataBinding.<FragmentStartOnboardingBinding>inflateInternal(inflater, R.layout.fragment_start_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no container layout parameters yet.
    return ViewDataBinding.<FragmentStartOnboardingBinding>inflateInternal(inflater, R.layout.fragment_start_onboarding, null, false, component);
  }

  public static FragmentStartOnboardingBinding bind(@NonNull View view) {
    // view must be the root of a fragment_start_onboarding inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by fragment_start_onboarding returning this binding type.
    return (FragmentStartOnboardingBinding)bind(component, view, R.layout.fragment_start_onboarding);
  }
}
