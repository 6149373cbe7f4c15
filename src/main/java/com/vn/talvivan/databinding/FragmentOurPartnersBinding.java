/*
 * Binds the fragment_our_partners layout, whose root is a ScrollView, to ten typed children: an
 * ImageButton, three ImageViews, four TextViews and two LinearLayouts. inflate builds the tree and
 * defers to bind. bind looks up each child by ID in declaration order and constructs the binding
 * only after all ten are found. A missing child stops the search and raises a NullPointerException
 * naming that child's resource.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class FragmentOurPartnersBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, and getRoot is its only accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton ibGetOnGooglePlay;

  @NonNull
  public final ImageView ivPartnerImage;

  @NonNull
  public final ImageView ivPartners1;

  @NonNull
  public final ImageView ivPartners2;

  @NonNull
  public final TextView tvPartnerTitle;

  @NonNull
  public final TextView tvPartners1;

  @NonNull
  public final TextView tvPartners2;

  @NonNull
  public final TextView tvPartners3;

  @NonNull
  public final LinearLayout wCuriaCheckbox1;

  @NonNull
  public final LinearLayout wCuriaCheckbox2;

  private FragmentOurPartnersBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton ibGetOnGooglePlay, @NonNull ImageView ivPartnerImage,
      @NonNull ImageView ivPartners1, @NonNull ImageView ivPartners2,
      @NonNull TextView tvPartnerTitle, @NonNull TextView tvPartners1,
      @NonNull TextView tvPartners2, @NonNull TextView tvPartners3,
      @NonNull LinearLayout wCuriaCheckbox1, @NonNull LinearLayout wCuriaCheckbox2) {
    this.rootView = rootView;
    this.ibGetOnGooglePlay = ibGetOnGooglePlay;
    this.ivPartnerImage = ivPartnerImage;
    this.ivPartners1 = ivPartners1;
    this.ivPartners2 = ivPartners2;
    this.tvPartnerTitle = tvPartnerTitle;
    this.tvPartners1 = tvPartners1;
    this.tvPartners2 = tvPartners2;
    this.tvPartners3 = tvPartners3;
    this.wCuriaCheckbox1 = wCuriaCheckbox1;
    this.wCuriaCheckbox2 = wCuriaCheckbox2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. attachToRoot stays false so that the
    // addView below is the single place the view is attached. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_our_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurPartnersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Ten lookups follow in a fixed order: ibGetOnGooglePlay, ivPartnerImage, ivPartners1,
      // ivPartners2, tvPartnerTitle, tvPartners1 to tvPartners3, wCuriaCheckbox1 and
      // wCuriaCheckbox2. A null result breaks out at once, so later IDs are not searched.
      id = R.id.ibGetOnGooglePlay;
      ImageButton ibGetOnGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (ibGetOnGooglePlay == null) {
        break missingId;
      }

      id = R.id.ivPartnerImage;
      ImageView ivPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerImage == null) {
        break missingId;
      }

      id = R.id.ivPartners1;
      ImageView ivPartners1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPartners1 == null) {
        break missingId;
      }

      id = R.id.ivPartners2;
      ImageView ivPartners2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPartners2 == null) {
        break missingId;
      }

      id = R.id.tvPartnerTitle;
      TextView tvPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerTitle == null) {
        break missingId;
      }

      id = R.id.tvPartners1;
      TextView tvPartners1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartners1 == null) {
        break missingId;
      }

      id = R.id.tvPartners2;
      TextView tvPartners2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartners2 == null) {
        break missingId;
      }

      id = R.id.tvPartners3;
      TextView tvPartners3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPartners3 == null) {
        break missingId;
      }

      id = R.id.wCuriaCheckbox1;
      LinearLayout wCuriaCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (wCuriaCheckbox1 == null) {
        break missingId;
      }

      id = R.id.wCuriaCheckbox2;
      LinearLayout wCuriaCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (wCuriaCheckbox2 == null) {
        break missingId;
      }

      // The root cast requires a ScrollView. With any other root type this throws
      // ClassCastException, even though every child was found.
      return new FragmentOurPartnersBinding((ScrollView) rootView, ibGetOnGooglePlay, ivPartnerImage,
          ivPartners1, ivPartners2, tvPartnerTitle, tvPartners1, tvPartners2, tvPartners3,
          wCuriaCheckbox1, wCuriaCheckbox2);
    }
    // If both wCuriaCheckbox views are absent, only wCuriaCheckbox1 is reported, because its
    // lookup fails first and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
