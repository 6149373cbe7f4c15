package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

/**
 * Binds HomeViewModel to fragment_home. The only expression is the header's
 * android:onClick="@{() -> viewModel.onHeaderClicked()}". Dirty bits: 0x1 new view model, 0x2
 * full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.vn.talvivan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, after slot 0 (the root) and slot 1 (homeHeader, found
        // through its binding_1 tag), in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.uvWidget, 2);
        sViewsWithIds.put(R.id.moleMapperWidget, 3);
        sViewsWithIds.put(R.id.rvHistory, 4);
        sViewsWithIds.put(R.id.tvHistoryEmptyState, 5);
        sViewsWithIds.put(R.id.rvTypesOfSkinCancer, 6);
        sViewsWithIds.put(R.id.bcCancerData, 7);
        sViewsWithIds.put(R.id.rvArticles, 8);
        sViewsWithIds.put(R.id.rvOurPartners, 9);
        sViewsWithIds.put(R.id.tvShareApp, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData is observed. Arguments follow the superclass order, not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.vn.talvivan.feature.molemapper.ui.widget.MoleMapperWidget) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.vn.talvivan.feature.uv.widget.UVWidget) bindings[2]
            );
        this.homeHeader.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vn.talvivan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.main.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener reads mViewModel when clicked, so it is attached once, on the full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.homeHeader.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.vn.talvivan.feature.main.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onHeaderClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
