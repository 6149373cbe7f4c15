/*
 * Gives typed, non-null handles to the views of the fragment_mole_location layout. The root is a
 * ConstraintLayout holding emptyStateLayout, fabAddMole, progressBar and recyclerView. Both
 * inflate overloads end in bind, which looks up each child by ID and either builds the binding or
 * throws, so a caller never receives an object with a null field. The views are fixed when the
 * binding is constructed, and the binding holds no other state.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vn.talvivan.R;

public final class FragmentMoleLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final FloatingActionButton fabAddMole;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentMoleLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateLayout, @NonNull FloatingActionButton fabAddMole,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.fabAddMole = fabAddMole;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoleLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoleLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view, and the manual addView below attaches it exactly once.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mole_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoleLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several views are absent the message names the first one:
    // emptyStateLayout before fabAddMole, then progressBar, then recyclerView.
    missingId: {
      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.fabAddMole;
      FloatingActionButton fabAddMole = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMole == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new FragmentMoleLocationBinding((ConstraintLayout) rootView, emptyStateLayout,
          fabAddMole, progressBar, recyclerView);
    }
    // getResourceName returns the package:type/entry form, so a missing progress bar yields a
    // message ending in :id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
