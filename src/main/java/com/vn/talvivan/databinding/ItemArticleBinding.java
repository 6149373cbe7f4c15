/*
 * Abstract data-binding type for an article list-item layout, exposing its image, excerpt and
 * title views as fields for a concrete subclass to fill. Every static inflate and bind overload
 * ends in a component-taking variant. That variant passes the item_article layout id to
 * ViewDataBinding, which inflates or binds the view and returns the binding created for that
 * layout.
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

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArticleMain;

  @NonNull
  public final TextView tvArticleExcerpt;

  @NonNull
  public final TextView tvArticleTitle;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass tracks; it goes
   * straight to ViewDataBinding.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleMain, TextView tvArticleExcerpt, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleMain = ivArticleMain;
    this.tvArticleExcerpt = tvArticleExcerpt;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_article, so the binding created for it is
    // an ItemArticleBinding.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
