package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

/**
 * ButtonTextBaseBinding for data-bound.
 *
 * This class holds data-bound view references for button_text
 */
public abstract class ButtonTextBaseBinding extends ViewDataBinding  {

    /**
     * Base for bindings of button_text. Subclasses pass views in the order button, container,
     * textView, which need not match their slot order.
     */
    protected ButtonTextBaseBinding(Object bindingComponent, View root, int localFieldCount, Button button, LinearLayout container, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
        this.textView = textView;
    }

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView;

    /**
     * Sets up the View binding for given View.
     *
     * @param view The layout instance from which to obtain bindings.
     * @return The bound view.
     */
    @NonNull
    public static ButtonTextBaseBinding bind(@NonNull View view) {
        // Uses the DataBindingComponent registered as default with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sets up the View binding for given View.
     *
     * @param view The layout instance from which to obtain bindings.
     * @param bindingComponent The binding component for data-binding.
     * @return The bound view.
     */
    @Deprecated
    @NonNull
    public static ButtonTextBaseBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds through layout id button_text and casts the returned binding to
        // ButtonTextBaseBinding.
        return (ButtonTextBaseBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.button_text);
    }
}
