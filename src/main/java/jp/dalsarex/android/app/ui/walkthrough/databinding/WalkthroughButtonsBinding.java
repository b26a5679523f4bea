/*
 * Abstract binding for the walkthrough buttons layout. It exposes a MaterialButton and a plain
 * Button that a subclass constructor supplies, declares setViewModel for subclasses, and offers
 * static helpers that attach to an already inflated view.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;
import jp.dalsarex.android.app.ui.walkthrough.registration.RegistrationAccountViewModel;

public abstract class WalkthroughButtonsBinding extends ViewDataBinding {

    public final MaterialButton materialButton;
    public final android.widget.Button plainButton;

    protected WalkthroughButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton materialButton
        , android.widget.Button plainButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.materialButton = materialButton;
        this.plainButton = plainButton;
    }

    public abstract void setViewModel(RegistrationAccountViewModel ViewModel);

    @Deprecated
    public static WalkthroughButtonsBinding inflateWithComponent(View root, Object bindingComponent) {
        // Uses an existing root and the WALKTHROUGH_BUTTONS layout id; nothing is inflated here.
        return (WalkthroughButtonsBinding)ViewDataBinding.bind(bindingComponent, root, WalkthroughLayouts.WALKTHROUGH_BUTTONS);
    }

    /**
     * Delegates with the default DataBindingComponent.
     */
    public static WalkthroughButtonsBinding bind(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
