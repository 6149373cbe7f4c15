/*
 * Declares the data-binding type for item_instruction, which pairs one ImageView with one TextView
 * as final fields. The inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_instruction, and the library supplies the concrete
 * subclass for that layout. Calls that give no component use
 * DataBindingUtil.getDefaultComponent(); the variants that take a component are deprecated.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public abstract class ItemInstructionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final TextView tvInstruction;

  /**
   * The view arguments are stored unchanged; _localFieldCount goes to ViewDataBinding to size its
   * observed-field tracking.
   */
  protected ItemInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInstruction, TextView tvInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInstruction = ivInstruction;
    this.tvInstruction = tvInstruction;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, not for the parent, even when attachToRoot is
    // true.
    return ViewDataBinding.<ItemInstructionBinding>inflateInternal(inflater, R.layout.item_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the view.
    return ViewDataBinding.<ItemInstructionBinding>inflateInternal(inflater, R.layout.item_instruction, null, false, component);
  }

  public static ItemInstructionBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library matched the view to the item_instruction layout.
    return (ItemInstructionBinding)bind(component, view, R.layout.item_instruction);
  }
}
