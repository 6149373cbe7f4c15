/*
 * Keeps the contact form's three text fields and a ContactViewModel's three
 * MutableLiveData<String> in step both ways. Each change becomes a bit in mDirtyFlags.
 * setViewModel sets the view-model bit, onFieldChange sets one bit per changed LiveData, and
 * invalidateAll sets the full-rebind bit, and each of them then asks for a rebind. executeBindings
 * takes and clears the bits, re-reads the affected LiveData, re-registers its observer under ids 0
 * to 2 and writes the values with setText. In the other direction, text watchers attached on a
 * full rebind run the inverse listeners, which push typed text back into the LiveData.
 */
package com.vn.talvivan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.vn.talvivan.R;

/**
 * Binds a ContactViewModel to the contact form. etName, etEmail and etMessage are two-way bound to
 * userName, contactUserEmail and message. The fragment sets bSendMessage's click and the loading
 * overlay itself.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views carry no expressions and only get a slot in the bindings array. Slots 0-3
        // hold the root and the bound views, so these take 4-12. The size 13 passed to mapBindings
        // must stay the highest index + 1.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cvLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.llName, 8);
        sViewsWithIds.put(R.id.llEmail, 9);
        sViewsWithIds.put(R.id.llMessage, 10);
        sViewsWithIds.put(R.id.bSendMessage, 11);
        sViewsWithIds.put(R.id.loadingOverlay, 12);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etName's text into viewModel.userName. The edit is dropped when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.getValue()
            java.lang.String etNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vn.talvivan.feature.contact.ContactViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;


            // mViewModel was copied into a local above, so a setViewModel call in between cannot
            // swap the instance between this check and the getter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // setValue makes the LiveData notify its observer, which reaches
                    // onChangeViewModelUserName, sets bit 0x1 and schedules a rebind. That pass
                    // writes the same text back into etName.
                    viewModelUserName.setValue(((java.lang.String) (etNameandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etEmail's text into viewModel.contactUserEmail. The edit is dropped when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactUserEmail.getValue()
            java.lang.String etEmailandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vn.talvivan.feature.contact.ContactViewModel viewModel = mViewModel;
            // viewModel.contactUserEmail != null
            boolean viewModelContactUserEmailJavaLangObjectNull = false;
            // viewModel.contactUserEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactUserEmail = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactUserEmail = viewModel.getContactUserEmail();

                viewModelContactUserEmailJavaLangObjectNull = (viewModelContactUserEmail) != (null);
                if (viewModelContactUserEmailJavaLangObjectNull) {




                    // The same round trip as for userName runs here with bit 0x2, and only the
                    // 0x1a block of executeBindings rewrites etEmail.
                    viewModelContactUserEmail.setValue(((java.lang.String) (etEmailandroidTextAttrChanged)));
                }
            }
        }
    };
    private InverseBindingListener etMessageandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMessage's text into viewModel.message. The edit is dropped when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            java.lang.String etMessageandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vn.talvivan.feature.contact.ContactViewModel viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Typing into etMessage sets bit 0x4 this way. Of the masks in executeBindings
                    // only 0x1c contains it, so etMessage alone is rewritten.
                    viewModelMessage.setValue(((java.lang.String) (etMessageandroidTextAttrChanged)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces that with 0x10,
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array. Slot 0 is the root, 1 to 3 are etName,
     * etEmail and etMessage, and 4 to 12 are the views listed in sViewsWithIds.
     */
    public FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments go in field-name order (bSendMessage, cvLogo, etEmail, etMessage, etName,
     * ...), so slots are cast out of order. For example, etName is slot 1 yet the fifth view
     * argument.
     */
    private FragmentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 3 observed fields: userName, contactUserEmail and message. Their ids 0, 1 and 2 must
        // match onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that let mapBindings find the bound views and the root. setRootTag then
        // ties the root view to this binding.
        this.etEmail.setTag(null);
        this.etMessage.setTag(null);
        this.etName.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone lies inside every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so a full pass re-reads all three fields and
                // also attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, from a data change, a new view model or a full invalidation,
            // means executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is viewModel's variable id.
        if (3 == variableId) {
            // null passes the cast and clears the view model, while an object of another type
            // throws ClassCastException.
            setViewModel((com.vn.talvivan.feature.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.contact.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in all three field masks, so the next pass re-reads userName,
            // contactUserEmail and message from the new view model. The watchers sit behind bit
            // 0x10 and are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the ones executeBindings passes to updateLiveDataRegistration. Any
        // other id falls through to false, and no dirty bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactUserEmail = null;
        java.lang.String viewModelContactUserEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;
        // mViewModel is read once, so all three blocks below work on the same instance even if
        // setViewModel runs meanwhile.
        com.vn.talvivan.feature.contact.ContactViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Masks: 0x19 = userName|viewModel|all, 0x1a = contactUserEmail|viewModel|all, 0x1c =
            // message|viewModel|all.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    // With no view model the LiveData stays null. The registration below is then
                    // made with null, and setText later gets a null value, which leaves the field
                    // empty.
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserName = viewModel.getUserName();
                    }


                    // This runs on every pass that reaches this block, so after setViewModel the
                    // id-0 observer follows the new view model's userName LiveData and not the old
                    // one's.
                    updateLiveDataRegistration(0, viewModelUserName);


                    // A LiveData that has no value yet gives null here as well, and the field is
                    // shown empty.
                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelContactUserEmail = viewModel.getContactUserEmail();
                    }


                    updateLiveDataRegistration(1, viewModelContactUserEmail);


                    if (viewModelContactUserEmail != null) {
                        // read viewModel.contactUserEmail.getValue()
                        viewModelContactUserEmailGetValue = viewModelContactUserEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                    if (viewModelJavaLangObjectNull) {


                        viewModelMessage = viewModel.getMessage();
                    }


                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // The text watchers are attached only on full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each watcher calls its inverse listener on every text change. This is how typing
            // reaches the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the text alone when it already matches, which stops the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelUserNameGetValue);
        }
        // When only bit 0x1 is set, this block and the next are skipped, so etEmail and etMessage
        // keep whatever the user has typed.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText leaves the text alone when it already matches, which stops the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelContactUserEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText leaves the text alone when it already matches, which stops the two-way loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, viewModelMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.contactUserEmail
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
