/*
 * Shows a quiz's question and answer in the two TextViews of a drawer item. setQuiz stores the
 * quiz, sets bit 0x1 and requests a rebind, while the constructor's invalidateAll sets 0x2 so the
 * first pass runs. executeBindings takes and clears the mask under the lock and writes both texts
 * together whenever either bit is set.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Quiz;

public class NavigationDrawerQuizItemBindingImpl extends NavigationDrawerQuizItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public NavigationDrawerQuizItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots and no id table, so every view is located through the layout's own markers
        // rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerQuizItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the only accepted id; a value that is neither null nor a Quiz makes the cast throw
        // ClassCastException.
        if (56 == variableId) {
            setQuiz((Quiz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    /**
     * The quiz is stored first, then 0x1 is marked and id 56 is notified, so the rebind it
     * requests reads this quiz.
     */
    public void setQuiz(Quiz Quiz) {
        this.mQuiz = Quiz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Quiz quiz = this.mQuiz;
        java.lang.String quizAnswer = null;
        java.lang.String quizQuestion = null;

        // 0x3 matches both bits. Example: the first pass has mask 0x2, and 0x2 & 0x3 = 0x2, so
        // both texts are written, as null if no quiz has been set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null quiz both strings stay null, and the two TextViews are cleared.
                if (quiz != null) {
                    // read quiz.getQuestion()
                    quizQuestion = quiz.getQuestion();
                    // read quiz.getAnswer()
                    quizAnswer = quiz.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, quizQuestion);
            TextViewBindingAdapter.setText(this.answerText, quizAnswer);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): quiz
        flag 1 (0x2L): null
    flag mapping end*/
}
