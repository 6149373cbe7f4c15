/*
 * Gives typed access to the seven views of the item_onboarding_page layout through the data
 * binding library, plus static factories that either inflate that layout or bind a view that is
 * already inflated. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that do. Those hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the concrete subclass. That
 * subclass fills the final view fields once through the protected constructor, so callers can read
 * the fields but never reassign them.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vn.talvivan.R;
import com.vn.talvivan.core.StartButtonWithProgress;

public abstract class ItemOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bDescription;

  @NonNull
  public final StartButtonWithProgress bSkip;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout pageContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final LinearLayout wText;

  /**
   * Receives views that the subclass has already located and stores each one in its final field;
   * _localFieldCount goes to the base class, and the subclass shown passes zero because this
   * layout observes no fields.
   */
  protected ItemOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bDescription, StartButtonWithProgress bSkip, ImageView ivImage,
      ConstraintLayout pageContent, TextView tvDescription, TextView tvHeader,
      LinearLayout wText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDescription = bDescription;
    this.bSkip = bSkip;
    this.ivImage = ivImage;
    this.pageContent = pageContent;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.wText = wText;
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout parameters, and
    // the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingPageBinding>inflateInternal(inflater, R.layout.item_onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemOnboardingPageBinding>inflateInternal(inflater, R.layout.item_onboarding_page, null, false, component);
  }

  public static ItemOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, so view should be
    // the root inflated from item_onboarding_page.
    return (ItemOnboardingPageBinding)bind(component, view, R.layout.item_onboarding_page);
  }
}
