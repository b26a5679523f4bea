/*
 * Abstract base that exposes the root container and toolbar of a search layout to callers, leaving
 * setViewModel to subclasses such as CollegeSearchFragmentBinding.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.ui.college.detail.search.CollegeDetailSearchViewModel;

public abstract class CollegeSearchToolbarBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final Toolbar toolbar;

    /**
     * Of the four views passed in, only the container and toolbar are stored as fields.
     */
    protected CollegeSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2, AppBarLayout appBar, FragmentContainerView listContainerView, Toolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(CollegeDetailSearchViewModel viewModel);

}
