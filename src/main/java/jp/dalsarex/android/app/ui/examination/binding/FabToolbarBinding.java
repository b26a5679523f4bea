/*
 * Base binding for a layout with a toolbar, three buttons and a floating action button. These are
 * held as public final fields that the subclass constructor sets once; the class declares no
 * variables or update logic of its own.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FabToolbarBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * appBarLayout is accepted but not stored, and localFieldCount goes straight to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected FabToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
    }

}
