/*
 * Binds one bookshelf item card whose title comes from a BookshelfMaterial and which embeds a
 * learning_material_thumbnail layout as a child binding in thumbnailView. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to that child, so it is invalidated,
 * checked and executed together with this binding. setBookshelfMaterial marks bit 0x2 and a full
 * invalidation marks 0x4. executeBindings sets the title for either bit, but sets the child's
 * count only on the full one.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.room.BookshelfMaterial;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;
import jp.dalsarex.android.app.ui.learningmaterial.BR;

public class BookshelfLearningMaterialItemBindingImpl extends BookshelfMaterialItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares one included layout inside the view at slot 1 (rootLayout); its binding object
        // goes into slot 3 of the four-slot array that mapBindings fills.
        INCLUDES =
                new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1
                , new String[]{"learning_material_thumbnail"}
                , new int[]{3}
                , new int[]{LayoutIds.learning_material_thumbnail});
        VIEWS_WITH_IDS = null;
    }

    private long dirtyFlags = -1L;

    private final MaterialCardView thumbnailCard;

    public BookshelfLearningMaterialItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private BookshelfLearningMaterialItemBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (LearningMaterialThumbnailBinding) bindings[3],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2]);
        // Makes this binding the container of the thumbnail binding, so a rebind the child asks
        // for is requested on this binding. It then runs through executeBindingsOn at the end of
        // executeBindings.
        setContainedBinding(this.thumbnailView);
        this.rootLayout.setTag(null);
        this.thumbnailCard = (MaterialCardView) bindings[0];
        this.thumbnailCard.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        /* flag mapping
            flag 0 (0x1L): thumbnail
            flag 1 (0x2L): bookshelfMaterial
            flag 2 (0x4L): all
        flag mapping end*/
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; the child is invalidated too, so its own bindings rerun in
            // the same pass.
            dirtyFlags = 0x4L;
        }
        this.thumbnailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child is only executed from
        // this binding.
        if (this.thumbnailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.bookshelfMaterial is accepted; any other id returns false without touching the
        // binding.
        if (BR.bookshelfMaterial == variableId) {
            setBookshelfMaterial((BookshelfMaterial) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBookshelfMaterial(BookshelfMaterial bookshelfMaterial) {
        this.mBookshelfMaterial = bookshelfMaterial;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookshelfMaterial);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        BookshelfMaterial mBookshelfMaterial = this.mBookshelfMaterial;

        // 0x6 covers bookshelfMaterial (0x2) and full invalidation (0x4). A null material leaves
        // the title null, and that null is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {
            if (mBookshelfMaterial != null) {
                title = mBookshelfMaterial.getMaterialTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The count is pushed into the child only on full invalidation; it is a fixed 4, not
            // read from the material.
            this.thumbnailView.setCount(4);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs the child's pending bindings after this binding's own, so values set into it above,
        // such as the count, take effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.thumbnailView);
    }
}
