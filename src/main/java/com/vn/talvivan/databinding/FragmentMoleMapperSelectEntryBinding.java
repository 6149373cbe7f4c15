/*
 * Binds the fragment_mole_mapper_select_entry layout: a ConstraintLayout root with progressBar,
 * recyclerView, textEmpty and textInstruction. Callers either inflate a new tree or pass an
 * existing root to bind. bind fills all four fields or throws, naming the first missing child ID.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class FragmentMoleMapperSelectEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textInstruction;

  /**
   * Fields are final and assigned once here, so a binding refers to the same views for its whole
   * lifetime.
   */
  private FragmentMoleMapperSelectEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textEmpty, @NonNull TextView textInstruction) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textEmpty = textEmpty;
    this.textInstruction = textInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoleMapperSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoleMapperSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the view exactly once
    // when requested. A null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_mole_mapper_select_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoleMapperSelectEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The search order is progressBar, recyclerView, textEmpty, textInstruction.
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself, so an ID placed on the root would count as missing.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textInstruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      return new FragmentMoleMapperSelectEntryBinding((ConstraintLayout) rootView, progressBar,
          recyclerView, textEmpty, textInstruction);
    }
    // Reached only by a break, so id holds the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
