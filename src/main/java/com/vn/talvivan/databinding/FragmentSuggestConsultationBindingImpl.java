/*
 * Implements the suggest-consultation binding: it finds the layout's views, holds the view model,
 * and watches its consultationPrice LiveData. On each pass it enables the get-doctor's-opinion
 * button and shows the price text only when that LiveData holds a value. A long of dirty flags
 * records what changed: 0x1 the LiveData value, 0x2 the view model, 0x4 a full invalidate. Setters
 * and change callbacks set bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock before touching views.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class FragmentSuggestConsultationBindingImpl extends FragmentSuggestConsultationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 (tvConsultationPrice and bGetDoctorsOpinion) have no entry here;
        // mapBindings places them from their view tags because expressions set them.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivIcDoctorAdvice, 4);
        sViewsWithIds.put(R.id.tvLabelAiDoctorAdvice, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.wImage, 7);
        sViewsWithIds.put(R.id.ivResult, 8);
        sViewsWithIds.put(R.id.wPrice, 9);
        sViewsWithIds.put(R.id.tvResultDescription, 10);
        sViewsWithIds.put(R.id.ivArrowDown, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSuggestConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus indices 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is used to observe viewModel.consultationPrice.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        // The root and the two views that carry expressions have their lookup tags cleared once
        // they are found.
        this.bGetDoctorsOpinion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsultationPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit, and it falls inside the 0x7 mask that
                // executeBindings tests.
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
        boolean variableSet = true;
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel ViewModel) {
        // The field is set before the flag, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the same id that setVariable accepts, so listeners on this binding learn that the
        // viewModel property changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsultationPrice((androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase.ConsultationPrice.Success>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsultationPrice(androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase.ConsultationPrice.Success> ViewModelConsultationPrice, int fieldId) {
        // A LiveData update reports field id 0, meaning all properties; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelConsultationPriceViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase.ConsultationPrice.Success> viewModelConsultationPrice = null;
        com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel viewModel = mViewModel;
        com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase.ConsultationPrice.Success viewModelConsultationPriceGetValue = null;
        boolean viewModelConsultationPriceNullViewModelNull = false;

        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three inputs (the value, the model or invalidate-all) forces a full recompute
        // of both view values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.consultationPrice
                    viewModelConsultationPrice = viewModel.getConsultationPrice();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that
                // LiveData is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelConsultationPrice);


                if (viewModelConsultationPrice != null) {
                    // read viewModel.consultationPrice.getValue()
                    viewModelConsultationPriceGetValue = viewModelConsultationPrice.getValue();
                }


                // read viewModel.consultationPrice.getValue() != null
                viewModelConsultationPriceNullViewModelNull = viewModelConsultationPriceGetValue != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelConsultationPriceNullViewModelNull) {
                        // 0x10 and 0x8 record which branch was chosen, only on the local copy of
                        // the flags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.consultationPrice.getValue() != null ? View.VISIBLE : View.INVISIBLE
            viewModelConsultationPriceViewVISIBLEViewINVISIBLE = ((viewModelConsultationPriceNullViewModelNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Views are touched only when one of the three inputs changed.
        if ((dirtyFlags & 0x7L) != 0) {
            this.bGetDoctorsOpinion.setEnabled(viewModelConsultationPriceNullViewModelNull);
            this.tvConsultationPrice.setVisibility(viewModelConsultationPriceViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll resets this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
