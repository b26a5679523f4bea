/*
 * Fills a list item's title and icon tint from one BookshelfCategory value. setCategory stores the
 * value, marks bit 0x1 and requests a rebind, while the constructor's invalidateAll marks 0x2 for
 * the first pass. executeBindings takes and clears the mask under the lock. When either bit is set
 * it rereads the name and the status color together and writes both views, so the title and tint
 * never update separately.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.ui.learningmaterial.v1.LearningMaterialResources;

public class FsListItemScheduleBookshelfCategoryBindingImpl extends FsListItemScheduleBookshelfCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public FsListItemScheduleBookshelfCategoryBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots with no id table: slot 0 is the root LinearLayout, slot 1 the icon and slot
        // 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FsListItemScheduleBookshelfCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass run even if setCategory is never called, which binds a
                // null title.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only accepted id; a value that is neither null nor a BookshelfCategory makes
        // the cast throw ClassCastException.
        if (9 == variableId) {
            setCategory((BookshelfCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public void setCategory(BookshelfCategory Category) {
        // The field is assigned before the bit is marked, so the rebind reads this category.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        BookshelfCategory category = this.mCategory;
        int categoryStatusTextAndroidColorColor = 0;

        // 0x3 covers both bits, so a new category or the first pass recomputes both values.
        // Example: setCategory alone leaves mask 0x1, and 0x1 & 0x3 = 0x1, so both this branch and
        // the view update run.
        if ((dirtyFlags & 0x3L) != 0) {
                // read LearningMaterialResources.getStatusText(category, getRoot().getContext())
                categoryStatusTextAndroidColorColor = LearningMaterialResources.getStatusText(category, getRoot().getContext());

                // A null category leaves the name null, so the title is cleared.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, categoryCategoryName);
            // setImageTintList exists only from API level 21; on older builds the tint is skipped
            // and only the title updates.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Converters wraps the single color in a ColorStateList that applies in every
                // state.
                this.iconImage.setImageTintList(Converters.convertColorToColorStateList(categoryStatusTextAndroidColorColor));
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
