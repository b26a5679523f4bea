/*
 * Declares the abstract binding for the notification list layout. It holds the progress bar, the
 * empty-aware recycler and the swipe-refresh container, plus the loading flag. Its static bind
 * methods attach to an existing root through the default binding component, and a subclass
 * implements setLoading.
 */
package jp.dalsarex.android.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.R;

public abstract class FragmentNotificationListBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Written only by setLoading in the subclass, and read when the bindings run.
     */
    protected boolean mLoading;

    protected FragmentNotificationListBinding(
            Object _bindingComponent,
            View _root,
            int localFieldCount,
            ProgressBar progressBar,
            EmptyRecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Deprecated
    public static FragmentNotificationListBinding bindWith(@NonNull View root, @NonNull Object bindingComponent) {
        // The cast succeeds only when the root was inflated from fragment_notification_list.
        return (FragmentNotificationListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_notification_list);
    }

    public static FragmentNotificationListBinding bind(@NonNull View root) {
        // Uses the default component, which may be null when none was set.
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setLoading(boolean loading);
}
