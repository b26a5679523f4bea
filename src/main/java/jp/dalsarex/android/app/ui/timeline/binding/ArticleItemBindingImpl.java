/*
 * Fills one article row from an Article. setArticle stores it and sets a dirty bit, and
 * executeBindings later copies its title, publish date and image into the three views. Nothing
 * observable is registered, so the row changes only through setArticle or invalidateAll. Bit 0x1
 * stands for the article and 0x2 for a full rebind. Both are set and cleared under the object
 * lock.
 */
package jp.dalsarex.android.app.ui.timeline.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public class ArticleItemBindingImpl extends ArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root of recycler_item_timeline_article.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor: image, title, date.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flags: the variable, its LiveData, then invalidate all (0x2)
    private long mDirtyFlags = -1L;

    public ArticleItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no LiveData or observable is tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, the row keeps whatever the layout inflated until
        // setArticle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 can be dropped because 0x2 is
                // also in the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 5 is the article variable id. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setArticle((jp.dalsarex.android.app.entity.network.Article) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArticle(@Nullable jp.dalsarex.android.app.entity.network.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setArticle call during the view
            // updates sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.Article article = mArticle;
        java.lang.String articleTitle = null;
        java.lang.String articleImage = null;
        java.lang.String articlePublishedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null article, all three values stay null, so both texts are set to null
                // and the image loader is passed null.
                if (article != null) {
                    // read article.title, article.image, article.publishedAt
                    articleTitle = article.getTitle();
                    articleImage = article.getImage();
                    articlePublishedAt = article.getPublishedAt();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, articlePublishedAt);
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadCenterCroppedImage(this.imageView, articleImage, null);
        }
    }
}
