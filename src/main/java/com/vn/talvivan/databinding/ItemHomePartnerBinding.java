/*
 * Declares the data-binding type for item_home_partner, exposing a MaterialButton, an ImageView
 * and three TextViews as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_home_partner, and each bind overload ends in
 * ViewDataBinding.bind with the same ID. The library then returns the subclass registered for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are
 * public and final, so callers set text, images and listeners directly on these views.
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

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

public abstract class ItemHomePartnerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bSeeMore;

  @NonNull
  public final ImageView ivPartnerImage;

  @NonNull
  public final TextView tvArticleExcerpt;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvSeeMoreButton;

  /**
   * Arguments arrive in the order bSeeMore, ivPartnerImage, tvArticleExcerpt, tvPartnerTitle,
   * tvSeeMoreButton; a subclass that swaps two views of the same type would wire them to the wrong
   * fields without any error.
   */
  protected ItemHomePartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bSeeMore, ImageView ivPartnerImage, TextView tvArticleExcerpt,
      TextView tvPartnerTitle, TextView tvSeeMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSeeMore = bSeeMore;
    this.ivPartnerImage = ivPartnerImage;
    this.tvArticleExcerpt = tvArticleExcerpt;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvSeeMoreButton = tvSeeMoreButton;
  }

  @NonNull
  public static ItemHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers supply only the inflater and the parent settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the item's binding rather than the parent, whatever attachToRoot is.
    return ViewDataBinding.<ItemHomePartnerBinding>inflateInternal(inflater, R.layout.item_home_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no container layout params and is not
    // attached.
    return ViewDataBinding.<ItemHomePartnerBinding>inflateInternal(inflater, R.layout.item_home_partner, null, false, component);
  }

  public static ItemHomePartnerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning a binding for R.layout.item_home_partner for this
    // view.
    return (ItemHomePartnerBinding)bind(component, view, R.layout.item_home_partner);
  }
}
