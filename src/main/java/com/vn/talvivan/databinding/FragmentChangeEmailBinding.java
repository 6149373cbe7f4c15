package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel;

/**
 * Base binding for R.layout.fragment_change_email, bound to ChangeEmailViewModel by the subclass.
 * Every view field is set once in the constructor and must be non-null, so the layout has to
 * contain each of these views.
 */
public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRepeat;

  @NonNull
  public final ImageView ivIlustration;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthHeader;

  @NonNull
  public final TextView tvEmailRepeatLabel;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Set through the subclass's setViewModel. It may be null, and getViewModel then returns null.
   */
  @Bindable
  protected ChangeEmailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It must match the
   * local ids its onFieldChange handles.
   */
  protected FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, EditText etName, EditText etRepeat, ImageView ivIlustration,
      ProgressBar pbLoading, Toolbar toolbar, TextView tvAuthHeader, TextView tvEmailRepeatLabel,
      TextView tvNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.etName = etName;
    this.etRepeat = etRepeat;
    this.ivIlustration = ivIlustration;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvAuthHeader = tvAuthHeader;
    this.tvEmailRepeatLabel = tvEmailRepeatLabel;
    this.tvNameLabel = tvNameLabel;
  }

  public abstract void setViewModel(@Nullable ChangeEmailViewModel viewModel);

  @Nullable
  public ChangeEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to pass custom bindings.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to pass custom bindings.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeEmailBinding>inflateInternal(inflater, R.layout.fragment_change_email, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_change_email layout.
   */
  public static FragmentChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other bind method if you don't need to pass custom bindings.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangeEmailBinding)bind(component, view, R.layout.fragment_change_email);
  }
}
