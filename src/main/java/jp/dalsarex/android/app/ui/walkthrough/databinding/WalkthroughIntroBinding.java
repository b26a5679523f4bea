/*
 * Abstract binding for the walkthrough intro layout. It exposes the action button, icon and title
 * views that a subclass passes through the protected constructor, and it declares no bindable
 * variable.
 */
package jp.dalsarex.android.app.ui.walkthrough.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.walkthrough.WalkthroughLayouts;

public abstract class WalkthroughIntroBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconView;
    public final TextView titleView;


    protected WalkthroughIntroBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , ImageView iconView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Deprecated
    public static WalkthroughIntroBinding inflateWithComponent(View root, Object bindingComponent) {
        // Binds an existing root against WALKTHROUGH_INTRO with the given component; no inflation
        // happens.
        return (WalkthroughIntroBinding)ViewDataBinding.bind(bindingComponent, root, WalkthroughLayouts.WALKTHROUGH_INTRO);
    }

    public static WalkthroughIntroBinding bind(View view) {
        // Same as inflateWithComponent with the default component.
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
