/*
 * Connects the fragment_clarification layout to its base class without binding any data: it finds
 * the views by ID and passes them to FragmentClarificationBinding, and its binding pass only
 * clears the dirty flag. With no variables and no observed fields, nothing marks the binding dirty
 * after the first pass.
 */
package com.vn.talvivan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vn.talvivan.R;

public class FragmentClarificationBindingImpl extends FragmentClarificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIlustration, 1);
        sViewsWithIds.put(R.id.tvClarificationDescription, 2);
        sViewsWithIds.put(R.id.tvNameLabel, 3);
        sViewsWithIds.put(R.id.etQuestion, 4);
        sViewsWithIds.put(R.id.bRegister, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentClarificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClarificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields, since nothing in this layout is bound to LiveData or
        // observables.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means full invalidation; the pass it schedules has no
                // views to update.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
