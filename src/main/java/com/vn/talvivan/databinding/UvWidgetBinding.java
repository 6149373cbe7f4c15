/*
 * Binds the UV widget layout, whose root is a CardView holding loading, error and data state
 * containers, a location button, a progress bar and text for UV index, category, peak and
 * recommendation. inflate builds the view tree and passes its root to bind, which resolves each of
 * the eighteen children by id in a fixed order and returns a binding only if every lookup
 * succeeds. The first absent id stops the search and is reported by name in a
 * NullPointerException, so views later in the order are never looked up.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class UvWidgetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's CardView root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView attributionText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout currentUVContainer;

  /**
   * The three LinearLayout state containers are only referenced here; this class never changes
   * their visibility.
   */
  @NonNull
  public final LinearLayout dataState;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final Button errorButton;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout errorState;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout loadingState;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView peakTimeText;

  @NonNull
  public final TextView peakValueText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recommendationText;

  @NonNull
  public final TextView uvCategoryText;

  @NonNull
  public final TextView uvIndexText;

  /**
   * Receives every view already resolved by bind; being private, instances come only from bind.
   */
  private UvWidgetBinding(@NonNull CardView rootView, @NonNull TextView attributionText,
      @NonNull ImageView backgroundImage, @NonNull FrameLayout currentUVContainer,
      @NonNull LinearLayout dataState, @NonNull Button enableLocationButton,
      @NonNull Button errorButton, @NonNull ImageView errorIcon, @NonNull LinearLayout errorState,
      @NonNull TextView errorText, @NonNull TextView errorTitle, @NonNull LinearLayout loadingState,
      @NonNull TextView loadingText, @NonNull TextView peakTimeText, @NonNull TextView peakValueText,
      @NonNull ProgressBar progressBar, @NonNull TextView recommendationText,
      @NonNull TextView uvCategoryText, @NonNull TextView uvIndexText) {
    this.rootView = rootView;
    this.attributionText = attributionText;
    this.backgroundImage = backgroundImage;
    this.currentUVContainer = currentUVContainer;
    this.dataState = dataState;
    this.enableLocationButton = enableLocationButton;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorState = errorState;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
    this.loadingState = loadingState;
    this.loadingText = loadingText;
    this.peakTimeText = peakTimeText;
    this.peakValueText = peakValueText;
    this.progressBar = progressBar;
    this.recommendationText = recommendationText;
    this.uvCategoryText = uvCategoryText;
    this.uvIndexText = uvIndexText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UvWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against a
    // container and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UvWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done separately below, and a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.uv_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UvWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup a single exit; id is reassigned before every
    // lookup so it names the view being searched for.
    missingId: {
      id = R.id.attributionText;
      // findChildViewById searches the root's descendants, so each view may sit at any depth
      // inside the card.
      TextView attributionText = ViewBindings.findChildViewById(rootView, id);
      if (attributionText == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.currentUVContainer;
      FrameLayout currentUVContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentUVContainer == null) {
        break missingId;
      }

      id = R.id.dataState;
      LinearLayout dataState = ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      // The location button is required like every other view; a layout without it cannot be
      // bound.
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.errorButton;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorState;
      LinearLayout errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.peakTimeText;
      TextView peakTimeText = ViewBindings.findChildViewById(rootView, id);
      if (peakTimeText == null) {
        break missingId;
      }

      id = R.id.peakValueText;
      TextView peakValueText = ViewBindings.findChildViewById(rootView, id);
      if (peakValueText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // If this id belongs to a view of another type, assigning it to the typed local throws
      // ClassCastException rather than the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendationText;
      TextView recommendationText = ViewBindings.findChildViewById(rootView, id);
      if (recommendationText == null) {
        break missingId;
      }

      id = R.id.uvCategoryText;
      TextView uvCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (uvCategoryText == null) {
        break missingId;
      }

      id = R.id.uvIndexText;
      TextView uvIndexText = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexText == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so binding a view whose root is another type
      // fails here.
      return new UvWidgetBinding((CardView) rootView, attributionText, backgroundImage,
          currentUVContainer, dataState, enableLocationButton, errorButton, errorIcon, errorState,
          errorText, errorTitle, loadingState, loadingText, peakTimeText, peakValueText, progressBar,
          recommendationText, uvCategoryText, uvIndexText);
    }
    // Reached only through a break, so id holds the first required view not found; if errorIcon is
    // absent, lookups stop there and the message names errorIcon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
