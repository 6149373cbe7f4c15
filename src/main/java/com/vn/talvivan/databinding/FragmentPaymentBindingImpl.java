/*
 * Keeps the payment screen's views in sync with two LiveData fields of the view model: a loading
 * flag and a pair holding a payment method. Any change sets bits in `mDirtyFlags` under the object
 * lock and requests a rebind. `executeBindings` then takes the bits, recomputes only the
 * expressions they touch, and writes the results into the purchase button, the progress bar and
 * the payment source text. While loading, the source text shows a loading string. Otherwise it
 * shows a placeholder when no payment information is present, or the card brand and last four
 * digits when it is.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that `mapBindings` fills. Slots 4 to 12 hold views
        // found by id. Slots 0 to 3 hold the root and the three views that carry bound
        // expressions, which are located through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvProductDescription, 5);
        sViewsWithIds.put(R.id.tvProductPrice, 6);
        sViewsWithIds.put(R.id.vDividerPrice, 7);
        sViewsWithIds.put(R.id.tvPaymentSourceLabel, 8);
        sViewsWithIds.put(R.id.vDividerPaymentSource, 9);
        sViewsWithIds.put(R.id.tvTotalLabel, 10);
        sViewsWithIds.put(R.id.tvTotalValue, 11);
        sViewsWithIds.put(R.id.ivIlustration, 12);
    }

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12 from the id map and the tagged views. The private
        // constructor below reads them by those exact indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData fields that `onFieldChange` handles,
        // ids 0 and 1. The casts assume each slot holds the view type that the layout declares.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the four tagged views after the constructor has mapped them into
        // fields, so they no longer carry those binding tags.
        this.bPurchase.setTag(null);
        this.pbLoading.setTag(null);
        this.root.setTag(null);
        this.tvPaymentSourceValue.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first binding pass computes every expression once
        // the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is contained in all three masks used in `executeBindings` (0xf, 0xd,
                // 0xe). Setting it alone therefore forces every branch, and it replaces any
                // partial bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending. The read happens under the same
            // lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.vn.talvivan.feature.payment.presentation.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vn.talvivan.feature.payment.presentation.PaymentViewModel ViewModel) {
        // Sets bit 0x4 before requesting the rebind. A pass already running then either sees the
        // new model or runs again after it. `notifyPropertyChanged(3)` informs observers of the
        // `@Bindable` variable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the `updateLiveDataRegistration` calls in `executeBindings`: 0
        // is the loading LiveData and 1 is the payment information LiveData. An unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentInformation((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, com.stripe.android.model.PaymentMethod>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with field id 0. It marks bit 0x1, so the next pass updates
        // the button state, the progress bar and the source text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentInformation(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, com.stripe.android.model.PaymentMethod>> ViewModelPaymentInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x2, which falls inside masks 0xe and 0xf. The next pass refreshes
                    // the button label and the source text, but not the enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vn.talvivan.feature.payment.presentation.PaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueNot = false;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, com.stripe.android.model.PaymentMethod>> viewModelPaymentInformation = null;
        kotlin.Pair<java.lang.String, com.stripe.android.model.PaymentMethod> viewModelPaymentInformationGetValue = null;
        boolean viewModelPaymentInformationGetValueNotNull = false;
        boolean viewModelPaymentInformationGetValueIsNull = false;
        com.stripe.android.model.PaymentMethod viewModelPaymentInformationGetSecond = null;
        com.stripe.android.model.PaymentMethod.Card viewModelPaymentInformationGetSecondCard = null;
        com.stripe.android.model.CardBrand viewModelPaymentInformationGetSecondCardBrand = null;
        java.lang.String viewModelPaymentInformationGetSecondCardLast4 = null;
        java.lang.String viewModelPaymentInformationGetSecondCardBrandGetDisplayName = null;
        java.lang.String viewModelPaymentInformationGetSecondCardBrandJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = null;
        java.lang.String getSecondCardBrandDisplayNameJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = null;
        java.lang.String bPurchaseText = null;
        java.lang.String tvPaymentSourceValueText = null;

        // Mask 0xf covers loading, payment information, model and full invalidation. Any of them
        // requires re-reading the loading value.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Observes the loading LiveData under local id 0. Passing null when there is no model
            // drops any previous registration for that id.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records which side of the loading choice applies. Bit 0x100 (not loading) is the one
            // that later triggers computing the payment source text. While loading, that
            // computation is skipped.
            if((dirtyFlags & 0xfL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Mask 0xd leaves out the payment information bit 0x2. The enabled state depends only
            // on loading, model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            }
            // Mask 0xe leaves out the loading bit 0x1. The button label is recomputed only when
            // payment information, the model or everything changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentInformation
                        viewModelPaymentInformation = viewModel.getPaymentInformation();
                    }
                // Observes the payment information LiveData under local id 1, so its later changes
                // reach `onFieldChange`.
                updateLiveDataRegistration(1, viewModelPaymentInformation);


                if (viewModelPaymentInformation != null) {
                    // read viewModel.paymentInformation.getValue()
                    viewModelPaymentInformationGetValue = viewModelPaymentInformation.getValue();
                }


                // read viewModel.paymentInformation.getValue() != null
                viewModelPaymentInformationGetValueNotNull = viewModelPaymentInformationGetValue != null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPaymentInformationGetValueNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.paymentInformation.getValue() != null ? @string/payment_button_proceed : @string/payment_source_temporary_value
                    bPurchaseText = bPurchase.getResources().getString(viewModelPaymentInformationGetValueNotNull ? R.string.payment_button_proceed : R.string.payment_source_temporary_value);
            }
        }
        // Reached whenever the loading value is false in this pass. For example, if only loading
        // changed (bits 0x1) and it is now false, bit 0x100 is set here, so the payment
        // information is read even though mask 0xe skipped it above.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentInformation
                    viewModelPaymentInformation = viewModel.getPaymentInformation();
                }
            updateLiveDataRegistration(1, viewModelPaymentInformation);


            if (viewModelPaymentInformation != null) {
                // read viewModel.paymentInformation.getValue()
                viewModelPaymentInformationGetValue = viewModelPaymentInformation.getValue();
            }


            // read viewModel.paymentInformation.getValue() == null
            viewModelPaymentInformationGetValueIsNull = viewModelPaymentInformationGetValue == null;
            // Bit 0x80 selects the placeholder text and bit 0x40 selects the card text.
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelPaymentInformationGetValueIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Builds `brand display name + " " + last4` by walking pair, payment method, card and
        // brand, with a null check at each step. For example, a display name of Visa and last4 of
        // 4242 give "Visa 4242". Java concatenation writes any null part as "null".
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModelPaymentInformationGetValue != null) {
                // read viewModel.paymentInformation.getValue().getSecond()
                viewModelPaymentInformationGetSecond = viewModelPaymentInformationGetValue.getSecond();
            }


            if (viewModelPaymentInformationGetSecond != null) {
                // read viewModel.paymentInformation.getValue().getSecond().card
                viewModelPaymentInformationGetSecondCard = viewModelPaymentInformationGetSecond.card;
            }


            if (viewModelPaymentInformationGetSecondCard != null) {
                // read viewModel.paymentInformation.getValue().getSecond().card.brand
                viewModelPaymentInformationGetSecondCardBrand = viewModelPaymentInformationGetSecondCard.brand;
                // read viewModel.paymentInformation.getValue().getSecond().card.last4
                viewModelPaymentInformationGetSecondCardLast4 = viewModelPaymentInformationGetSecondCard.last4;
            }


            if (viewModelPaymentInformationGetSecondCardBrand != null) {
                // read viewModel.paymentInformation.getValue().getSecond().card.brand.getDisplayName()
                viewModelPaymentInformationGetSecondCardBrandGetDisplayName = viewModelPaymentInformationGetSecondCardBrand.getDisplayName();
            }


            // read viewModel.paymentInformation.getValue().getSecond().card.brand.getDisplayName() + " "
            viewModelPaymentInformationGetSecondCardBrandJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = viewModelPaymentInformationGetSecondCardBrandGetDisplayName + " ";


            // read viewModel.paymentInformation.getValue().getSecond().card.brand.getDisplayName() + " " + viewModel.paymentInformation.getValue().getSecond().card.last4
            getSecondCardBrandDisplayNameJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = viewModelPaymentInformationGetSecondCardBrandJavaLangStringViewModelPaymentInformationGetSecondCardLast4 + viewModelPaymentInformationGetSecondCardLast4;
        }
        // When not loading, a null pair replaces the card text with the placeholder, and a present
        // pair keeps the card text. When loading, the value is cleared because the loading string
        // is shown instead.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.paymentInformation.getValue() == null ? @string/payment_source_temporary_value : card text
                if (viewModelPaymentInformationGetValueIsNull) {
                    getSecondCardBrandDisplayNameJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = tvPaymentSourceValue.getResources().getString(R.string.payment_source_temporary_value);
                }
        } else {
            getSecondCardBrandDisplayNameJavaLangStringViewModelPaymentInformationGetSecondCardLast4 = null;
        }

        // Loading wins over payment information. While loading, the source line always shows the
        // loading string, whatever payment information holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? @string/payment_source_loading : payment source text
                tvPaymentSourceValueText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (tvPaymentSourceValue.getResources().getString(R.string.payment_source_loading)) : (getSecondCardBrandDisplayNameJavaLangStringViewModelPaymentInformationGetSecondCardLast4));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is enabled only when not loading, while the progress bar receives the
            // loading value. Both are written only when the mask covers loading, the model or full
            // invalidation.
            this.bPurchase.setEnabled(viewModelLoadingGetValueNot);
            // Hands the unboxed loading value to the project's `show` adapter for the progress
            // bar.
            com.vn.talvivan.core.BindingAdaptersKt.show(this.pbLoading, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe mask that computed `bPurchaseText`, so the label is never
            // overwritten with a value this pass did not compute.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bPurchase, bPurchaseText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xf matches the one that computed `tvPaymentSourceValueText`, so the text
            // written here comes from this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentSourceValue, tvPaymentSourceValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.paymentInformation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.paymentInformation.getValue() != null ? @string/payment_button_proceed : @string/payment_source_temporary_value
        flag 5 (0x20L): viewModel.paymentInformation.getValue() != null ? @string/payment_button_proceed : @string/payment_source_temporary_value
        flag 6 (0x40L): viewModel.paymentInformation.getValue() == null ? @string/payment_source_temporary_value : card brand display name + " " + card last4
        flag 7 (0x80L): viewModel.paymentInformation.getValue() == null ? @string/payment_source_temporary_value : card brand display name + " " + card last4
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? @string/payment_source_loading : payment source text
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? @string/payment_source_loading : payment source text
    flag mapping end*/
}
