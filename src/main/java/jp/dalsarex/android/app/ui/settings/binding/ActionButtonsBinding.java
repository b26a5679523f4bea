/*
 * Holds typed references to a settings screen's toolbar and four buttons, so callers can reach
 * them without looking the views up. A subclass finds the views in the inflated layout and passes
 * them to the constructor, which stores each one once in a final field.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.Button fourthButton;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots that a subclass
     * may register.
     */
    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button firstButton
        , android.widget.Button secondButton
        , android.widget.Button thirdButton
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.Button fourthButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
        this.fourthButton = fourthButton;
    }

}
