/*
 * Binds an image-and-title row through the ListItemSimpleUserBinding contract. The title string is
 * loaded into a rounded ImageView with a placeholder drawable, and the subtitle string becomes the
 * TextView's text. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;

public class ImageTitleBindingImpl extends ListItemSimpleUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are needed because every view is reached by its binding tag: slot 0 is the root,
        // 1 the image and 2 the text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Bits: 0x1 is title, 0x2 is subtitle, 0x4 is full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ImageTitleBindingImpl(@Nullable
                                 androidx.databinding.DataBindingComponent bindingComponent, @NonNull
                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up because the base class holds none; this class keeps its own view
        // fields.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which both checks in executeBindings include.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // The value variable id maps to the title and the label id to the subtitle. Any other id
        // returns false so the caller knows it was not handled. A non-String variable fails the
        // cast.
        if (BindingVariables.value == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingVariables.label == variableId) {
            setSubtitle((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable
                            java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Set under the lock so a concurrent executeBindings cannot clear the mask between a
            // read and this write and lose the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable
                         java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears in one locked step, so setters called during the update set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // 0x5 means title or invalidate-all. For example, after only setSubtitle the mask is 0x2,
        // and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewLoadKt.loadRoundedImage(this.imageView, title,
                    AppCompatResources.getDrawable(this.imageView.getContext(), DrawableIds.placeholder));
        }
        // 0x6 means subtitle or invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
