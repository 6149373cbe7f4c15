/*
 * Drives the take-picture screen's views from a view model's state and loading LiveData, showing
 * or hiding controls by which subclass the current state value is (Capturing, Captured or
 * Consent). Changes come in through setViewModel, invalidateAll or LiveData notifications routed
 * by onFieldChange. Each of these sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then snapshots and clears those bits under the object lock and recomputes just the view groups
 * whose masks match. An included consent-layout binding is kept in step: invalidation, lifecycle
 * owner and pending-binding checks are forwarded to it, and its own bindings run at the end of
 * every pass.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class FragmentTakePictureBindingImpl extends FragmentTakePictureBinding {

    /**
     * Describes the one included layout: 20 is the total binding-slot count, and the consent
     * layout is placed at slot 15 beneath the root at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 here must match the count passed to mapBindings, or slots 16 to 19 would fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_take_picture_consent"},
            new int[] {15},
            new int[] {R.layout.layout_take_picture_consent});
        // Views that have ids but no binding expressions get fixed slots 16 to 19, so the
        // constructor can pick them out of the mapped array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFakeImageView, 16);
        sViewsWithIds.put(R.id.viewFinder, 17);
        sViewsWithIds.put(R.id.focusMaskOverlay, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar at slot 13 has no field in the superclass, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final androidx.core.widget.ContentLoadingProgressBar mboundView13;

    /**
     * mapBindings walks the root once and fills a 20-slot array from view tags, sIncludes and
     * sViewsWithIds; the private constructor then reads views from that array by index.
     */
    public FragmentTakePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTakePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: loading LiveData (0), state LiveData (1)
        // and the consent binding (2), matching the cases in onFieldChange. Each cast must fit the
        // slot's view type, or inflation fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.vn.talvivan.core.component.focusview.SquareFocusView) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.SeekBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[17]
            , (android.view.View) bindings[6]
            , (com.vn.talvivan.databinding.LayoutTakePictureConsentBinding) bindings[15]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tags free
        // on the live views.
        this.bInstructions.setTag(null);
        this.focusView.setTag(null);
        this.ibCancel.setTag(null);
        this.ibRetakePicture.setTag(null);
        this.ibSubmitPicture.setTag(null);
        this.ibSwitchCamera.setTag(null);
        this.ibTakePicture.setTag(null);
        this.ivCaptureResult.setTag(null);
        this.ivConsentBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.core.widget.ContentLoadingProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.sZoomControl.setTag(null);
        this.tvSuggestImageRecapture.setTag(null);
        this.tvSuggestSubmissionToProcessing.setTag(null);
        this.wFakeSquareContainer.setTag(null);
        // Links the included consent binding to this one as its container.
        setContainedBinding(this.wTakePictureConsent);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass so every view gets a value before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all the masks executeBindings tests (0x1b, 0x1a and the 0x10 check).
                // Setting it alone therefore recomputes every view group, so overwriting earlier
                // bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views.
        wTakePictureConsent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included consent binding still has
        // dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wTakePictureConsent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 is the view model, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel ViewModel) {
        // Bit 0x8 lies in both 0x1b and 0x1a, so a new view model re-registers both LiveData
        // observers and recomputes all state-driven views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Forwarding keeps the included binding's LiveData observation tied to the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wTakePictureConsent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 loading, 1 state) or 2
        // for the included binding; unknown slots request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState>) object, fieldId);
            case 2 :
                return onChangeWTakePictureConsent((com.vn.talvivan.databinding.LayoutTakePictureConsentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1 and returns true to schedule a rebind. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState> ViewModelState, int fieldId) {
        // Sets the state bit 0x2 in the same way the loading handler sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWTakePictureConsent(com.vn.talvivan.databinding.LayoutTakePictureConsentBinding WTakePictureConsent, int fieldId) {
        // Bit 0x4 is in none of the masks executeBindings tests. A consent-binding change
        // therefore only leads to a pass that ends in executeBindingsOn for that binding.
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
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean notViewModelLoadingGetValue = false;
        boolean viewModelStateIsCaptured = false;
        androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState> viewModelState = null;
        com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState viewModelStateGetValue = null;
        boolean viewModelStateIsConsentAndNotLoading = false;
        boolean viewModelStateIsCapturing = false;
        boolean viewModelStateIsConsent = false;
        boolean viewModelStateIsNotIsConsent = false;

        // 0x1b covers loading, state, view model and full-invalidate bits. Loading is included
        // because the consent layout's visibility depends on both state and loading.
        if ((dirtyFlags & 0x1bL) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registers slot 1 to observe the current state LiveData; with a null view model the
            // null passed here drops any earlier observation.
            updateLiveDataRegistration(1, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.getValue()
                viewModelStateGetValue = viewModelState.getValue();
            }


            // 0x1a leaves out the loading bit, so a loading-only change skips these checks. The
            // views that use them are not touched either, because the apply block uses the same
            // mask. A null state value fails every instanceof, giving Capturing and Captured false
            // and not-Consent true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Capturing
                    viewModelStateIsCapturing = (viewModelStateGetValue) instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Capturing;
                    // read viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Captured
                    viewModelStateIsCaptured = (viewModelStateGetValue) instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Captured;

                    // read !(viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent)
                    viewModelStateIsNotIsConsent = !((viewModelStateGetValue) instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent);
            }
            // read viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent
            viewModelStateIsConsent = (viewModelStateGetValue) instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent;
            // Marks the local copy only: 0x40 (Consent) makes the loading LiveData be read below.
            // 0x20 is never tested, so in any other state loading is neither read nor
            // re-registered.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelStateIsConsent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // safeUnbox turns a null loading value into false, so an unset loading value counts as not
        // loading.
        if ((dirtyFlags & 0x40L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read !(viewModel.loading.getValue())
            notViewModelLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }

        // Example: state Consent with loading true gives false, hiding the consent layout; Consent
        // with loading false or null gives true; any other state gives false.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent ? !(viewModel.loading.getValue()) : false
                viewModelStateIsConsentAndNotLoading = (((viewModelStateIsConsent) ? (notViewModelLoadingGetValue) : (false)));
        }

        // Capturing shows the capture controls, Captured shows the review and submit controls, and
        // any non-Consent state (null included) shows the focus view and square container.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.vn.talvivan.core.BindingAdaptersKt.show(this.bInstructions, viewModelStateIsCapturing);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.focusView, viewModelStateIsNotIsConsent);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ibCancel, viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ibRetakePicture, viewModelStateIsCaptured);
            // The submit button is enabled as well as shown, so it cannot be pressed outside the
            // Captured state.
            this.ibSubmitPicture.setEnabled(viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ibSubmitPicture, viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ibSwitchCamera, viewModelStateIsCapturing);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ibTakePicture, viewModelStateIsCapturing);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ivCaptureResult, viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.ivConsentBackground, viewModelStateIsConsent);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.sZoomControl, viewModelStateIsCapturing);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.tvSuggestImageRecapture, viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.tvSuggestSubmissionToProcessing, viewModelStateIsCaptured);
            com.vn.talvivan.core.BindingAdaptersKt.show(this.wFakeSquareContainer, viewModelStateIsNotIsConsent);
        }
        // These values are constants, so they are applied only on a full invalidation, where
        // invalidateAll has set 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                this.ibTakePicture.setEnabled(true);
                com.vn.talvivan.core.BindingAdaptersKt.show(this.mboundView13, true);
                this.wTakePictureConsent.setEnabled(true);
        }
        // Uses the wide 0x1b mask, unlike the block above, so that a loading-only change still
        // updates the consent layout's visibility.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.vn.talvivan.core.BindingAdaptersKt.show(this.wTakePictureConsent.getRoot(), viewModelStateIsConsentAndNotLoading);
        }
        // Runs the included binding's pending work in this same pass, after its root visibility
        // has been set.
        executeBindingsOn(wTakePictureConsent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): wTakePictureConsent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state.getValue() is not com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent
        flag 6 (0x40L): viewModel.state.getValue() instanceof com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel.TakePictureState.Consent
    flag mapping end*/
}
