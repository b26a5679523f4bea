/*
 * Binds one bookshelf category row: it holds a nullable BookshelfCategory and writes the category
 * name into the title text on each rebind. It also tints the thumbnail with the int returned by
 * LearningMaterialResources.getStatusText. setEntity or invalidateAll sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates both views if either bit was set. No observable fields are registered, so only those two
 * calls cause updates.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.room.BookshelfCategory;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.v1.LearningMaterialResources;

public class BookshelfLearningCategoryItemBindingImpl extends BookshelfLearningCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    // bit 0x1: entity, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public BookshelfLearningCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots are mapped: 0 is the root LinearLayout, 1 the thumbnail ImageView and
        // 2 the title TextView, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookshelfLearningCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the initial bit 0x2 is set, so the first pass fills the views even with no entity,
        // leaving the name null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable BookshelfCategory Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((BookshelfCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityCategoryName = null;
        int iconViewIconRes = 0;
        BookshelfCategory Entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
            if(Entity != null) {
                entityCategoryName = Entity.getCategoryName();
            }

            // This call runs even when Entity is null. Its int result goes to
            // convertColorToColorStateList below, so it is used as a color value.
            iconViewIconRes = LearningMaterialResources.getStatusText(Entity, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entityCategoryName);

            // Image tint lists need API 21, so on older SDKs only the text is set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.thumbnail.setImageTintList(Converters.convertColorToColorStateList(iconViewIconRes));
            }
        }
    }
}
