/*
 * Fills a row from a single WhatsNew item. setWhatsNew stores the item, sets bit 0x1 and requests
 * a rebind. executeBindings then reads openedAt and the title and writes them into the row's two
 * text views. No LiveData or observable is registered, so the row changes only when setWhatsNew or
 * invalidateAll runs.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public class ListItemHomeNotificationWhatsNewBindingImpl extends ListItemHomeNotificationWhatsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are images located by id; slots 0 to 2 hold the root and the two text
        // views that receive values.
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.date_icon_image, 4);
    }

    public ListItemHomeNotificationWhatsNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two bound text views and two id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemHomeNotificationWhatsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the inflated root ConstraintLayout, is passed first and is cleared below as
        // rootLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone starts a full pass, since executeBindings tests only 0x3, which
                // contains it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the id that setWhatsNew reports through notifyPropertyChanged; other ids return
        // false.
        if (88 == variableId) {
            setWhatsNew((jp.dalsarex.android.app.entity.network.WhatsNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhatsNew(@Nullable jp.dalsarex.android.app.entity.network.WhatsNew WhatsNew) {
        // There is no comparison with the current item, so setting the same object, or null, still
        // redraws both texts.
        this.mWhatsNew = WhatsNew;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.WhatsNew whatsNew = mWhatsNew;
        java.lang.String whatsNewOpenedAt = null;
        java.lang.String whatsNewTitle = null;
        // With a null item both strings stay null, and both setters below receive null.
        if ((dirtyFlags & 0x3L) != 0 && whatsNew != null) {
            whatsNewOpenedAt = whatsNew.getOpenedAt();
            whatsNewTitle = whatsNew.getTitle();
        }
        // 0x3 = 0x1 | 0x2: a new item or the first pass; both texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            // openedAt goes to titleText through setFormattedText, while the title goes to
            // dateText as plain text.
            jp.dalsarex.android.app.ui.common.extensions.TextViewBindings.setFormattedText(this.titleText, whatsNewOpenedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, whatsNewTitle);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsNew
        flag 1 (0x2L): null
    flag mapping end*/
}
