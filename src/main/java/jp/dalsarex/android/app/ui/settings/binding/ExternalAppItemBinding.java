/*
 * Binds one ExternalApp to a list item. Its display name becomes both the label text and the
 * icon's content description, and its image URL is loaded into the icon with a placeholder
 * drawable. setExternalApp stores the value, sets a dirty bit and requests a rebind;
 * executeBindings then clears the bits and pushes both strings to the views. Nothing inside an
 * ExternalApp is observed, so changes to it reach the views only when setExternalApp is called
 * again.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.settings.BR;

public class ExternalAppItemBinding extends ExternalAppBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id; all three slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExternalAppItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one bindings slot per view: root layout, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExternalAppItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, which is why onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than BR.externalApp returns false and changes nothing.
        boolean variableSet = true;
        if (BR.externalApp == variableId) {
            setExternalApp((jp.dalsarex.android.app.entity.network.ExternalApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExternalApp(@Nullable jp.dalsarex.android.app.entity.network.ExternalApp ExternalApp) {
        this.mExternalApp = ExternalApp;
        synchronized(this) {
            // Bit 0x1 falls under the 0x3 mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.externalApp);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setExternalApp call during this pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String externalAppGetDisplayName = null;
        java.lang.String externalAppGetImageUrl = null;
        jp.dalsarex.android.app.entity.network.ExternalApp externalApp = this.mExternalApp;

        // 0x3 is the externalApp and invalidateAll bits together. With a null externalApp both
        // strings stay null, so the label text and content description are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (externalApp != null) {
                    // read externalApp.displayName
                    externalAppGetDisplayName = externalApp.getDisplayName();
                    // read externalApp.imageUrl
                    externalAppGetImageUrl = externalApp.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when getBuildSdkInt reports at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(externalAppGetDisplayName);
            }
            // The placeholder drawable from SettingsDrawableResources.placeholderRes is passed
            // along with the URL, which may be null.
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadImage(this.icon, externalAppGetImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), jp.dalsarex.android.app.ui.settings.SettingsDrawableResources.placeholderRes));
            this.label.setText(externalAppGetDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): externalApp
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
