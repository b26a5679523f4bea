/*
 * Declares the abstract binding for a drawer quiz item, holding the question and answer text views
 * and the Quiz shown in them.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Quiz;

public abstract class NavigationDrawerQuizItemBinding extends ViewDataBinding {

    public final TextView questionText;
    public final TextView answerText;
    /**
     * The Quiz whose content the question and answer text views display.
     */
    protected Quiz mQuiz;

    protected NavigationDrawerQuizItemBinding(
            Object _bindingComponent,
            View _root,
            int localFieldCount,
            TextView questionText,
            TextView answerText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.questionText = questionText;
        this.answerText = answerText;
    }
}
