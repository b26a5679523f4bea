/*
 * Shows one RankingLearningMaterial in a ranking row. The rank and record count pass through
 * CollegeDetailBindings helpers into two texts, the title goes to the name text, and the title and
 * image URL go into the included thumbnail binding. setMaterial sets bit 0x2 and requests a
 * rebind. executeBindings then pushes values into the thumbnail binding and runs that binding's
 * own pass with executeBindingsOn, and invalidateAll and hasPendingBindings also cover the
 * thumbnail.
 */
package jp.dalsarex.android.app.ui.college.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.RankingLearningMaterial;
import jp.dalsarex.android.app.ui.college.CollegeBindingConstants;
import jp.dalsarex.android.app.ui.college.detail.CollegeDetailBindings;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding;

public class RankingMaterialBindingImpl extends RankingMaterialBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;
    static {
        // The root in slot 0 includes the thumbnail layout, whose binding lands in slot 4 of a
        // 5-slot array. No views are found by id, so slots 1 to 3 hold the three texts.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[] {"learning_material_thumbnail"}
            , new int[] {4}
            , new int[] {LayoutIds.learning_material_thumbnail});
        viewIdIndexes = null;
    }

    public RankingMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexes));
    }
    private RankingMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the thumbnail binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (LearningMaterialThumbnailBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rankText.setTag(null);
        // Ties the thumbnail binding to this one, so the thumbnail's rebind requests go through
        // this binding.
        setContainedBinding(thumbnailInclude);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 0x4 is inside the 0x6 mask and also triggers the thumbnail count, so the first pass
        // writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The thumbnail is invalidated too, so a full refresh rebinds both bindings.
        thumbnailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the thumbnail counts as pending here, because executeBindings runs it.
        if (thumbnailInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CollegeBindingConstants.material == variableId) {
            setMaterial((RankingLearningMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable RankingLearningMaterial Material) {
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CollegeBindingConstants.material);
        super.requestRebind();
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
        // A change from the thumbnail with the _all id sets bit 0x1 and returns true so a rebind
        // is scheduled; other ids are ignored.
        if (fieldId == CollegeBindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int materialRecordCount = 0;
        RankingLearningMaterial Material = this.mMaterial;
        // 0x6 covers the material bit and the full invalidate bit, so the thumbnail bit 0x1 alone
        // rewrites none of the row's texts.
        long materialDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String materialMaterialImageUrl = null;
        java.lang.String materialMaterialTitle;
        long materialRank;

        // With a null material, rank and record count stay 0 and the image URL and title stay
        // null. Those values are still written when the mask is set.
        if (materialDirtyFlags != 0 && Material != null) {
                    // read material.recordCount
                    materialRecordCount = Material.getRecordCount();
                    // read material.rank
                    materialRank = Material.getRank();
                    // read material.materialImageUrl
                    materialMaterialImageUrl = Material.getMaterialImageUrl();
                    // read material.materialTitle
                    materialMaterialTitle = Material.getMaterialTitle();
        } else {
                    materialRank = 0;
                    materialMaterialTitle = null;
        }
        if (materialDirtyFlags != 0) {
                // rankText receives the rank, and valueText receives the record count, through the
                // CollegeDetailBindings helpers.
                CollegeDetailBindings.bindLevelBadge(this.rankText, materialRank);
                this.thumbnailInclude.setImageUrl(materialMaterialImageUrl);
                // The title feeds both the thumbnail subtitle and nameText, so the two show the
                // same value.
                this.thumbnailInclude.setSubtitle(materialMaterialTitle);
                CollegeDetailBindings.bindCountText(this.valueText, materialRecordCount);
                TextViewBindingAdapter.setText(this.nameText, materialMaterialTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The thumbnail count is fixed at 5 and is sent only on a full invalidate, not on
                // each material change.
                this.thumbnailInclude.setCount(5);
        }
        // Runs the thumbnail's pending bindings now, after its inputs are set, so the row and the
        // thumbnail update in the same pass.
        executeBindingsOn(thumbnailInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnail
        flag 1 (0x2L): material
        flag 2 (0x4L): null
    flag mapping end*/
}
