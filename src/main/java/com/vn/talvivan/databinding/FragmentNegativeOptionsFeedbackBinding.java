/*
 * Binds the fragment_negative_options_feedback layout: a ConstraintLayout root with two
 * MaterialButtons, a plain View named divider, an ImageView and three TextViews. Both inflate
 * overloads create the tree and pass it to bind, and bind can also wrap a tree built elsewhere.
 * bind checks the seven children in declaration order, and the constructor runs only when all are
 * found, so every public field is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;

public final class FragmentNegativeOptionsFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bContactDoctor;

  @NonNull
  public final MaterialButton bContactSupport;

  /**
   * Held as a plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRetryCapture;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOR;

  @NonNull
  public final TextView tvRetryCaptureHeading;

  private FragmentNegativeOptionsFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bContactDoctor, @NonNull MaterialButton bContactSupport,
      @NonNull View divider, @NonNull ImageView ivRetryCapture, @NonNull TextView tvDescription,
      @NonNull TextView tvOR, @NonNull TextView tvRetryCaptureHeading) {
    this.rootView = rootView;
    this.bContactDoctor = bContactDoctor;
    this.bContactSupport = bContactSupport;
    this.divider = divider;
    this.ivRetryCapture = ivRetryCapture;
    this.tvDescription = tvDescription;
    this.tvOR = tvOR;
    this.tvRetryCaptureHeading = tvRetryCaptureHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNegativeOptionsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNegativeOptionsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView. Otherwise
    // the view is added once, after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_negative_options_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNegativeOptionsFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bContactDoctor;
      // The generic result of findChildViewById is cast to the declared type at this assignment. A
      // view with this ID but of another class therefore throws ClassCastException instead of
      // reaching the missing-ID message.
      MaterialButton bContactDoctor = ViewBindings.findChildViewById(rootView, id);
      if (bContactDoctor == null) {
        break missingId;
      }

      id = R.id.bContactSupport;
      MaterialButton bContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (bContactSupport == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivRetryCapture;
      ImageView ivRetryCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCapture == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOR;
      TextView tvOR = ViewBindings.findChildViewById(rootView, id);
      if (tvOR == null) {
        break missingId;
      }

      id = R.id.tvRetryCaptureHeading;
      TextView tvRetryCaptureHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryCaptureHeading == null) {
        break missingId;
      }

      return new FragmentNegativeOptionsFeedbackBinding((ConstraintLayout) rootView, bContactDoctor,
          bContactSupport, divider, ivRetryCapture, tvDescription, tvOR, tvRetryCaptureHeading);
    }
    // Example: if only tvOR is absent, the five earlier lookups succeed and id becomes R.id.tvOR.
    // tvRetryCaptureHeading is never searched, and the message ends with :id/tvOR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
