/*
 * Holds the view references for a screen with a search field, a content layout, an action button,
 * a swipe-to-refresh list and a toolbar, plus the FsStudyRecordCommunicationViewModel they
 * display. A concrete subclass hands every view to the constructor once, then receives the view
 * model through setRecordViewModel and keeps it in mRecordViewModel.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import jp.dalsarex.android.app.forschool.record.FsStudyRecordCommunicationViewModel;

public abstract class ActivityForSchoolStudyRecordCommunicationBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final EditText searchEditText;
    @Bindable
    protected FsStudyRecordCommunicationViewModel mRecordViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
     * subclass may register. AppBarLayout extends LinearLayout, so swapping those two arguments
     * still compiles.
     */
    protected ActivityForSchoolStudyRecordCommunicationBinding(
            Object _bindingComponent,
            View _root,
            int localFieldCount,
            AppBarLayout appBarLayout,
            EditText searchEditText,
            LinearLayout contentLayout,
            Button actionButton,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.searchEditText = searchEditText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The argument may be null, so bound expressions must handle a missing view model.
     */
    public abstract void setRecordViewModel(@Nullable FsStudyRecordCommunicationViewModel recordViewModel);
}
