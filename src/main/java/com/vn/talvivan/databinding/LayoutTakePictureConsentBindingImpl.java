/*
 * Keeps the consent TextView in step with the view model's consentText LiveData. Setters and
 * LiveData callbacks record what changed as bits in mDirtyFlags under the object's lock and
 * request a rebind; executeBindings then takes and clears those bits at once, re-reads the view
 * model, re-registers the observer on the current LiveData and writes its value into the text
 * view. The constructor calls invalidateAll so the first pass fills the text.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.vn.talvivan.R;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel;

public class LayoutTakePictureConsentBindingImpl extends LayoutTakePictureConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the submit button in slot 2 of the bindings array; the card and consent text fill
        // slots 0 and 1, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.tvConsentSubmission, 2);
    }

    public LayoutTakePictureConsentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTakePictureConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the consentText LiveData, registered at slot 0.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.cvPager.setTag(null);
        this.tvConsent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for rebind everything and is covered by the 0xb mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 3 and 1 select viewModel and enabled; any other id returns false so the caller knows
        // this layout has no such variable.
        if (3 == variableId) {
            setViewModel((TakePictureViewModel) variable);
        }
        else if (1 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TakePictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model: 0x2 & 0xb = 0x2, which is nonzero, so the next
            // pass reloads the consent text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConsentText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsentText(LiveData<String> ViewModelConsentText, int fieldId) {
        // Field id 0 is the general value-changed signal; bit 0x1 makes the next pass re-read the
        // LiveData's value.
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
        synchronized(this) {
            // Copying and zeroing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TakePictureViewModel viewModel = mViewModel;
        String viewModelConsentTextGetValue = null;
        LiveData<String> viewModelConsentText = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.consentText
                    viewModelConsentText = viewModel.getConsentText();
                }
                // Runs even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelConsentText);


                if (viewModelConsentText != null) {
                    // read viewModel.consentText.getValue()
                    viewModelConsentTextGetValue = viewModelConsentText.getValue();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or LiveData leaves the value null, and that null is passed to the
            // text view.
            TextViewBindingAdapter.setText(this.tvConsent, viewModelConsentTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
