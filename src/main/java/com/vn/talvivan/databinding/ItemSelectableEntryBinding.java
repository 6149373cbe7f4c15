/*
 * Plain view binding for item_selectable_entry: bind looks up the chevron, thumbnail, date and
 * status views under the given root and wraps them together with the root ConstraintLayout. Both
 * inflate overloads inflate the layout and then call bind, so every route shares one lookup path
 * and one failure mode. Nothing is bound here; callers fill the exposed views themselves.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ItemSelectableEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageChevron;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textStatus;

  private ItemSelectableEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageChevron, @NonNull ImageView imageThumbnail,
      @NonNull TextView textDate, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.imageChevron = imageChevron;
    this.imageThumbnail = imageThumbnail;
    this.textDate = textDate;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps root as the inflated
    // layout root rather than parent; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_selectable_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableEntryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // The first null lookup breaks out of this labelled block, skipping the constructor and
    // falling through to the exception below.
    missingId: {
      id = R.id.imageChevron;
      ImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageChevron == null) {
        break missingId;
      }

      id = R.id.imageThumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type
      // throws ClassCastException.
      return new ItemSelectableEntryBinding((ConstraintLayout) rootView, imageChevron,
          imageThumbnail, textDate, textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout that lacks textDate reports that
    // id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
