/*
 * Declares the data-binding type for item_home_history, exposing one ImageView and two TextViews
 * as final fields set once by the constructor. The inflate and bind overloads all pass
 * R.layout.item_home_history to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those
 * calls return the concrete subclass that the library maps to this layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the overloads that take one
 * explicitly are marked deprecated.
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

import com.vn.talvivan.R;

public abstract class ItemHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistoryMain;

  @NonNull
  public final TextView tvHistoryRequestDescription;

  @NonNull
  public final TextView tvHistoryRequestTitle;

  /**
   * Subclasses pass the already-resolved views together with the local field count, which
   * ViewDataBinding uses to size its observed-field tracking.
   */
  protected ItemHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistoryMain, TextView tvHistoryRequestDescription,
      TextView tvHistoryRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistoryMain = ivHistoryMain;
    this.tvHistoryRequestDescription = tvHistoryRequestDescription;
    this.tvHistoryRequestTitle = tvHistoryRequestTitle;
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding for the inflated layout even when it is attached to root.
    return ViewDataBinding.<ItemHomeHistoryBinding>inflateInternal(inflater, R.layout.item_home_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new view unattached to any container.
    return ViewDataBinding.<ItemHomeHistoryBinding>inflateInternal(inflater, R.layout.item_home_history, null, false, component);
  }

  public static ItemHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library finds or creates for this view belongs to
    // item_home_history.
    return (ItemHomeHistoryBinding)bind(component, view, R.layout.item_home_history);
  }
}
