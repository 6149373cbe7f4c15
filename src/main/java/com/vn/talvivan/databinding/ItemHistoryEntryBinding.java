/*
 * Declares the data-binding type for item_history_entry, which exposes a MaterialButton, an
 * ImageView, a TextView, a plain View and a CardView as final fields. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, and the data
 * binding library returns the concrete subclass registered for that layout, such as
 * ItemHistoryEntryBindingImpl. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). This abstract class only holds view references; dirty
 * tracking and binding execution are handled in the subclass.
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

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

public abstract class ItemHistoryEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bStatus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final View vDividerPrice;

  @NonNull
  public final CardView wImage;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the shown subclass passes 0.
   */
  protected ItemHistoryEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bStatus, ImageView ivImage, TextView tvDiagnosis, View vDividerPrice,
      CardView wImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bStatus = bStatus;
    this.ivImage = ivImage;
    this.tvDiagnosis = tvDiagnosis;
    this.vDividerPrice = vDividerPrice;
    this.wImage = wImage;
  }

  @NonNull
  public static ItemHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated item layout rather than for the parent, even when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHistoryEntryBinding>inflateInternal(inflater, R.layout.item_history_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached.
    return ViewDataBinding.<ItemHistoryEntryBinding>inflateInternal(inflater, R.layout.item_history_entry, null, false, component);
  }

  public static ItemHistoryEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for R.layout.item_history_entry
    // for this view.
    return (ItemHistoryEntryBinding)bind(component, view, R.layout.item_history_entry);
  }
}
