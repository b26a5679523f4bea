/*
 * Binds a single image layout: a nullable string set through setTitle is handed to loadImage for
 * the thumbnail ImageView, together with a placeholder drawable. setTitle or invalidateAll sets a
 * dirty bit and schedules a rebind. executeBindings takes and clears the bits under the object
 * lock and reloads the image when either bit is set. No observable fields are registered.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;

public class LearningMaterialImageBinding extends LearningMaterialImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mboundView0;
    private final ImageView thumbnail;
    // bit 0x1: title, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public LearningMaterialImageBinding(DataBindingComponent bindingComponent, View root) {
        // There are two tagged slots: 0 is the root ConstraintLayout and 1 the thumbnail
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LearningMaterialImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 there are no slots to handle, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial bit is set, so the first pass loads with a null title until
            // setTitle is called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id returns false and leaves the title unchanged,
        // and a non-String value fails the cast with ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = title;

        // Mask 0x3 covers both the title bit and the initial bit, so calling setTitle again with
        // the same string still reloads the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // load the image into the thumbnail with a placeholder drawable
            Context mContext = this.thumbnail.getContext();
            ImageViewLoadKt.loadImage(this.thumbnail, Title, AppCompatResources.getDrawable(mContext, LearningMaterialDrawables.thumbnail_placeholder));
        }
    }
}
