/*
 * Renders a QuestionaireItem.TernaryQuestion one way into the ternary layout: the question text
 * goes to tvQuestion, and answers A, B and C go to buttons b1, b2 and b3. setQuestion stores the
 * object, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under a lock and reapplies all four texts if either
 * bit is set. This binding attaches no click listeners and writes nothing back to the question.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.feature.questionaire.QuestionaireItem;

public class ItemTernaryQuestionBindingImpl extends ItemTernaryQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTernaryQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root (0), tvQuestion (1), and b1 to b3 in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTernaryQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.b1.setTag(null);
        this.b2.setTag(null);
        this.b3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the texts even if setQuestion was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the word with 0x2 still falls inside the 0x3 mask, so a full refresh
                // rereads the question.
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
        // 2 is the id this class treats as the question variable, matching notifyPropertyChanged
        // below; other ids return false.
        if (2 == variableId) {
            setQuestion((QuestionaireItem.TernaryQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionaireItem.TernaryQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass lead to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals get values only inside the 0x3 check; when no bit is set they stay null and
        // are never used.
        java.lang.String questionAnswerC = null;
        java.lang.String questionAnswerA = null;
        java.lang.String questionAnswerB = null;
        java.lang.String questionQuestion = null;
        QuestionaireItem.TernaryQuestion question = mQuestion;
        // question.answerC
        java.lang.String questionAnswerC1 = null;
        // question.answerA
        java.lang.String questionAnswerA1 = null;
        // question.answerB
        java.lang.String questionAnswerB1 = null;
        // question.question
        java.lang.String questionQuestion1 = null;

        // Example: after setQuestion(null), dirtyFlags is 0x1, the getters are skipped, and every
        // button and the label receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    questionAnswerC1 = question.getAnswerC();
                    questionAnswerA1 = question.getAnswerA();
                    questionAnswerB1 = question.getAnswerB();
                    questionQuestion1 = question.getQuestion();
                }
            questionAnswerC = questionAnswerC1;
            questionAnswerA = questionAnswerA1;
            questionAnswerB = questionAnswerB1;
            questionQuestion = questionQuestion1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mapping is fixed here: b1 shows answer A, b2 shows B and b3 shows C.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b1, questionAnswerA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b2, questionAnswerB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.b3, questionAnswerC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
