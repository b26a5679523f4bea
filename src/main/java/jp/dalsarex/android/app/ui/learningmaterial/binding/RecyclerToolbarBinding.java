/*
 * Abstract base that exposes a layout's EmptyRecyclerView, button and toolbar as public final
 * fields. They are set once in the constructor and shared by subclasses and their callers.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

abstract public class RecyclerToolbarBinding extends ViewDataBinding {

    public final EmptyRecyclerView recyclerView;
    public final Button button;
    public final Toolbar toolbar;
    protected RecyclerToolbarBinding(Object item, View root, int fieldUid, AppBarLayout appBarLayout, EmptyRecyclerView recyclerView, Toolbar toolbar, Button button) {
        super(item, root, fieldUid
        );

        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.button = button;
    }
}
