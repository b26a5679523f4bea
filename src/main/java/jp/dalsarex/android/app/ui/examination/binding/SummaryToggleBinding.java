/*
 * Abstract base for summary toggle row bindings: three `TextView`s, a protected `mExpanded` flag
 * and static helpers that bind an inflated `summary_toggle` layout. `BooleanSummaryBinding`
 * implements `setExpanded` and uses the flag to show or hide `descView`.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public abstract class SummaryToggleBinding extends ViewDataBinding  {
public final android.widget.TextView descView;
public final android.widget.TextView titleView;
public final android.widget.TextView valueView;
protected boolean mExpanded;
public static SummaryToggleBinding bind(android.view.View view) {
    // Delegates with the default binding component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
}

    @Deprecated
    public static SummaryToggleBinding bindViewWithComponent(android.view.View view, Object component) {
        // The view must be the root of a `summary_toggle` layout; otherwise the cast to
        // `SummaryToggleBinding` fails.
        return (SummaryToggleBinding) ViewDataBinding.bind(component, view, ExaminationLayouts.summary_toggle);
}
    /**
     * The three views arrive in the order `descView`, `titleView`, `valueView`, which a subclass's
     * super call must follow.
     */
    protected SummaryToggleBinding(Object _bindingComponent, View _root,
                                   int localFieldCount, android.widget.TextView descView, android.widget.TextView titleView,
                                   android.widget.TextView valueView) {
        super(_bindingComponent, _root, localFieldCount);
        this.descView = descView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * In `BooleanSummaryBinding` this stores the flag, sets a dirty bit and requests a rebind.
     */
    public abstract void setExpanded(boolean expanded);
}
