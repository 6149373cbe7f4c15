/*
 * Exposes the two views of fragment_article_detail, an ImageView and a WebView, as final fields of
 * a data binding with no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding, passing this layout id and either the default component from DataBindingUtil or
 * one the caller supplies. The result is returned as this class.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  public final ImageView ivArticleImage;

  public final WebView wvArticleContent;

  protected FragmentArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArticleImage, WebView wvArticleContent) {
    // The views arrive already resolved from the inflated hierarchy; this class only stores them
    // and never looks them up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArticleImage = ivArticleImage;
    this.wvArticleContent = wvArticleContent;
  }

  public static FragmentArticleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, root, attachToRoot, component);
  }

  public static FragmentArticleDetailBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentArticleDetailBinding>inflateInternal(inflater, R.layout.fragment_article_detail, null, false, component);
  }

  public static FragmentArticleDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleDetailBinding bind(View view, Object component) {
    // The cast assumes the view is the root of fragment_article_detail.
    return (FragmentArticleDetailBinding)bind(component, view, R.layout.fragment_article_detail);
  }
}
