/*
 * Holds typed references to the views of the activity_main layout so callers avoid repeated
 * lookups. inflate creates the layout and delegates to bind, which finds each required child by
 * id. bind then either returns a binding holding all of them or throws, naming the first id it
 * could not find. The root itself must be a ConstraintLayout, and it is exposed both through
 * getRoot and through the container field.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vn.talvivan.R;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout container;

  public final FloatingActionButton fabCamera;

  public final FragmentContainerView mainNavHostFragment;

  public final BottomNavigationView navView;

  public final View navigationDivider;

  public final Toolbar toolbar;

  private ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ConstraintLayout container, FloatingActionButton fabCamera,
      FragmentContainerView mainNavHostFragment, BottomNavigationView navView,
      View navigationDivider, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.fabCamera = fabCamera;
    this.mainNavHostFragment = mainNavHostFragment;
    this.navView = navView;
    this.navigationDivider = navigationDivider;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // The labeled block lets every lookup jump to one shared error path. Because id always holds
    // the last id tried, the message names exactly the view that was absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fab_camera;
      FloatingActionButton fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigationDivider;
      View navigationDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appBarLayout, container, fabCamera,
          mainNavHostFragment, navView, navigationDivider, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
