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
import com.vn.talvivan.feature.authentication.AuthenticationViewModel;

/**
 * Base binding for R.layout.fragment_authentication. The subclass supplies setViewModel and the
 * binding logic. Every view field is set once in the constructor and must be non-null, so the
 * layout has to contain each of these views.
 */
public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final Button bRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivIlustration;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthHeader;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvSwitchAction;

  /**
   * Read by the subclass on every binding pass. It may be null, and then each bound value is
   * treated as null or false.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It must match the
   * local ids its onFieldChange handles.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bRegister, EditText etName, EditText etPassword, ImageView ivIlustration,
      ProgressBar pbLoading, Toolbar toolbar, TextView tvAuthHeader, TextView tvNameLabel,
      TextView tvPasswordLabel, TextView tvSwitchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bRegister = bRegister;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ivIlustration = ivIlustration;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
    this.tvAuthHeader = tvAuthHeader;
    this.tvNameLabel = tvNameLabel;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvSwitchAction = tvSwitchAction;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_authentication layout.
   */
  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other bind method if you don't need to pass custom bindings.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
