/*
 * Abstract base for judgment summary bindings: three `TextView`s, a protected judgment slot and
 * static helpers that attach a binding to an already inflated view of the `judgment_summary`
 * layout. `JudgmentDetailBinding` is the subclass that supplies the views and writes the judgment
 * into them.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.UserExamination;
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public abstract class JudgmentSummaryBinding extends ViewDataBinding  {
public final android.widget.TextView countText;
public final android.widget.TextView dateText;
public final android.widget.TextView judgmentText;
protected UserExamination.CollegeJudgment mJudgment;
public static JudgmentSummaryBinding bind(android.view.View view) {
    // Uses the application-wide default binding component, so callers need not supply one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
}

    @Deprecated
    public static JudgmentSummaryBinding bindViewWithComponent(android.view.View view, Object component) {
        // The lookup goes by layout id. The view must be the root of a `judgment_summary` layout,
        // or the lookup will not give a `JudgmentSummaryBinding` and the cast fails.
        return (JudgmentSummaryBinding) ViewDataBinding.bind(component, view, ExaminationLayouts.judgment_summary);
}
    /**
     * Positional text views, matched as `judgmentText`, `dateText`, `countText`. The three share a
     * type, so swapping them compiles but binds the wrong view.
     */
    protected JudgmentSummaryBinding(Object _bindingComponent, View _root,
                                     int localFieldCount, android.widget.TextView judgmentText, android.widget.TextView dateText,
                                     android.widget.TextView countText) {
        super(_bindingComponent, _root, localFieldCount);
        this.judgmentText = judgmentText;
        this.dateText = dateText;
        this.countText = countText;
    }

    public abstract void setJudgment(UserExamination.CollegeJudgment judgment);
}
