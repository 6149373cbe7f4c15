/*
 * Concrete binding for the results layout: it finds every view once, keeps the view model, watches
 * the model's loading LiveData, and on each rebind passes that value to the progress bar. Three
 * dirty bits record what changed (the loading value, the view model, or everything) and are
 * guarded by the instance lock. setViewModel and a LiveData change each set a bit and lead to a
 * rebind; executeBindings then takes and clears the bits, re-registers the LiveData it read, and
 * updates the view.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;
import com.vn.talvivan.core.BindingAdaptersKt;

public class FragmentResultsBindingImpl extends FragmentResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 through 17; slot 0 is the root and slot 1, the progress bar, has no entry
     * here, so mapBindings finds it by its binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainConstraintLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivIcResult, 4);
        sViewsWithIds.put(R.id.tvResultTitle, 5);
        sViewsWithIds.put(R.id.wImage, 6);
        sViewsWithIds.put(R.id.ivResult, 7);
        sViewsWithIds.put(R.id.tvResult, 8);
        sViewsWithIds.put(R.id.tvResultDescription, 9);
        sViewsWithIds.put(R.id.faqRow, 10);
        sViewsWithIds.put(R.id.faqIconContainer, 11);
        sViewsWithIds.put(R.id.ivIcFaq, 12);
        sViewsWithIds.put(R.id.betGetFaq, 13);
        sViewsWithIds.put(R.id.doctorRow, 14);
        sViewsWithIds.put(R.id.doctorIconContainer, 15);
        sViewsWithIds.put(R.id.ivIcContact, 16);
        sViewsWithIds.put(R.id.bGetDoctorsOpinion, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root, the tagged progress bar and the sixteen views in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, index 0, which executeBindings uses for
        // the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Clears the binding tag that let mapBindings find this view, as is done for the root
        // below.
        this.contentLoadingProgressBar.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first rebind, which reads whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit; executeBindings tests it within the 0x7L
                // mask, so every value is recomputed.
                mDirtyFlags = 0x4L;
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
        // Only id 3 is accepted; any other id returns false so the caller knows nothing was
        // stored.
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel ViewModel) {
        // Only marks the model bit and schedules a rebind; the new model's LiveData is subscribed
        // later, when executeBindings calls updateLiveDataRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers for the loading LiveData; a true result
        // tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the whole value (fieldId 0) sets the loading bit and returns true; any
     * other field id is ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0 is the id for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views update
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // Any of the three bits leads to a recompute; after only setViewModel, 0x2 & 0x7 = 0x2, so
        // this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the LiveData just read, so swapping view models stops updates
                // from the old one; with no model, null only drops the old registration.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // Same mask as above, so the view gets the value only when it was recomputed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.show(this.contentLoadingProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
