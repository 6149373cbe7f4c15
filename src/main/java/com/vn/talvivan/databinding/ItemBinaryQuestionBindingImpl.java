/*
 * Copies a BinaryQuestion's question text and two answer labels into the row's text view and
 * buttons. setQuestion, or setVariable with id 2, stores the question and sets dirty bit 0x1;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock, then
 * rewrites all three texts when either bit is set. No LiveData or observable field is tracked, so
 * onFieldChange never reports a change.
 */
package com.vn.talvivan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBinaryQuestionBindingImpl extends ItemBinaryQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the 4 slots come from binding tags alone: root 0,
        // question text 1, negative button 2, positive button 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBinaryQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBinaryQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bNegative.setTag(null);
        this.bPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is outside the question bit but inside the 0x3 mask, so invalidation alone
                // still rewrites all three texts.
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
        // Id 2 is the question variable, the same id setQuestion reports through
        // notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setQuestion((com.vn.talvivan.feature.questionaire.QuestionaireItem.BinaryQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.vn.talvivan.feature.questionaire.QuestionaireItem.BinaryQuestion Question) {
        // Bit 0x1 is in the 0x3 mask, so the next pass copies the new question's texts.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setQuestion during the pass sets a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vn.talvivan.feature.questionaire.QuestionaireItem.BinaryQuestion question = mQuestion;
        java.lang.String questionAnswerB = null;
        java.lang.String questionAnswerA = null;
        java.lang.String questionQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null question leaves all three strings null, so the pass below clears the
                // texts rather than keeping the last question's.
                if (question != null) {
                    // read question.answerA
                    questionAnswerA = question.getAnswerA();
                    // read question.answerB
                    questionAnswerB = question.getAnswerB();
                    // read question.question
                    questionQuestion = question.getQuestion();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // answerA goes to the negative button and answerB to the positive one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bNegative, questionAnswerA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bPositive, questionAnswerB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
    flag mapping end*/
}
