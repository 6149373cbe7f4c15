/*
 * Concrete binding for the onboarding page: it maps the layout's views into an array, hands them
 * to the parent constructor, and keeps a dirty-flag word that the base class's rebind cycle reads.
 * The layout declares no variables, so setVariable ignores its input and executeBindings only
 * clears the flags. Even so, the flag bookkeeping keeps hasPendingBindings accurate between
 * invalidateAll and the next pass.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class ItemOnboardingPageBindingImpl extends ItemOnboardingPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root FrameLayout; the constructor then reads, for example, the ImageView from slot 2
        // and the skip button from slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_content, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.wText, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.bDescription, 6);
        sViewsWithIds.put(R.id.bSkip, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOnboardingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.vn.talvivan.core.StartButtonWithProgress) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, which lets a later bind call on the
        // same view return it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first pass runs even though there
        // is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Returns true for every id, including ids this layout does not declare, and ignores the
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs under the same monitor as invalidateAll and hasPendingBindings, so each of them
            // sees either the old word or the cleared one.
            mDirtyFlags = 0;
        }
    }
}
