/*
 * Abstract data-binding base for the examination_image layout, exposing its single ImageView. bind
 * returns the binding for an already inflated view of that layout, using the default
 * DataBindingComponent.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.ExaminationLayouts;

public abstract class ExaminationImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected ExaminationImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static ExaminationImageBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant that takes an explicit component. bind forwards here with the default one.
     */
    @Deprecated
    public static ExaminationImageBinding bindWithComponent(View view, Object bindingComponent) {
        return (ExaminationImageBinding) ViewDataBinding.bind(bindingComponent, view, ExaminationLayouts.examination_image);
    }
}
