/*
 * Binds the change-email screen's views to a ChangeEmailViewModel in both directions. The view
 * model's loading, repeatedEmail and email LiveData are observed as local fields 0 to 2. A change
 * sets one bit in mDirtyFlags, and executeBindings then re-reads only the affected values and
 * pushes them into the views. Text typed into the two EditTexts flows back into the view model
 * through the two InverseBindingListeners. A register-button click goes through mCallback1 to
 * _internalCallbackOnClick. Dirty bits are only written under the object's lock, and each binding
 * pass clears them in one step.
 */
package com.vn.talvivan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vn.talvivan.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding implements com.vn.talvivan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that carry no bindings to slots 5 to 9 of the bindings array;
     * slots 0 to 4 hold the root and the bound views, which is why mapBindings allocates 10 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivIlustration, 6);
        sViewsWithIds.put(R.id.tvAuthHeader, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.tvEmailRepeatLabel, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String etNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vn.talvivan.feature.change_email.ChangeEmailViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because
                    // text-change callbacks arrive there; the binding's own observer then sets
                    // flag 0x4 and schedules etName to be refreshed from this value.
                    viewModelEmail.setValue(((java.lang.String) (etNameandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Pushes etRepeat's text into viewModel.repeatedEmail, with the same no-op when the view model
     * or LiveData is null.
     */
    private InverseBindingListener etRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeatedEmail.getValue()
            java.lang.String etRepeatandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRepeat);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.repeatedEmail != null
            boolean viewModelRepeatedEmailJavaLangObjectNull = false;
            // viewModel
            com.vn.talvivan.feature.change_email.ChangeEmailViewModel viewModel = mViewModel;
            // viewModel.repeatedEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatedEmail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRepeatedEmail = viewModel.getRepeatedEmail();

                viewModelRepeatedEmailJavaLangObjectNull = (viewModelRepeatedEmail) != (null);
                if (viewModelRepeatedEmailJavaLangObjectNull) {




                    viewModelRepeatedEmail.setValue(((java.lang.String) (etRepeatandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs; the bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per LiveData; the array slots are root 0,
        // etName 1, etRepeat 2, bRegister 3 and pbLoading 4.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.bRegister.setTag(null);
        this.etName.setTag(null);
        this.etRepeat.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vn.talvivan.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with flag 0x10, which also attaches the click listener and text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.change_email.ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.change_email.ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRepeatedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks loading dirty (0x1).
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepeatedEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepeatedEmailGetValue = null;
        java.lang.Boolean viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGoneFalseBRegisterEnabledViewModelLoadingGetValueViewModelPbLoadingVisibleFalseViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        com.vn.talvivan.feature.change_email.ChangeEmailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatedEmail = null;
        java.lang.Boolean viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGone = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines loading (0x1), view model (0x8) and full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                if (viewModelJavaLangObjectNull) {


                    viewModelLoading = viewModel.getLoading();
                }


                // Registering a null LiveData still drops the observer on any previously held
                // loading LiveData, so an old view model can no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGone = viewModelLoading.getValue();
                }


                // read viewModel.loading.getValue() ? false : true
                viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGoneFalseBRegisterEnabledViewModelLoadingGetValueViewModelPbLoadingVisibleFalseViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGone) ? false : true;
            }
            // 0x1a combines repeatedEmail (0x2) with the view model and full-invalidation bits;
            // the 0x1c block below does the same for email (0x4).
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelRepeatedEmail = viewModel.getRepeatedEmail();
                    }


                    updateLiveDataRegistration(1, viewModelRepeatedEmail);


                    if (viewModelRepeatedEmail != null) {
                        // read viewModel.repeatedEmail.getValue()
                        viewModelRepeatedEmailGetValue = viewModelRepeatedEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelEmail = viewModel.getEmail();
                    }


                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // The enabled state and the progress bar are updated only when loading, the view model or
        // everything changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.bRegister.setEnabled(viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGoneFalseBRegisterEnabledViewModelLoadingGetValueViewModelPbLoadingVisibleFalseViewModelLoadingGetValue);
            this.etName.setEnabled(viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGoneFalseBRegisterEnabledViewModelLoadingGetValueViewModelPbLoadingVisibleFalseViewModelLoadingGetValue);
            this.etRepeat.setEnabled(viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGoneFalseBRegisterEnabledViewModelLoadingGetValueViewModelPbLoadingVisibleFalseViewModelLoadingGetValue);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.pbLoading, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangBooleanViewModelPbLoadingGone));
        }
        // A view-model swap (0x8) keeps the existing listeners; the inverse listeners read
        // mViewModel on each call, so they follow the new model anyway.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bRegister.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRepeat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRepeatandroidTextAttrChanged);
        }
        // etName shows viewModel.email and etRepeat below shows viewModel.repeatedEmail; a missing
        // model or LiveData writes null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepeat, viewModelRepeatedEmailGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vn.talvivan.feature.change_email.ChangeEmailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeEmail();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.repeatedEmail
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
