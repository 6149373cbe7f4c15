/*
 * Wraps a dialog layout whose root is a FrameLayout and exposes its card, header, email text and
 * two text views used as buttons as final fields. inflate creates the view tree and hands its root
 * to bind, which looks up each child by id in a fixed order and builds the binding only when all
 * five are found; otherwise it throws, naming the first id that was absent.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bChangeEmail;

  @NonNull
  public final TextView bEmailCorrect;

  @NonNull
  public final CardView cvPager;

  @NonNull
  public final TextView emailConfirmationEmail;

  @NonNull
  public final TextView tvEmailConfirmationHeader;

  private LayoutDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView bChangeEmail,
      @NonNull TextView bEmailCorrect, @NonNull CardView cvPager,
      @NonNull TextView emailConfirmationEmail, @NonNull TextView tvEmailConfirmationHeader) {
    this.rootView = rootView;
    this.bChangeEmail = bChangeEmail;
    this.bEmailCorrect = bEmailCorrect;
    this.cvPager = cvPager;
    this.emailConfirmationEmail = emailConfirmationEmail;
    this.tvEmailConfirmationHeader = tvEmailConfirmationHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while false defers
    // attaching to the explicit addView below; parent must be non-null whenever attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.bChangeEmail;
      TextView bChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (bChangeEmail == null) {
        break missingId;
      }

      id = R.id.bEmailCorrect;
      TextView bEmailCorrect = ViewBindings.findChildViewById(rootView, id);
      if (bEmailCorrect == null) {
        break missingId;
      }

      id = R.id.cvPager;
      CardView cvPager = ViewBindings.findChildViewById(rootView, id);
      if (cvPager == null) {
        break missingId;
      }

      id = R.id.email_confirmation_email;
      TextView emailConfirmationEmail = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirmationHeader;
      TextView tvEmailConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailConfirmationHeader == null) {
        break missingId;
      }

      // The root is cast without a check, so a view that is not a FrameLayout fails here with
      // ClassCastException.
      return new LayoutDialogBinding((FrameLayout) rootView, bChangeEmail, bEmailCorrect, cvPager,
          emailConfirmationEmail, tvEmailConfirmationHeader);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
