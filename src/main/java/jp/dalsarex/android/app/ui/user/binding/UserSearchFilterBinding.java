/*
 * Abstract base for a search-result screen with sort and filter spinners, a progress bar, a search
 * card and an empty-state list. It holds a UserSearchResultViewModel variable that a subclass
 * binds in setViewModel.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class UserSearchFilterBinding extends ViewDataBinding {

    /**
     * appBarLayout and motionLayout are accepted but not stored. The other eight views are kept as
     * public final fields, and localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected UserSearchFilterBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , MotionLayout motionLayout
        , FrameLayout frameContainer
        , ContentLoadingProgressBar progressBar
        , Spinner sortSpinner
        , LinearLayout emptyContainer
        , Spinner filterSpinner
        , EmptyRecyclerView emptyRecyclerView
        , MaterialCardView searchCard
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.progressBar = progressBar;
        this.sortSpinner = sortSpinner;
        this.emptyContainer = emptyContainer;
        this.filterSpinner = filterSpinner;
        this.emptyRecyclerView = emptyRecyclerView;
        this.searchCard = searchCard;
        this.toolbar = toolbar;
    }
    /**
     * Sets the variable value for viewModel
     *
     * @param ViewModel The new value of viewModel
     */
    public abstract void setViewModel (jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel ViewModel);
    public final FrameLayout frameContainer;
    public final ContentLoadingProgressBar progressBar;
    public final Spinner sortSpinner;
    public final LinearLayout emptyContainer;
    public final Spinner filterSpinner;
    public final EmptyRecyclerView emptyRecyclerView;
    public final MaterialCardView searchCard;
    public final Toolbar toolbar;
    /**
     * Written by UserSearchFilterBindingImpl.setViewModel and read by that class's executeBindings
     * and spinner listeners. It stays null until a view model is supplied.
     */
    protected jp.dalsarex.android.app.ui.user.search.UserSearchResultViewModel viewModel;

}
