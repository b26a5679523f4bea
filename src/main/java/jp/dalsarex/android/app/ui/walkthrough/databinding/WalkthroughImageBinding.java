/*
 * Exposes the start and end images of the walkthrough image layout and attaches this type to a
 * view inflated from WalkthroughLayouts.walkthroughImage. It declares no bound variables.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;

public abstract class WalkthroughImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView startImage;

    @NonNull
    public final ImageView endImage;

    /**
     * The parameters follow the layout order start image, spacer, end image. Only the two images
     * are kept, so subclasses must pass them in that order.
     */
    protected WalkthroughImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView startImage
            , Space spacer
            , ImageView endImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
    }

    @NonNull
    public static WalkthroughImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalkthroughImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from that layout id.
        return (WalkthroughImageBinding) bind(bindingComponent, view, WalkthroughLayouts.walkthroughImage);
    }
}
