/*
 * Abstract base of a data binding that holds a thumbnail ImageView and its ConstraintLayout root,
 * both passed in by a subclass constructor along with the observed-field count for
 * ViewDataBinding.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BookshelfThumbnailBindingBase extends ViewDataBinding {

    public final ImageView thumbnail;

    public final ConstraintLayout rootLayout;

    protected BookshelfThumbnailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView thumbnail, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
    }
}
