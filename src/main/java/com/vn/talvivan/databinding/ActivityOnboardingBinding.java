/*
 * Gives typed access to the activity_onboarding layout: the ConstraintLayout root, also exposed as
 * container, and the onboarding_nav_host_fragment container. inflate always inflates detached,
 * optionally adds the view to the parent, then calls bind, which performs the single lookup.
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

public final class ActivityOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final FragmentContainerView onboardingNavHostFragment;

  private ActivityOnboardingBinding(ConstraintLayout rootView,
      ConstraintLayout container,
      FragmentContainerView onboardingNavHostFragment) {
    this.rootView = rootView;
    this.container = container;
    this.onboardingNavHostFragment = onboardingNavHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnboardingBinding bind(View rootView) {
    // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
    // the child lookup runs.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id = R.id.onboarding_nav_host_fragment;
    FragmentContainerView onboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
    // The child is required; when it is absent, the id's resource name goes into a
    // NullPointerException and no binding is returned.
    if (onboardingNavHostFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityOnboardingBinding((ConstraintLayout) rootView, container,
        onboardingNavHostFragment);
  }
}
