/*
 * Binds the fragment_mole_mapper_detail layout to six typed fields under a ConstraintLayout root:
 * a Button, an EditText, an ImageView and three TextViews. The one-argument inflate delegates with
 * no parent. The three-argument form inflates and optionally attaches. Both hand the resulting
 * tree to bind, which resolves every child by ID before constructing, so all public fields are set
 * and non-null once an instance exists.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class FragmentMoleMapperDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextNotes;

  @NonNull
  public final ImageView imageMole;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textNotesLabel;

  /**
   * Reachable only through bind, which has already checked every argument for null.
   */
  private FragmentMoleMapperDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull EditText editTextNotes, @NonNull ImageView imageMole,
      @NonNull TextView textDate, @NonNull TextView textLocation,
      @NonNull TextView textNotesLabel) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextNotes = editTextNotes;
    this.imageMole = imageMole;
    this.textDate = textDate;
    this.textLocation = textLocation;
    this.textNotesLabel = textNotesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoleMapperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoleMapperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the view is not added twice, while a non-null parent still
    // supplies layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mole_mapper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoleMapperDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id holding that view's ID and jumps past the return. For example, if
    // textDate is absent, buttonSave, editTextNotes and imageMole are found and id becomes
    // R.id.textDate. The message then names textDate, and textLocation and textNotesLabel are
    // never searched.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextNotes;
      EditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.imageMole;
      ImageView imageMole = ViewBindings.findChildViewById(rootView, id);
      if (imageMole == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textNotesLabel;
      TextView textNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textNotesLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMoleMapperDetailBinding((ConstraintLayout) rootView, buttonSave,
          editTextNotes, imageMole, textDate, textLocation, textNotesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
