/*
 * Declares the fragment_contact layout's views as public final fields, among them a
 * MaterialButton, three TextInputEditTexts, their LinearLayout containers, a FrameLayout overlay
 * and the scrolling containers, plus a bindable ContactViewModel. A subclass supplies the view
 * instances through the constructor and implements setViewModel. getViewModel returns whatever was
 * last stored in mViewModel. The static inflate and bind factories create the binding for
 * fragment_contact or attach it to an existing view. Their short forms delegate to the deprecated
 * overloads using the default component.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.contact.ContactViewModel;

public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bSendMessage;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FrameLayout loadingOverlay;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register; the
   * views are stored as passed.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bSendMessage, CardView cvLogo, TextInputEditText etEmail,
      TextInputEditText etMessage, TextInputEditText etName, ImageView ivLogo, LinearLayout llEmail,
      LinearLayout llMessage, LinearLayout llName, FrameLayout loadingOverlay,
      CoordinatorLayout rootContainer, NestedScrollView scrollView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSendMessage = bSendMessage;
    this.cvLogo = cvLogo;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.ivLogo = ivLogo;
    this.llEmail = llEmail;
    this.llMessage = llMessage;
    this.llName = llName;
    this.loadingOverlay = loadingOverlay;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides how the model is stored in mViewModel and when bindings
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_contact.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
