/*
 * Wraps the activity_scanning layout in a binding that exposes its ConstraintLayout root twice, as
 * getRoot and as container, plus the scanning_nav_host_fragment container. Both inflate overloads
 * end in bind, which does the one lookup and fails fast when the child is absent.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class ActivityScanningBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final FragmentContainerView scanningNavHostFragment;

  private ActivityScanningBinding(ConstraintLayout rootView,
      ConstraintLayout container,
      FragmentContainerView scanningNavHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.scanningNavHostFragment = scanningNavHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityScanningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScanningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attach flag only triggers a later addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScanningBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout, before the child is looked
    // up.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.scanning_nav_host_fragment;
    FragmentContainerView scanningNavHostFragment = ViewBindings.findChildViewById(rootView, id);
    if (scanningNavHostFragment == null) {
      // The id is turned into its resource name so the exception states which required view was
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityScanningBinding((ConstraintLayout) rootView, container,
        scanningNavHostFragment);
  }
}
