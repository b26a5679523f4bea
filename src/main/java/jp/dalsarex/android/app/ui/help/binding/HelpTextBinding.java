/*
 * Abstract data-binding base for a layout that shows one text value. bind() passes the default
 * binding component to bindWithComponent(), which binds the view against the helpText layout and
 * casts the result. Subclasses supply setText() and the binding logic.
 */
package jp.dalsarex.android.app.ui.help.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.help.HelpLayouts;

public abstract class HelpTextBinding extends ViewDataBinding {
    // variables
    protected String text;

    protected HelpTextBinding(Object _bindingComponent, View _root, int localFieldCount) {
        super(_bindingComponent, _root, localFieldCount);
    }
    @NonNull
    public static HelpTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HelpTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HelpTextBinding)ViewDataBinding.bind(component, view, HelpLayouts.helpText);
    }

    public abstract void setText(@Nullable String Text);
}
