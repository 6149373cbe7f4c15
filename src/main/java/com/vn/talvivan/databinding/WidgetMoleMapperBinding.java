/*
 * Binds the mole-mapper widget layout, a ConstraintLayout with an icon, title, subtitle, chevron
 * image and a plain View used as a dot indicator. inflate creates the views and hands the root to
 * bind, which resolves the five children by their snake_case ids in order and, if any is absent,
 * throws naming the first missing id.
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

public final class WidgetMoleMapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View dotIndicator;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivMoleMapperIcon;

  @NonNull
  public final TextView tvMoleMapperSubtitle;

  @NonNull
  public final TextView tvMoleMapperTitle;

  private WidgetMoleMapperBinding(@NonNull ConstraintLayout rootView, @NonNull View dotIndicator,
      @NonNull ImageView ivChevron, @NonNull ImageView ivMoleMapperIcon,
      @NonNull TextView tvMoleMapperSubtitle, @NonNull TextView tvMoleMapperTitle) {
    this.rootView = rootView;
    this.dotIndicator = dotIndicator;
    this.ivChevron = ivChevron;
    this.ivMoleMapperIcon = ivMoleMapperIcon;
    this.tvMoleMapperSubtitle = tvMoleMapperSubtitle;
    this.tvMoleMapperTitle = tvMoleMapperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMoleMapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMoleMapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_mole_mapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMoleMapperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.dot_indicator;
      View dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_mole_mapper_icon;
      ImageView ivMoleMapperIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoleMapperIcon == null) {
        break missingId;
      }

      id = R.id.tv_mole_mapper_subtitle;
      TextView tvMoleMapperSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoleMapperSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mole_mapper_title;
      TextView tvMoleMapperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoleMapperTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; another root type throws
      // ClassCastException here.
      return new WidgetMoleMapperBinding((ConstraintLayout) rootView, dotIndicator, ivChevron,
          ivMoleMapperIcon, tvMoleMapperSubtitle, tvMoleMapperTitle);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
