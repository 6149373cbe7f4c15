/*
 * Connects an AnalysisViewModel to three text views, refreshing them when the model or its
 * moleData LiveData changes. Each change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then re-reads and
 * re-registers moleData. It then writes the doctor analysis title, the doctor and the diagnosis
 * into tvAnalysisResult, tvDoctorName and tvDoctorResult.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class FragmentAnalysisResultBindingImpl extends FragmentAnalysisResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3, the root ScrollView and the
     * three text views that receive data, are not listed; the constructor clears the tags of
     * exactly those four.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMole, 4);
        sViewsWithIds.put(R.id.ivDoctor, 5);
        sViewsWithIds.put(R.id.wDiagnosis, 6);
        sViewsWithIds.put(R.id.wFutureInquiryContainer, 7);
        sViewsWithIds.put(R.id.tvFutureInquiry, 8);
        sViewsWithIds.put(R.id.rvConversation, 9);
        sViewsWithIds.put(R.id.tvFeedbackRequest, 10);
        sViewsWithIds.put(R.id.ivAnalysisResultHappy, 11);
        sViewsWithIds.put(R.id.ivAnalysisResultSceptical, 12);
        sViewsWithIds.put(R.id.tvShareApp, 13);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public FragmentAnalysisResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: slot 0 for the root and slots 1 to 13 for the
        // other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAnalysisResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: moleData, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnalysisResult.setTag(null);
        this.tvDoctorName.setTag(null);
        this.tvDoctorResult.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set. It replaces the all-ones field initialiser with the
        // single full-refresh bit 0x4 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone already makes executeBindings
                // refresh everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3, the same id notified in setViewModel, is accepted; any other id returns false
        // and leaves the binding unchanged.
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.main.analysis.AnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.vn.talvivan.feature.main.analysis.AnalysisViewModel ViewModel) {
        // Only sets bit 0x2. Observation moves from the old model's moleData to the new one's
        // during the next executeBindings, when updateLiveDataRegistration runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the moleData LiveData. Only its field id 0 sets bit 0x1 and
                // returns true to request a rebind; anything else returns false.
                return onChangeViewModelMoleData((androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoleData(androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis> ViewModelMoleData, int fieldId) {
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
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoleDataDoctorAnalysisTitle = null;
        java.lang.String viewModelMoleDataDoctorAnalysisText = null;
        java.lang.String viewModelMoleDataDiagnoseText = null;
        androidx.lifecycle.MutableLiveData<com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis> viewModelMoleData = null;
        com.vn.talvivan.feature.scanning.domain.model.MoleAnalysis viewModelMoleDataGetValue = null;
        com.vn.talvivan.feature.main.analysis.AnalysisViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.moleData
                    viewModelMoleData = viewModel.getMoleData();
                }
                // Runs even when viewModelMoleData is null, so the previous LiveData stops being
                // observed. A non-null LiveData reports later changes to onFieldChange as local
                // field 0.
                updateLiveDataRegistration(0, viewModelMoleData);


                if (viewModelMoleData != null) {
                    // read viewModel.moleData.value
                    viewModelMoleDataGetValue = viewModelMoleData.getValue();
                }


                // If the model, the LiveData or its value is null, all three strings stay null and
                // null is passed to each text view.
                if (viewModelMoleDataGetValue != null) {
                    // read viewModel.moleData.value.doctorAnalysisTitle
                    viewModelMoleDataDoctorAnalysisTitle = viewModelMoleDataGetValue.getDoctorAnalysisTitle();
                    // read viewModel.moleData.value.diagnosis
                    viewModelMoleDataDoctorAnalysisText = viewModelMoleDataGetValue.getDiagnosis();
                    // read viewModel.moleData.value.doctor
                    viewModelMoleDataDiagnoseText = viewModelMoleDataGetValue.getDoctor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalysisResult, viewModelMoleDataDoctorAnalysisTitle);
            // tvDoctorName receives the value of getDoctor() and tvDoctorResult that of
            // getDiagnosis().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorName, viewModelMoleDataDiagnoseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorResult, viewModelMoleDataDoctorAnalysisText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moleData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
