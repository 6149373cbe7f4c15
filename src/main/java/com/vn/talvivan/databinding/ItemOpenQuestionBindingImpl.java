/*
 * Keeps the open-question layout in sync with a QuestionaireItem.OpenQuestion in both directions.
 * setQuestion stores the object, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * copies the question text, hint and selected answer into the views. Bit 0x2 is set only by
 * invalidateAll, and only then is the text watcher attached, so it is not re-added on every
 * question change. When the user types, the watcher's listener reads the EditText and writes the
 * text back through setSelectedAnswer.
 */
package com.vn.talvivan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vn.talvivan.feature.questionaire.QuestionaireItem;

public class ItemOpenQuestionBindingImpl extends ItemOpenQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings fills the three slots from the views that take part in
        // bindings: the root, the question TextView and the EditText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAnswerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQuestion.selectedAnswer
            //         is mQuestion.setSelectedAnswer((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswer);
            QuestionaireItem.OpenQuestion mQuestion = ItemOpenQuestionBindingImpl.this.mQuestion;
            // mQuestion != null
            boolean mQuestionJavaLangObjectNull = false;

            // With no question set, the typed text is dropped and stored nowhere.
            mQuestionJavaLangObjectNull = (mQuestion) != (null);
            if (mQuestionJavaLangObjectNull) {
                mQuestion.setSelectedAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemOpenQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root (0), tvQuestion (1), etAnswer (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOpenQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings both fills the texts and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1, but 0x2 still falls inside the 0x3
                // mask in executeBindings, so the question is re-read anyway.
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
        // 2 is the id this class treats as the question variable, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows it does not belong
        // to this layout.
        if (2 == variableId) {
            // A non-null value of another type passed under this id throws ClassCastException.
            setQuestion((QuestionaireItem.OpenQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable QuestionaireItem.OpenQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a question set before the first pass
            // still gets the watcher attached.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, but the views update only later, when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionaireItem.OpenQuestion question = mQuestion;
        // question.selectedAnswer
        java.lang.String questionSelectedAnswer = null;
        // question.hint
        java.lang.String questionHint = null;
        // question.question
        java.lang.String questionQuestion = null;

        // Either bit causes a refresh; for example, after setQuestion alone dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so the texts are reapplied but the watcher is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (question != null) {
                    questionSelectedAnswer = question.getSelectedAnswer();
                    questionHint = question.getHint();
                    questionQuestion = question.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.etAnswer.setHint(questionHint);
            // On the first pass the watcher is attached only after this line, so the initial
            // answer is not echoed back; on later passes a changed answer fires the watcher, which
            // writes the same string into the question.
            TextViewBindingAdapter.setText(this.etAnswer, questionSelectedAnswer);
            TextViewBindingAdapter.setText(this.tvQuestion, questionQuestion);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // All three plain callbacks are null; only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
