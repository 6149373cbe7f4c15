/*
 * Holds typed references to the image and two text views of the item_type_of_cancer layout, as an
 * abstract data-binding class whose concrete instance is produced by the inflate and bind helpers.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemTypeOfCancerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleMain;

  @NonNull
  public final TextView tvArticleSubtitle;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * Receives views that are already located; _localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected ItemTypeOfCancerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleMain, TextView tvArticleSubtitle, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleMain = ivArticleMain;
    this.tvArticleSubtitle = tvArticleSubtitle;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static ItemTypeOfCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOfCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the inflater, so any attaching happens during inflation
    // itself.
    return ViewDataBinding.<ItemTypeOfCancerBinding>inflateInternal(inflater, R.layout.item_type_of_cancer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeOfCancerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeOfCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ItemTypeOfCancerBinding>inflateInternal(inflater, R.layout.item_type_of_cancer, null, false, component);
  }

  public static ItemTypeOfCancerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeOfCancerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one, then
    // casts the result to this type.
    return (ItemTypeOfCancerBinding)bind(component, view, R.layout.item_type_of_cancer);
  }
}
