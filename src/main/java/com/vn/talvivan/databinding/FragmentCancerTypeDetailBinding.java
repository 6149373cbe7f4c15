/*
 * Holds direct references to the views of the cancer type detail layout, whose root is a
 * NestedScrollView. inflate loads that layout and hands its root to bind. bind looks up each
 * required child by id and throws if any is absent, so every returned binding has all of its
 * fields set. No values are bound and no state is kept beyond these references.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.ClinicalImagesView;

public final class FragmentCancerTypeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardSources;

  @NonNull
  public final ClinicalImagesView clinicalImagesView;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final LinearLayout llSourcesContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImageSource;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private FragmentCancerTypeDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardSources, @NonNull ClinicalImagesView clinicalImagesView,
      @NonNull ImageView ivMainImage, @NonNull LinearLayout llSourcesContainer,
      @NonNull TextView tvContent, @NonNull TextView tvImageSource, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.cardSources = cardSources;
    this.clinicalImagesView = clinicalImagesView;
    this.ivMainImage = ivMainImage;
    this.llSourcesContainer = llSourcesContainer;
    this.tvContent = tvContent;
    this.tvImageSource = tvImageSource;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancerTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancerTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root,
    // which bind requires; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_cancer_type_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancerTypeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. Only when every lookup succeeds is the binding returned.
    missingId: {
      id = R.id.cardSources;
      CardView cardSources = ViewBindings.findChildViewById(rootView, id);
      if (cardSources == null) {
        break missingId;
      }

      id = R.id.clinicalImagesView;
      ClinicalImagesView clinicalImagesView = ViewBindings.findChildViewById(rootView, id);
      if (clinicalImagesView == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.llSourcesContainer;
      LinearLayout llSourcesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSourcesContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvImageSource;
      TextView tvImageSource = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSource == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a NestedScrollView.
      return new FragmentCancerTypeDetailBinding((NestedScrollView) rootView, cardSources,
          clinicalImagesView, ivMainImage, llSourcesContainer, tvContent, tvImageSource, tvSubtitle,
          tvTitle, tvWarning);
    }
    // Example: if tvWarning is absent, id equals R.id.tvWarning, and the message carries the full
    // resource name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
