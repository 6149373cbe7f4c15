/*
 * Binds the instruction item layout, a LinearLayout holding an image and its text, to a binding
 * that shares one lock-guarded field, mDirtyFlags. The public constructor maps the inflated view
 * tree into a three-slot array. The private constructor hands slots 1 and 2 to the superclass and
 * keeps slot 0 as the root. invalidateAll sets the flag and requests a rebind. hasPendingBindings
 * reports it while it is non-zero, and executeBindings clears it.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

/**
 * This binding has no variables. setVariable accepts every id, and executeBindings only clears the
 * flags, so a binding pass never changes the views.
 */
public class ItemInstructionBindingImpl extends ItemInstructionBinding {

    /**
     * No included layouts are merged, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the image and its text follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInstruction, 1);
        sViewsWithIds.put(R.id.tvInstruction, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is slot 0 plus the two ids in sViewsWithIds, and must grow with any id added
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules a first binding pass even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists. Setting it replaces the all-ones start value, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
