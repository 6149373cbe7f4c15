/*
 * Binds the item_faq_action layout, a ConstraintLayout root holding one MaterialButton and one
 * ImageView, to final typed fields. inflate creates the root detached, adds it to the parent if
 * asked, then passes it to bind. bind looks up both children by ID and either returns a complete
 * binding or throws with the name of the first ID it could not find. The button is exposed as it
 * stands, so click handling is left to whoever holds the binding.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

public final class ItemFaqActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bGetDoctorsOpinion;

  @NonNull
  public final ImageView ivIcContact;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private ItemFaqActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bGetDoctorsOpinion, @NonNull ImageView ivIcContact) {
    this.rootView = rootView;
    this.bGetDoctorsOpinion = bGetDoctorsOpinion;
    this.ivIcContact = ivIcContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // while the call still returns the item root itself.
    View root = inflater.inflate(R.layout.item_faq_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqActionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The lookups run in a fixed order, button first, so if both views are missing the message
    // names bGetDoctorsOpinion.
    missingId: {
      id = R.id.bGetDoctorsOpinion;
      MaterialButton bGetDoctorsOpinion = ViewBindings.findChildViewById(rootView, id);
      if (bGetDoctorsOpinion == null) {
        break missingId;
      }

      id = R.id.ivIcContact;
      ImageView ivIcContact = ViewBindings.findChildViewById(rootView, id);
      if (ivIcContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemFaqActionBinding((ConstraintLayout) rootView, bGetDoctorsOpinion, ivIcContact);
    }
    // The ID reaching this line is whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
