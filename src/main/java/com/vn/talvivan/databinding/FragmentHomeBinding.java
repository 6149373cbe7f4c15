/*
 * Declares the typed view fields and the factory methods for fragment_home, and leaves the binding
 * logic to a subclass. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component. They then delegate to the deprecated overloads that take one, which go
 * through ViewDataBinding with R.layout.fragment_home. The view model lives in the protected
 * mViewModel: the subclass writes it in setViewModel and getViewModel reads it back.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.main.home.HomeViewModel;
import com.vn.talvivan.feature.molemapper.ui.widget.MoleMapperWidget;
import com.vn.talvivan.feature.uv.widget.UVWidget;

/**
 * Base type for the fragment_home layout. Every view field is non-null and fixed at construction,
 * and the view model is the only bindable variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View bcCancerData;

  @NonNull
  public final MaterialCardView homeHeader;

  @NonNull
  public final MoleMapperWidget moleMapperWidget;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvOurPartners;

  @NonNull
  public final RecyclerView rvTypesOfSkinCancer;

  @NonNull
  public final TextView tvHistoryEmptyState;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final UVWidget uvWidget;

  /**
   * Written only by the subclass's setViewModel. The header click handler reads it at click time,
   * so a null value makes the click do nothing.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0 and forwards the views in this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bcCancerData, MaterialCardView homeHeader, MoleMapperWidget moleMapperWidget,
      RecyclerView rvArticles, RecyclerView rvHistory, RecyclerView rvOurPartners,
      RecyclerView rvTypesOfSkinCancer, TextView tvHistoryEmptyState, TextView tvShareApp,
      UVWidget uvWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcCancerData = bcCancerData;
    this.homeHeader = homeHeader;
    this.moleMapperWidget = moleMapperWidget;
    this.rvArticles = rvArticles;
    this.rvHistory = rvHistory;
    this.rvOurPartners = rvOurPartners;
    this.rvTypesOfSkinCancer = rvTypesOfSkinCancer;
    this.tvHistoryEmptyState = tvHistoryEmptyState;
    this.tvShareApp = tvShareApp;
    this.uvWidget = uvWidget;
  }

  /**
   * The implementation stores the value in mViewModel, sets dirty flag 0x1, notifies listeners for
   * variable id 3 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
