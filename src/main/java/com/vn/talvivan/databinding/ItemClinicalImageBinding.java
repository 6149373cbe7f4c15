/*
 * Holds typed references to the views of the item_clinical_image layout: a FrameLayout root with
 * two ImageViews, two LinearLayouts, three TextViews and one plain View. Callers either call
 * inflate, which creates the layout without attaching it and then hands the root to bind, or call
 * bind directly on a root they already have. bind resolves every child by ID before it builds the
 * object, so any binding it returns has all eight view fields set, and it throws instead of
 * returning a partial one. All fields are final, so a binding keeps pointing at the same views for
 * its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

/**
 * Only bind can create instances because the constructor is private, so every instance has passed
 * its lookups.
 */
public final class ItemClinicalImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClinicalImage;

  @NonNull
  public final ImageView ivEyeIcon;

  @NonNull
  public final LinearLayout llCaptionContainer;

  @NonNull
  public final LinearLayout llTapToView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTapToView;

  @NonNull
  public final View viewBlurOverlay;

  private ItemClinicalImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClinicalImage,
      @NonNull ImageView ivEyeIcon, @NonNull LinearLayout llCaptionContainer,
      @NonNull LinearLayout llTapToView, @NonNull TextView tvCaption, @NonNull TextView tvSource,
      @NonNull TextView tvTapToView, @NonNull View viewBlurOverlay) {
    this.rootView = rootView;
    this.ivClinicalImage = ivClinicalImage;
    this.ivEyeIcon = ivEyeIcon;
    this.llCaptionContainer = llCaptionContainer;
    this.llTapToView = llTapToView;
    this.tvCaption = tvCaption;
    this.tvSource = tvSource;
    this.tvTapToView = tvTapToView;
    this.viewBlurOverlay = viewBlurOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left detached for
   * the caller to add.
   */
  @NonNull
  public static ItemClinicalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item root rather than the
    // parent, and bind receives the view it expects to cast; the parent is still passed so that it
    // can supply layout params.
    View root = inflater.inflate(R.layout.item_clinical_image, parent, false);
    // Attaching by hand with addView puts the item at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicalImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched. For example, if iv_clinical_image is found but iv_eye_icon is not, id equals
    // R.id.iv_eye_icon when control reaches the exception, and the constructor call is skipped.
    missingId: {
      id = R.id.iv_clinical_image;
      ImageView ivClinicalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicalImage == null) {
        break missingId;
      }

      id = R.id.iv_eye_icon;
      ImageView ivEyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeIcon == null) {
        break missingId;
      }

      id = R.id.ll_caption_container;
      LinearLayout llCaptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCaptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_tap_to_view;
      LinearLayout llTapToView = ViewBindings.findChildViewById(rootView, id);
      if (llTapToView == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_view;
      TextView tvTapToView = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToView == null) {
        break missingId;
      }

      id = R.id.view_blur_overlay;
      View viewBlurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ItemClinicalImageBinding((FrameLayout) rootView, ivClinicalImage, ivEyeIcon,
          llCaptionContainer, llTapToView, tvCaption, tvSource, tvTapToView, viewBlurOverlay);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
