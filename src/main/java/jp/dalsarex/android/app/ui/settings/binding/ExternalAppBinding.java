/*
 * Gives an external-app list item typed access to its icon and label and holds the ExternalApp it
 * shows. The subclass supplies the views and implements setExternalApp, which stores the value in
 * mExternalApp for getExternalApp to return.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ExternalAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;
    /**
     * Written only through the subclass's setExternalApp; null is accepted and blanks the label on
     * the next bind.
     */
    protected jp.dalsarex.android.app.entity.network.ExternalApp mExternalApp;

    protected ExternalAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    public abstract void setExternalApp(@Nullable jp.dalsarex.android.app.entity.network.ExternalApp externalApp);

    public jp.dalsarex.android.app.entity.network.ExternalApp getExternalApp() {
        return mExternalApp;
    }

}
