/*
 * Binds a FrameLayout holding a text view and an image view to three variables: count, subtitle
 * and title. Each variable has its own dirty bit, which its setter sets before requesting a
 * rebind. executeBindings snapshots the bits and touches only the views whose inputs changed.
 * count becomes the text view's maximum line count and subtitle its text. For a null title,
 * setVisibleIf is passed true for the text view and false for the image view, and the reverse for
 * a non-null title. The title string is also passed to loadImage as the image view's source.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

public class TextImageBinding extends LearningMaterialThumbnailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id; the three slots are filled from the views the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;
    @NonNull
    private final android.widget.ImageView imageView;

    public TextImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TextImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 lies inside every mask tested in executeBindings (0x9, 0xa and 0xc), so a
            // full invalidate refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The cast unboxes an Integer. A null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setCount((int) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // title owns bit 0x4, subtitle 0x2 and count 0x1. Together with 0x8, these bits make
            // up the masks read in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter called during this pass then
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // count
        int count = this.count;
        // subtitle
        java.lang.String subtitle = this.subtitle;
        // title
        java.lang.String title = this.title;
        // title == null
        boolean textViewJavaLangObjectNull = false;
        // title != null
        boolean titleJavaLangObjectNull;

        // Mask 0xc means a title change or a full invalidate. For example, setTitle(null) leaves
        // flags at 0x4, so textViewJavaLangObjectNull becomes true and titleJavaLangObjectNull
        // false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read title != null
                titleJavaLangObjectNull = (title) != (null);
                // read title == null
                if (title == null) {
                    textViewJavaLangObjectNull = true;
                }
        }
        else {
                // Reached only when neither bit is set, and then the 0xc block that reads this
                // value does not run.
                titleJavaLangObjectNull = false;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 means a count change or a full invalidate; count is used directly as the
            // maximum line count.
            this.textView.setMaxLines(count);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.textView, textViewJavaLangObjectNull);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.imageView, titleJavaLangObjectNull);
            // The placeholder drawable is resolved from the image view's context on each title
            // change. It is passed to loadImage together with the title string.
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadImage(this.imageView, title, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), jp.dalsarex.android.app.ui.common.DrawableIds.IMAGE_PLACEHOLDER));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
