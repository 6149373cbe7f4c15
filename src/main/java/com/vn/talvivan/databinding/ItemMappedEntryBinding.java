/*
 * Binds the item_mapped_entry layout, a ConstraintLayout with two ImageViews and two TextViews, to
 * final typed fields. inflate creates the root without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind resolves imageChevron, imageThumbnail, textDate and
 * textStatus in that order and builds the holder only when all four are found. Otherwise it throws
 * NullPointerException naming the first missing one, so a successful result never holds a null
 * view.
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

public final class ItemMappedEntryBinding implements ViewBinding {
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

  /**
   * Private, so the only way to get an instance is through bind's complete lookup.
   */
  private ItemMappedEntryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMappedEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMappedEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the item root that bind casts, and the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_mapped_entry, parent, false);
    if (attachToParent) {
      // Adding manually places the item after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMappedEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the lookup
    // that failed. For example, with imageChevron and imageThumbnail present but textDate absent,
    // id is R.id.textDate at the throw.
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemMappedEntryBinding((ConstraintLayout) rootView, imageChevron, imageThumbnail,
          textDate, textStatus);
    }
    // The resource name gives a readable package:type/entry form of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
