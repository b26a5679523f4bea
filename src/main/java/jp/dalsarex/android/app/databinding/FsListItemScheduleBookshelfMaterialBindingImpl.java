/*
 * Binds a bookshelf material card: the material's title goes to a TextView, and a nested thumbnail
 * binding from an included layout is configured and kept in step. One bit marks a thumbnail
 * change, one a new material and one the first pass. invalidateAll and hasPendingBindings also
 * cover the nested binding, and each executeBindings pass ends by flushing it, so the card and its
 * thumbnail update in the same pass.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.room.BookshelfMaterial;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public class FsListItemScheduleBookshelfMaterialBindingImpl extends FsListItemScheduleBookshelfMaterialBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included thumbnail layout sits inside the view in slot 1 and takes slot 3 of the
        // 4-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"learning_material_thumbnail"}
            , new int[] {3}
            , new int[] {R.layout.learning_material_thumbnail});
        sViewsWithIds = null;
    }

    // views
    private final MaterialCardView cardView;

    // all flags dirty until the first binding
    private long mDirtyFlags = -1L;

    public FsListItemScheduleBookshelfMaterialBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FsListItemScheduleBookshelfMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: slot 0 is the thumbnail binding, so its change reports arrive at
        // onChangeThumbnail.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (LearningMaterialThumbnailBinding) bindings[3]
            , (TextView) bindings[2]
            );
        this.root.setTag(null);
        // This runs after super has assigned thumbnail and links the nested binding to this one,
        // so its changes are reported through slot 0.
        setContainedBinding(thumbnail);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating the thumbnail here as well leaves both bindings fully dirty after a
                // single call.
                mDirtyFlags = 0x4L;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer mask is not enough; pending work in the thumbnail also counts.
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the only accepted id; any other id returns false.
        if (47 == variableId) {
            setMaterial((BookshelfMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((LearningMaterialThumbnailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(LearningMaterialThumbnailBinding Thumbnail, int fieldId) {
        // Bit 0x1 lies outside the 0x6 and 0x4 masks, so a thumbnail change updates no view here
        // and only leads to executeBindingsOn flushing the thumbnail.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMaterial(BookshelfMaterial Material) {
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String materialMaterialTitle = null;
        BookshelfMaterial material = this.mMaterial;

        // 0x6 means a new material (0x2) or the first pass (0x4). Example: setMaterial gives mask
        // 0x2, so 0x2 & 0x6 = 0x2 rereads the title, while 0x2 & 0x4 = 0 leaves the thumbnail
        // count alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (material != null) {
                    // read material.materialTitle
                    materialMaterialTitle = material.getMaterialTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The count is constant, so it is set only on the first pass.
                this.thumbnail.setCount(5);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, materialMaterialTitle);
        }
        // This runs on every pass, so the thumbnail's own pending bindings are applied even when
        // this binding had nothing else to do.
        executeBindingsOn(thumbnail);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): thumbnail
        flag 1 (0x2L): material
        flag 2 (0x4L): null
    flag mapping end*/
}
