/*
 * Completes the binding for the questionnaire concluding layout, which has no bound expressions.
 * The constructor maps the layout's views into a seven-slot array and hands them to the base
 * class. Only the root `NestedScrollView` is kept privately. Dirty tracking holds a single bit,
 * which is set on invalidation and cleared by `executeBindings`, and nothing is ever written to
 * the views.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class FragmentQuestionaireConcludingBindingImpl extends FragmentQuestionaireConcludingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 1 to 6. Slot 0 is left for the root, which is read
        // separately below.
        sViewsWithIds.put(R.id.icDoctor, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.rvQuestions, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentQuestionaireConcludingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at index 0 plus the six id-mapped views. The private
        // constructor reads them by these exact indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionaireConcludingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, which matches
        // `onFieldChange` always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root comes from slot 0 and its tag is cleared. The base class exposes no field for
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means "bind everything". Since no expressions exist, the only
                // effect is that `hasPendingBindings` reports true until the next pass.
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
        // Returns true for any id and stores nothing, as the layout has no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass. Afterwards `hasPendingBindings` reports false
        // until `invalidateAll` runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
