/*
 * Abstract base for bindings of a layout with an app bar, a fragment container and a toolbar. Of
 * the views its constructor receives, only the toolbar is kept, as a public field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

abstract public class FragmentContainerBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    protected FragmentContainerBinding(Object item, View root, int fieldUid, AppBarLayout appBarLayout, FragmentContainerView fragmentContainer, Toolbar toolbar) {
        super(item, root, fieldUid
        );

        this.toolbar = toolbar;
    }
}
