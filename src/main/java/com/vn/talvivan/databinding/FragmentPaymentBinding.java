/*
 * Binds the payment layout to a payment view model. The layout's views are exposed as final
 * fields, and the bound model is held for a subclass to apply. Static `inflate` and `bind` helpers
 * create an instance from the layout resource or from an already inflated view. The abstract
 * `setViewModel` leaves it to a subclass to store the model and schedule the view updates.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;
import com.vn.talvivan.feature.payment.presentation.PaymentViewModel;

/**
 * Subclasses must implement `setViewModel`. The static helpers return whatever `ViewDataBinding`
 * builds for this layout, which is then cast to this type.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button bPurchase;

  @NonNull
  public final ImageView ivIlustration;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView tvPaymentSourceLabel;

  @NonNull
  public final TextView tvPaymentSourceValue;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final View vDividerPaymentSource;

  @NonNull
  public final View vDividerPrice;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * `_localFieldCount` tells the base class how many observable fields the subclass will register
   * and watch. Each view argument is stored once and never reassigned.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPurchase, ImageView ivIlustration, ProgressBar pbLoading, CoordinatorLayout root,
      TextView tvPaymentSourceLabel, TextView tvPaymentSourceValue, TextView tvProductDescription,
      TextView tvProductName, TextView tvProductPrice, TextView tvTotalLabel, TextView tvTotalValue,
      View vDividerPaymentSource, View vDividerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPurchase = bPurchase;
    this.ivIlustration = ivIlustration;
    this.pbLoading = pbLoading;
    this.root = root;
    this.tvPaymentSourceLabel = tvPaymentSourceLabel;
    this.tvPaymentSourceValue = tvPaymentSourceValue;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.vDividerPaymentSource = vDividerPaymentSource;
    this.vDividerPrice = vDividerPrice;
  }

  /**
   * An implementation is expected to store the model in `mViewModel` and request a rebind, so the
   * views reflect the new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one. The
    // deprecated overloads accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false, `root` only supplies layout parameters and the caller adds the
    // view later. With true, the inflated view is added to `root`.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the inflated view gets no parent layout parameters and is left unattached.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base `bind` returns the binding registered for `R.layout.fragment_payment`, and the cast
    // assumes `view` was inflated from that layout.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
