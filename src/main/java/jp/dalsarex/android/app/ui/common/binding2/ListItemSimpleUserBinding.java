/*
 * Abstract binding for the simple user list item with two nullable string variables, title and
 * subtitle, and no public view fields. Subclasses implement the setters and read the protected
 * fields when binding. bind attaches to an inflated listItemSimpleUser layout.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class ListItemSimpleUserBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;

    /**
     * Passes no views because implementations map and hold their own.
     */
    protected ListItemSimpleUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemSimpleUserBinding bind(@NonNull
                                                 android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemSimpleUserBinding bind(@NonNull
                                                 android.view.View root, @Nullable
                                                 Object bindingComponent) {
        // Casts the binding found for the listItemSimpleUser layout id; bindingComponent may be
        // null.
        return (ListItemSimpleUserBinding) bind(bindingComponent, root, LayoutIds.listItemSimpleUser);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
