/*
 * Abstract base for bindings of the learning_material layout, with static helpers that bind an
 * already inflated view.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

public abstract class LearningMaterialBinding extends ViewDataBinding {

    protected LearningMaterialBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


    /**
     * Uses the default DataBindingComponent. The cast in bindWithComponent throws
     * ClassCastException if the view's binding is of another type.
     */
    public static LearningMaterialBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearningMaterialBinding bindWithComponent(View view,
            Object bindingComponent) {
        return (LearningMaterialBinding) ViewDataBinding.bind(bindingComponent, view,
                LayoutIds.learning_material);
    }
}
