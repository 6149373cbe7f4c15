/*
 * Binds a layout whose ConstraintLayout root holds a title TextView and a RecyclerView of clinical
 * images; bind looks up the RecyclerView first and then the title, building the binding only if
 * both exist and otherwise throwing with the missing id's resource name.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ViewClinicalImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClinicalImages;

  @NonNull
  public final TextView tvClinicalImagesTitle;

  private ViewClinicalImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClinicalImages, @NonNull TextView tvClinicalImagesTitle) {
    this.rootView = rootView;
    this.rvClinicalImages = rvClinicalImages;
    this.tvClinicalImagesTitle = tvClinicalImagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClinicalImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller adds the root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClinicalImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.view_clinical_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClinicalImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvClinicalImages;
      RecyclerView rvClinicalImages = ViewBindings.findChildViewById(rootView, id);
      if (rvClinicalImages == null) {
        break missingId;
      }

      // The layout id is tv_clinical_images_title while the field is camelCase; this lookup is
      // what ties the two together.
      id = R.id.tv_clinical_images_title;
      TextView tvClinicalImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicalImagesTitle == null) {
        break missingId;
      }

      return new ViewClinicalImagesBinding((ConstraintLayout) rootView, rvClinicalImages,
          tvClinicalImagesTitle);
    }
    // If rvClinicalImages is absent, the title is never looked up and the message names
    // rvClinicalImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
