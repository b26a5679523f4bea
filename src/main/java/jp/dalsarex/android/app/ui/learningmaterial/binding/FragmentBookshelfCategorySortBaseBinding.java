/*
 * Abstract data binding base whose subclass passes in a share Button and a RecyclerView, which it
 * keeps as public final fields. Both static bind overloads cast the binding that
 * ViewDataBinding.bind builds for an already inflated view under the learning_material_list layout
 * id. The one-argument form forwards with DataBindingUtil's default component.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

/**
 * Base binding for the learning_material_list layout. It exposes a share button and a
 * RecyclerView.
 */
public abstract class FragmentBookshelfCategorySortBaseBinding extends ViewDataBinding {

    public final Button shareButton;

    public final RecyclerView recyclerView;

    protected FragmentBookshelfCategorySortBaseBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, Button shareButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.recyclerView = recyclerView;
    }


    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static FragmentBookshelfCategorySortBaseBinding bind(android.view.View v) {
        return bind(v, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookshelfCategorySortBaseBinding bind(android.view.View v, Object bindingComponent) {
        // The layout id picks which generated binding is built for the view, and the cast holds
        // only when that binding extends this class.
        return (FragmentBookshelfCategorySortBaseBinding) ViewDataBinding.bind(bindingComponent, v, LayoutIds.learning_material_list);
    }

}
