/*
 * Connects the authentication screen's views to an AuthenticationViewModel in both directions.
 * Each change is recorded as a bit in mDirtyFlags, whether it comes from setViewModel, from a
 * LiveData change routed through onFieldChange, or from invalidateAll. Each requested rebind then
 * runs executeBindings, which reads only the view-model values whose bits are set and pushes them
 * into the matching views. Text typed into the two edit fields flows back through the inverse
 * listeners into the username and password LiveData. The two click listeners both land in
 * _internalCallbackOnClick, which either submits or toggles the mode.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vn.talvivan.R;

/**
 * Implementing the Listener interface lets the two OnClickListener instances created in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding implements com.vn.talvivan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Puts the views this class reads but never binds into slots 6–10 of the bindings array by
        // id. Slots 0–5 hold the views that mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivIlustration, 7);
        sViewsWithIds.put(R.id.tvAuthHeader, 8);
        sViewsWithIds.put(R.id.tvNameLabel, 9);
        sViewsWithIds.put(R.id.tvPasswordLabel, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Serves tvSwitchAction and carries source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Serves bRegister and carries source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills an 11-slot array (indices 0–10) from the inflated root, and the private
     * constructor then unpacks it.
     */
    public FragmentAuthenticationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData sources tracked, matching localFieldIds 0–4 in
        // onFieldChange. The array indices here must agree with the slots filled by mapBindings,
        // so bindings[3] is bRegister and bindings[4] is tvSwitchAction.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to locate these views once each view is held in a field.
        this.bRegister.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvSwitchAction.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.vn.talvivan.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback3 = new com.vn.talvivan.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Without it, no view would receive a value or a listener until
        // some source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x40 is included
                // in every mask in executeBindings, and it is the only bit that installs the click
                // and text listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever holds bits 0x1–0x40. The branch bits from 0x80 upward are set
            // only on executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.authentication.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every value mask (0x61, 0x62, 0x66, 0x68, 0x70), so a new view model
            // refreshes all bound values. The listeners are not reinstalled, because they depend
            // on 0x40 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // The views are updated on the next scheduled pass, not synchronously here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 isInRegistrationMode, 2 hasBeenInLogInState, 3 username, 4 password. Unknown
        // ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInRegistrationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasBeenInLogInState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed. Returning true makes the base
        // class schedule a rebind, and the 0x1 bit limits that pass to the loading-dependent
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInRegistrationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInRegistrationMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in both mask 0x62 (bRegister text) and mask 0x66 (tvSwitchAction
                    // text), so a mode change refreshes both texts.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasBeenInLogInState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasBeenInLogInState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x66, so a change here recomputes only
                    // tvSwitchAction's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 is matched only by mask 0x68, which refreshes etName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is matched only by mask 0x70, which refreshes etPassword.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetValueRegisterOrLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.vn.talvivan.feature.authentication.AuthenticationViewModel viewModel = mViewModel;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelGetValueSwitchRegisterOrLogin = null;
        boolean viewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInRegistrationMode = null;
        boolean notViewModelIsInRegistrationModeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasBeenInLogInState = null;
        boolean viewModelHasBeenInLogInStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        boolean ViewModelIsInRegistrationModeGetValue = false;

        // 0x7f covers every source bit from 0x1 to 0x40. When none is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 against the current loading LiveData, or against null
                    // when there is no view model. A replaced view model's old LiveData is
                    // therefore no longer observed.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false. With no view model or no value,
                    // loading counts as false and the inputs stay enabled.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }

                    // read !viewModel.loading.getValue()
                    notViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingGetValue));
            }
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInRegistrationMode
                        viewModelIsInRegistrationMode = viewModel.isInRegistrationMode();
                    }
                    // Slot 1 must be re-registered even when only 0x4 is set, because the switch
                    // text below depends on the mode as well.
                    updateLiveDataRegistration(1, viewModelIsInRegistrationMode);


                    if (viewModelIsInRegistrationMode != null) {
                        // read viewModel.isInRegistrationMode.getValue()
                        ViewModelIsInRegistrationModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInRegistrationMode.getValue());
                    }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelIsInRegistrationModeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: registration mode true gives auth_btn_register on bRegister, and false
                // or null gives auth_btn_login.
                if ((dirtyFlags & 0x62L) != 0) {
                    // read ViewModelIsInRegistrationModeGetValue ? @string/auth_btn_register : @string/auth_btn_login
                    viewModelGetValueRegisterOrLogin = ViewModelIsInRegistrationModeGetValue ? bRegister.getResources().getString(R.string.auth_btn_register) : bRegister.getResources().getString(R.string.auth_btn_login);
                }
                    // read !ViewModelIsInRegistrationModeGetValue
                    notViewModelIsInRegistrationModeGetValue = !ViewModelIsInRegistrationModeGetValue;
                // 0x800 marks that the screen is in registration mode, so hasBeenInLogInState must
                // be read below. 0x1000 marks that it is not.
                if ((dirtyFlags & 0x66L) != 0) {
                    if(notViewModelIsInRegistrationModeGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Username is read as a raw String, so a null value passes straight to setText.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(3, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // Password is read the same way as username, under its own mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // hasBeenInLogInState is read, and slot 2 re-registered, only while in registration mode.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasBeenInLogInState
                    viewModelHasBeenInLogInState = viewModel.getHasBeenInLogInState();
                }
                updateLiveDataRegistration(2, viewModelHasBeenInLogInState);


                if (viewModelHasBeenInLogInState != null) {
                    // read viewModel.hasBeenInLogInState.getValue()
                    viewModelHasBeenInLogInStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasBeenInLogInState.getValue());
                }
            // Example: in registration mode with hasBeenInLogInState true, tvSwitchAction shows
            // auth_btn_login. With false or null, it shows auth_btn_login_i_have_an_account.
            if ((dirtyFlags & 0x800L) != 0) {
                if(viewModelHasBeenInLogInStateGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read viewModelHasBeenInLogInStateGetValue ? @string/auth_btn_login : @string/auth_btn_login_i_have_an_account
            viewModelGetValueSwitchRegisterOrLogin = viewModelHasBeenInLogInStateGetValue ? tvSwitchAction.getResources().getString(R.string.auth_btn_login) : tvSwitchAction.getResources().getString(R.string.auth_btn_login_i_have_an_account);
        }
        // Outside registration mode the switch text becomes auth_btn_register, while bRegister
        // shows auth_btn_login. Inside it, the text chosen in the block above is kept.
        if ((dirtyFlags & 0x66L) != 0) {
            // read !ViewModelIsInRegistrationModeGetValue ? @string/auth_btn_register : the log-in text above
            if (notViewModelIsInRegistrationModeGetValue) {
                viewModelGetValueSwitchRegisterOrLogin = tvSwitchAction.getResources().getString(R.string.auth_btn_register);
            }
        }
        else {
            // With no 0x66 bit the value is unused, because tvSwitchAction's text is set only
            // under the same mask.
            viewModelGetValueSwitchRegisterOrLogin = null;
        }
        // Loading true disables both fields and both clickable views and passes true to show for
        // pbLoading. Loading false reverses each of these.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.bRegister.setEnabled(notViewModelLoadingGetValue);
            this.etName.setEnabled(notViewModelLoadingGetValue);
            this.etPassword.setEnabled(notViewModelLoadingGetValue);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.pbLoading, viewModelLoadingGetValue);
            this.tvSwitchAction.setEnabled(notViewModelLoadingGetValue);
        }
        // Runs only when 0x40 is set, which only invalidateAll does. The listeners are therefore
        // installed on the first pass and on full refreshes, never by setViewModel alone.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.bRegister.setOnClickListener(mCallback3);
            // After each edit the text watcher calls the inverse listener, which writes the
            // field's text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvSwitchAction.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bRegister, viewModelGetValueRegisterOrLogin);
        }
        // Text typed into etName reaches username through etNameandroidTextAttrChanged. That marks
        // 0x8, and the value then comes back here.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchAction, viewModelGetValueSwitchRegisterOrLogin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.vn.talvivan.feature.authentication.AuthenticationViewModel viewModel = mViewModel;
        // Source id 1 (bRegister) submits and source id 2 (tvSwitchAction) toggles the mode. Other
        // ids do nothing, and clicks made with no view model are ignored.
        if (!(sourceId == 1)) {
            if (sourceId == 2) {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAuthModeToggled();
                }
            }
        }
        else {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onSubmitAuthDetails();
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads etName's current text and stores it in the username LiveData. If the view model or
        // its username is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            com.vn.talvivan.feature.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

            // viewModel != null
            viewModelUsernameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsernameJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the etName listener but writes etPassword's text into the password LiveData,
        // under the same two null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            com.vn.talvivan.feature.authentication.AuthenticationViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            // viewModel != null
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
