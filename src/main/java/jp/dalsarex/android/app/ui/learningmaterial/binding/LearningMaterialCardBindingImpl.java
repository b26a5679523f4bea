/*
 * Binds a BookshelfCategory to a card, showing its category name in a label and a status color as
 * the icon's tint. setEntity sets a dirty bit and schedules a rebind. executeBindings then reads
 * and clears the bits under a lock and pushes fresh values to the views. No fields are observed,
 * so a later change inside the same entity object only appears after setEntity or invalidateAll is
 * called again.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.v1.LearningMaterialResources;

public class LearningMaterialCardBindingImpl extends LearningMaterialItemBaseBinding  {
    /**
     * Both are null because this layout includes no other layout and needs no views found by id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.google.android.material.card.MaterialCardView cardView;

    public LearningMaterialCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearningMaterialCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root, slot 1 the icon and slot 2 the label. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.labelView.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a new entity. executeBindings
                // treats either one the same way through mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((jp.dalsarex.android.app.entity.room.BookshelfCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(jp.dalsarex.android.app.entity.room.BookshelfCategory Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps any bit that another thread sets during this
        // pass for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelStatusColor1 = 0;
        jp.dalsarex.android.app.entity.room.BookshelfCategory entity = this.entity;
        java.lang.String entityCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Runs even when entity is null. In that case the tint is whatever getStatusText
                // returns for null, and the label gets a null text.
                ViewModelStatusColor1 = LearningMaterialResources.getStatusText(entity, getRoot().getContext());
                if (entity != null) {
                    // read entity.categoryName
                    entityCategoryName = entity.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, entityCategoryName);
            // setImageTintList exists only from API 21, so older devices keep the untinted icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(Converters.convertColorToColorStateList(ViewModelStatusColor1));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
