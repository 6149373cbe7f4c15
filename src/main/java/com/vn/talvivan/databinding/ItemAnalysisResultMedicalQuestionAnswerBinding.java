/*
 * Holds direct references to the four views of a message row layout: an incoming and an outgoing
 * text, each inside its own frame. The views are found once by id, so callers avoid repeated
 * lookups. An instance comes either from inflate, which inflates the layout and hands off to bind,
 * or from bind on an existing view. bind throws, naming the first required id it cannot find.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ItemAnalysisResultMedicalQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomingMessage;

  @NonNull
  public final TextView tvOutgoingMessage;

  @NonNull
  public final FrameLayout wIncomingContainer;

  @NonNull
  public final FrameLayout wOutgoingContainer;

  private ItemAnalysisResultMedicalQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncomingMessage, @NonNull TextView tvOutgoingMessage,
      @NonNull FrameLayout wIncomingContainer, @NonNull FrameLayout wOutgoingContainer) {
    this.rootView = rootView;
    this.tvIncomingMessage = tvIncomingMessage;
    this.tvOutgoingMessage = tvOutgoingMessage;
    this.wIncomingContainer = wIncomingContainer;
    this.wOutgoingContainer = wOutgoingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalysisResultMedicalQuestionAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisResultMedicalQuestionAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so layout params come from the parent while attaching is
    // done by addView below. With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_analysis_result_medical_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisResultMedicalQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id holding the missing view's
    // id for the error message below.
    missingId: {
      id = R.id.tvIncomingMessage;
      TextView tvIncomingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingMessage == null) {
        break missingId;
      }

      id = R.id.tvOutgoingMessage;
      TextView tvOutgoingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingMessage == null) {
        break missingId;
      }

      id = R.id.wIncomingContainer;
      FrameLayout wIncomingContainer = ViewBindings.findChildViewById(rootView, id);
      if (wIncomingContainer == null) {
        break missingId;
      }

      id = R.id.wOutgoingContainer;
      FrameLayout wOutgoingContainer = ViewBindings.findChildViewById(rootView, id);
      if (wOutgoingContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemAnalysisResultMedicalQuestionAnswerBinding((ConstraintLayout) rootView,
          tvIncomingMessage, tvOutgoingMessage, wIncomingContainer, wOutgoingContainer);
    }
    // getResourceName gives the full name of the missing id, which makes the exception text easier
    // to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
