/*
 * Wraps an inflated fragment_faq view tree in typed fields, so callers reach the toolbar and the
 * list without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the object only when every lookup succeeds; otherwise it throws, naming
 * the missing id.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vn.talvivan.R;

/**
 * Typed view references for fragment_faq: the toolbar and the FAQ list.
 */
public final class FragmentFaqBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView faqList;

  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after both lookups
   * have returned non-null views.
   */
  private FragmentFaqBinding(LinearLayout rootView, RecyclerView faqList, Toolbar toolbar) {
    this.rootView = rootView;
    this.faqList = faqList;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    // A null parent with false gives a detached root, so no parent supplies layout parameters for
    // it.
    return inflate(inflater, null, false);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // addView does the attaching. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaqBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id. faqList is checked
    // first, so when both views are absent, faqList is the one reported.
    missingId: {
      id = R.id.faqList;
      RecyclerView faqList = ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, faqList, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
