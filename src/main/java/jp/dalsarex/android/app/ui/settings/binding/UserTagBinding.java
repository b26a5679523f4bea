/*
 * Gives a user tag item typed access to its icon and name view and keeps the UserTag it shows. A
 * subclass supplies the views and implements setUserTag, which stores the tag in mUserTag for
 * getUserTag to return.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class UserTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView nameView;
    protected jp.dalsarex.android.app.entity.network.UserTag mUserTag;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots.
     */
    protected UserTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameView = nameView;
    }
    public abstract void setUserTag(@Nullable jp.dalsarex.android.app.entity.network.UserTag userTag);

    public jp.dalsarex.android.app.entity.network.UserTag getUserTag() {
        return mUserTag;
    }

}
