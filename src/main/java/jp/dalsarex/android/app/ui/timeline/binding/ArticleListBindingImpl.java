/*
 * Fills the article-by-tag binding. The constructor maps the layout's four views into slots, then
 * invalidates so that a first pass runs. setViewModel and a change in the view model's count
 * LiveData each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads viewModel.getCount(), re-observes it as local field 0 and
 * writes its value into countText. Only countText is driven by data; toolbar and recyclerView are
 * exposed but never bound.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public class ArticleListBindingImpl extends ArticleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root of activity_timeline_article_by_tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.count_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flags: the variable, its LiveData, then invalidate all (0x4)
    private long mDirtyFlags = -1L;

    public ArticleListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, plus the three id'd views at the indexes given in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the count LiveData, registered as slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces a first pass even with no view model, which sets countText to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 87 is the id that setViewModel reports. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (87 == variableId) {
            setViewModel((jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the count LiveData) with field id 0 sets bit 0x2. Anything else is
        // ignored, and no rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under one lock. A change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.ui.timeline.article.ArticlesByTagViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                // Runs on every pass that gets here. A replaced view model therefore drops the old
                // LiveData's observer and watches the new one; a null LiveData leaves slot 0
                // unobserved.
                updateLiveDataRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.getValue();
                }
            // Example: a count holding 12 shows "12". A null view model, LiveData or value passes
            // null instead, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText,
                    viewModelCountGet == null ? null : java.lang.String.valueOf(viewModelCountGet));
        }
    }
}
