/*
 * Declares the typed binding for the take-picture layout: one public final field per view with an
 * id, including the camera PreviewView, a SquareFocusView, a zoom SeekBar, and the binding of the
 * included consent layout. A bindable TakePictureViewModel is held for a subclass that must
 * implement setViewModel. The static inflate and bind factories all end in the library's
 * inflateInternal or bind with R.layout.fragment_take_picture, using the default component when
 * none is given.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.core.component.focusview.SquareFocusView;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel;

public abstract class FragmentTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bInstructions;

  @NonNull
  public final ImageView focusMaskOverlay;

  @NonNull
  public final SquareFocusView focusView;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final TextView ibRetakePicture;

  @NonNull
  public final ImageButton ibSubmitPicture;

  @NonNull
  public final TextView ibSwitchCamera;

  @NonNull
  public final ImageButton ibTakePicture;

  @NonNull
  public final ImageView ivCaptureResult;

  @NonNull
  public final View ivConsentBackground;

  @NonNull
  public final ImageView ivFakeImageView;

  @NonNull
  public final SeekBar sZoomControl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSuggestImageRecapture;

  @NonNull
  public final TextView tvSuggestSubmissionToProcessing;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final View wFakeSquareContainer;

  /**
   * This is a nested binding, not a View; its own fields reach the consent layout's views, and its
   * root is reached through getRoot().
   */
  @NonNull
  public final LayoutTakePictureConsentBinding wTakePictureConsent;

  @Bindable
  protected TakePictureViewModel mViewModel;

  /**
   * Every view arrives already found by the subclass, and _localFieldCount tells the base class
   * how many observable slots that subclass will register.
   */
  protected FragmentTakePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bInstructions, ImageView focusMaskOverlay, SquareFocusView focusView,
      ImageButton ibCancel, TextView ibRetakePicture, ImageButton ibSubmitPicture,
      TextView ibSwitchCamera, ImageButton ibTakePicture, ImageView ivCaptureResult,
      View ivConsentBackground, ImageView ivFakeImageView, SeekBar sZoomControl, Toolbar toolbar,
      TextView tvSuggestImageRecapture, TextView tvSuggestSubmissionToProcessing,
      PreviewView viewFinder, View wFakeSquareContainer,
      LayoutTakePictureConsentBinding wTakePictureConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bInstructions = bInstructions;
    this.focusMaskOverlay = focusMaskOverlay;
    this.focusView = focusView;
    this.ibCancel = ibCancel;
    this.ibRetakePicture = ibRetakePicture;
    this.ibSubmitPicture = ibSubmitPicture;
    this.ibSwitchCamera = ibSwitchCamera;
    this.ibTakePicture = ibTakePicture;
    this.ivCaptureResult = ivCaptureResult;
    this.ivConsentBackground = ivConsentBackground;
    this.ivFakeImageView = ivFakeImageView;
    this.sZoomControl = sZoomControl;
    this.toolbar = toolbar;
    this.tvSuggestImageRecapture = tvSuggestImageRecapture;
    this.tvSuggestSubmissionToProcessing = tvSuggestSubmissionToProcessing;
    this.viewFinder = viewFinder;
    this.wFakeSquareContainer = wFakeSquareContainer;
    this.wTakePictureConsent = wTakePictureConsent;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable TakePictureViewModel viewModel);

  @Nullable
  public TakePictureViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflate(inflater, component), which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it, nested
    // consent binding included.
    return ViewDataBinding.<FragmentTakePictureBinding>inflateInternal(inflater, R.layout.fragment_take_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentTakePictureBinding>inflateInternal(inflater, R.layout.fragment_take_picture, null, false, component);
  }

  @NonNull
  public static FragmentTakePictureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type; the cast holds only when view really comes from
    // fragment_take_picture.
    return (FragmentTakePictureBinding)bind(component, view, R.layout.fragment_take_picture);
  }
}
