/*
 * Gives typed access to the question pager layout: a `FrameLayout` root that also acts as
 * `container`, a `ViewPager2` and a toolbar. `bind` looks up the pager and the toolbar by id, and
 * throws with the resource name of whichever is missing first. The `inflate` overloads inflate the
 * layout unattached, then pass the view to `bind`.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vn.talvivan.R;

public final class FragmentQuestionPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  private FragmentQuestionPagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually when asked. A null `parent` with
    // `attachToParent` true would fail at `addView`.
    View root = inflater.inflate(R.layout.fragment_question_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // `container` is the root view itself, cast without a lookup. It needs no null check, but it
      // requires the root to be a `FrameLayout`.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentQuestionPagerBinding((FrameLayout) rootView, container, pager, toolbar);
    }
    // `id` still holds the id whose lookup failed, which turns into the full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
