/*
 * Gives typed access to the title and value TextViews of a two-text layout. bind runs the
 * data-binding library against the layout id and casts the result to this type, and subclasses
 * hand the views in through the protected constructor.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText, android.widget.TextView textView2, android.widget.TextView valueText, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Uses the library's default binding component, so only the view is needed.
     */
    public static TextPairBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextPairBinding bind(android.view.View view, Object component) {
        // The cast succeeds only if the binding registered for LayoutIds.textPair is a
        // TextPairBinding.
        return (TextPairBinding)ViewDataBinding.bind(component, view, jp.dalsarex.android.app.ui.common.LayoutIds.textPair);
    }
}
