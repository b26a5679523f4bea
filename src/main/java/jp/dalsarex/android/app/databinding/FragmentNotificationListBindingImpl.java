/*
 * Implements the notification list binding with a single input, the loading boolean. setLoading
 * and invalidateAll set flags and request a rebind. executeBindings then shows the progress bar or
 * the swipe container according to that value. Nothing is observed, so onFieldChange has nothing
 * to handle.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view has an id but no expression, so it gets index 3. Index 0 is the root,
        // and indices 1 and 2 are the progress bar and the swipe layout.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentNotificationListBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationListBindingImpl(
            DataBindingComponent localComponent,
            View root,
            Object[] bindings
    ) {
        // Zero observer slots, because the only input is a plain boolean and not LiveData.
        super(localComponent, root, 0
                // views
                , (ProgressBar) bindings[1]
                , (EmptyRecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted. The (boolean) cast unboxes, so a null or non-Boolean value
        // throws.
        if (40 == variableId) {
            setLoading((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingNot = false;
        boolean Loading = mLoading;

        // 0x3 covers a loading change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            // read !loading
            loadingNot = !Loading;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views get opposite values: with Loading true, the progress bar gets true and
            // the swipe layout gets false.
            ViewVisibilityKt.setVisibleIf(this.progressBar, Loading);
            ViewVisibilityKt.setVisibleIf(this.swipeRefreshLayout, loadingNot);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
