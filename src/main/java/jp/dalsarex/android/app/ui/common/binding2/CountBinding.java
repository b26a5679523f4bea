/*
 * Abstract data-binding holder for a layout with one count TextView and a nullable Visibility item
 * variable. Subclasses implement setItem to store the item and bind it into the view.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.Visibility item;
    @NonNull
    public final android.widget.TextView countText;

    protected CountBinding(Object _bindingComponent, View _root, int _localFieldCount
                           , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }

    public abstract void setItem(@Nullable jp.dalsarex.android.app.entity.Visibility item);
}
