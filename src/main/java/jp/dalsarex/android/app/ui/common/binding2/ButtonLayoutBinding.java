/*
 * An abstract data binding for a layout with a single Button, which is exposed as the public
 * button field. Its static bind methods attach the binding to a view that has already been
 * inflated.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    protected ButtonLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The default-component overload forwards here. ViewDataBinding.bind looks up the binding
        // for LayoutIds.buttonLayout. The cast throws ClassCastException if the mapper returns
        // some other binding class.
        return (ButtonLayoutBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.buttonLayout);
    }
}
