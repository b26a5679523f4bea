/*
 * Abstract layout binding that exposes only the toolbar; FragmentContainerBinding passes its
 * mapped views in, and the constructor forwards the binding component, root and observer-slot
 * count to ViewDataBinding.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.fragment.app.FragmentContainerView fragmentContainerView
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
