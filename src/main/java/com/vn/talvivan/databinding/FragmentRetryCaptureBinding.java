/*
 * Holds typed references to the nine views of the fragment_retry_capture layout and offers static
 * factories that create a binding by inflating that layout or by wrapping a view already inflated
 * from it. No variable or observable data is declared, so the binding only gives callers the
 * views. The overloads without a component forward to the component overloads with
 * DataBindingUtil's default component, and those ask ViewDataBinding to inflate or look up the
 * binding. The fields are final and set once by the constructor.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

public abstract class FragmentRetryCaptureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bChooseFromGallery;

  @NonNull
  public final MaterialButton bTakeAPicture;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRetryCapture;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOR;

  @NonNull
  public final TextView tvRetryCaptureDescription;

  @NonNull
  public final TextView tvRetryCaptureHeading;

  /**
   * Views arrive already found in the tree so the fields can be final; the concrete binding passes
   * 0 as _localFieldCount, as it watches no observable data.
   */
  protected FragmentRetryCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bChooseFromGallery, MaterialButton bTakeAPicture, View divider,
      ImageView ivRetryCapture, ContentLoadingProgressBar progressBar, TextView tvDescription,
      TextView tvOR, TextView tvRetryCaptureDescription, TextView tvRetryCaptureHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bChooseFromGallery = bChooseFromGallery;
    this.bTakeAPicture = bTakeAPicture;
    this.divider = divider;
    this.ivRetryCapture = ivRetryCapture;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvOR = tvOR;
    this.tvRetryCaptureDescription = tvRetryCaptureDescription;
    this.tvRetryCaptureHeading = tvRetryCaptureHeading;
  }

  @NonNull
  public static FragmentRetryCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_retry_capture resource and returns the binding
    // tied to its root.
    return ViewDataBinding.<FragmentRetryCaptureBinding>inflateInternal(inflater, R.layout.fragment_retry_capture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetryCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent overload, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetryCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view gets no layout parameters from a container until a caller adds it somewhere.
    return ViewDataBinding.<FragmentRetryCaptureBinding>inflateInternal(inflater, R.layout.fragment_retry_capture, null, false, component);
  }

  public static FragmentRetryCaptureBinding bind(@NonNull View view) {
    // view must be the root of a fragment_retry_capture inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetryCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by fragment_retry_capture returning this binding type; a view
    // from another layout does not satisfy it.
    return (FragmentRetryCaptureBinding)bind(component, view, R.layout.fragment_retry_capture);
  }
}
