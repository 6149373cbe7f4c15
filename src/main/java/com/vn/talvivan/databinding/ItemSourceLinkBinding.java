/*
 * View binding for item_source_link, whose root LinearLayout holds one required TextView. inflate
 * creates the layout without attaching it, optionally adds it to parent, and passes the root to
 * bind, which finds the TextView or throws naming the missing id.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ItemSourceLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSourceLink;

  private ItemSourceLinkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSourceLink) {
    this.rootView = rootView;
    this.tvSourceLink = tvSourceLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_source_link, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceLinkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id still set to
    // the missing view.
    missingId: {
      id = R.id.tv_source_link;
      TextView tvSourceLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLink == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new ItemSourceLinkBinding((LinearLayout) rootView, tvSourceLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
