/*
 * Concrete binding for item_history_entry that has no variables or observed fields. The static
 * sViewsWithIds table tells mapBindings which slot of a six-element array each view with an ID
 * goes into, with slot 0 holding the root ConstraintLayout. The private constructor then casts
 * each slot into the fields declared by the parent class. The dirty flag is set when the object is
 * built and cleared by executeBindings, which writes nothing to the views, so pending bindings
 * matter only until that first run.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vn.talvivan.R;

public class ItemHistoryEntryBindingImpl extends ItemHistoryEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the constructor; for example
        // R.id.bStatus maps to 4, so bindings[4] is cast to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wImage, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvDiagnosis, 3);
        sViewsWithIds.put(R.id.bStatus, 4);
        sViewsWithIds.put(R.id.vDividerPrice, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five slots assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning this binding observes no fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, because there are no variables that would need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
