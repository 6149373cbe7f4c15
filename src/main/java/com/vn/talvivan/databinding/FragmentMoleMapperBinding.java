/*
 * Binds the fragment_mole_mapper layout. Its FrameLayout root is itself exposed as
 * moleMapperContainer, alongside the molemapperNavHostFragment child. inflate always routes
 * through bind, which checks the single child lookup and throws with the resource name when it
 * fails.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

public final class FragmentMoleMapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout moleMapperContainer;

  @NonNull
  public final FragmentContainerView molemapperNavHostFragment;

  private FragmentMoleMapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout moleMapperContainer,
      @NonNull FragmentContainerView molemapperNavHostFragment) {
    this.rootView = rootView;
    this.moleMapperContainer = moleMapperContainer;
    this.molemapperNavHostFragment = molemapperNavHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoleMapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoleMapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when parent is given, so parent only shapes the layout
    // params and the manual addView does the attaching. A null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.fragment_mole_mapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoleMapperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // moleMapperContainer is the root view cast, not a child lookup, so it and getRoot() return
      // the same object and no ID is recorded for it. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout moleMapperContainer = (FrameLayout) rootView;

      // This is the only child that can be missing, so it is the only ID the error message can
      // ever name.
      id = R.id.molemapper_nav_host_fragment;
      FragmentContainerView molemapperNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (molemapperNavHostFragment == null) {
        break missingId;
      }

      return new FragmentMoleMapperBinding((FrameLayout) rootView, moleMapperContainer,
          molemapperNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
