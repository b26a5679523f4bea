/*
 * Abstract binding for a layout holding one MaterialButton; the static bind methods attach a
 * binding to a view of that layout that is already inflated.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

public abstract class LearningMaterialButtonBinding extends ViewDataBinding {
    public final MaterialButton button;

    protected LearningMaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public static LearningMaterialButtonBinding bind(android.view.View view) {
        // Falls back to the default DataBindingComponent registered through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LearningMaterialButtonBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id chooses which generated binding class is built for the view.
        return (LearningMaterialButtonBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.learning_material_button);
    }
}
