/*
 * Holds direct references to the views of the payment description layout, found once by id.
 * Inflation and binding both end in `bind`, which looks up each required view in turn. If any
 * lookup fails, it throws with that view's resource name. The root `LinearLayout` also serves as
 * `parentLayout`.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class FragmentPaymentDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetDiagnosis;

  @NonNull
  public final TextView cancelLink;

  @NonNull
  public final TextView consultPrice;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView wImage;

  private FragmentPaymentDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetDiagnosis, @NonNull TextView cancelLink,
      @NonNull TextView consultPrice, @NonNull ImageView ivResult,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull CardView wImage) {
    this.rootView = rootView;
    this.btnGetDiagnosis = btnGetDiagnosis;
    this.cancelLink = cancelLink;
    this.consultPrice = consultPrice;
    this.ivResult = ivResult;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.wImage = wImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that `bind` runs on the inflated view itself, then adds it by
    // hand. `attachToParent` set to true needs a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_payment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in `id` before checking it. A `break` to this label therefore
    // leaves `id` naming the first view that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.btnGetDiagnosis;
      Button btnGetDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDiagnosis == null) {
        break missingId;
      }

      id = R.id.cancelLink;
      TextView cancelLink = ViewBindings.findChildViewById(rootView, id);
      if (cancelLink == null) {
        break missingId;
      }

      id = R.id.consultPrice;
      TextView consultPrice = ViewBindings.findChildViewById(rootView, id);
      if (consultPrice == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, and the cast fails if the root is not a
      // `LinearLayout`.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wImage;
      CardView wImage = ViewBindings.findChildViewById(rootView, id);
      if (wImage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field it receives is non-null.
      return new FragmentPaymentDescriptionBinding((LinearLayout) rootView, btnGetDiagnosis,
          cancelLink, consultPrice, ivResult, parentLayout, progressBar, scrollView, toolbar,
          tvTitle, wImage);
    }
    // Reports the full resource name, for example "com.vn.talvivan:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a `NullPointerException` rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
