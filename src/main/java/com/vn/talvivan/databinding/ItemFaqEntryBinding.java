/*
 * Binds the item_faq_entry layout, a ConstraintLayout holding two TextViews, so that a caller can
 * fill in the text without its own findViewById calls. The inflate overloads both end in bind,
 * which resolves tvQuestioAnswer first and then tvQuestionTitle. It builds the holder only when
 * both are present and otherwise throws NullPointerException with the missing view's resource
 * name. Apart from creating it, the binding sets no content on the views.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ItemFaqEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestioAnswer;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Reachable only from bind, which guarantees both TextViews are non-null.
   */
  private ItemFaqEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestioAnswer, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvQuestioAnswer = tvQuestioAnswer;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind casts; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_faq_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // tvQuestioAnswer is checked first, so it is the one reported when both views are absent.
    missingId: {
      id = R.id.tvQuestioAnswer;
      TextView tvQuestioAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestioAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ItemFaqEntryBinding((ConstraintLayout) rootView, tvQuestioAnswer,
          tvQuestionTitle);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
