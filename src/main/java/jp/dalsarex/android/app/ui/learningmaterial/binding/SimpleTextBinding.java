/*
 * Abstract base for a binding with one text view and a boolean visible variable. Its static
 * helpers attach a binding to a view that already holds the simple_text layout.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds;

abstract public class SimpleTextBinding extends ViewDataBinding {

    public final TextView textView;
    protected boolean visible;

    protected SimpleTextBinding(Object item, View root, int fieldUid, TextView textView) {
        super(item, root, fieldUid
        );

        this.textView = textView;
    }
    /**
     * Binds the given, already inflated view through the default binding component instead of
     * creating new views.
     */
    public static SimpleTextBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleTextBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for simple_text extends
        // SimpleTextBinding.
        return (SimpleTextBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.simple_text);
    }
    abstract public void setVisible(boolean visible);

  public boolean getVisible() {
    return visible;
  }
}
