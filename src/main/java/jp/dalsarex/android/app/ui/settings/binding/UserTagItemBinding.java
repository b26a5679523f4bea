/*
 * Declares the title and subtitle TextViews and the UserTag variable of a list item. Subclasses
 * implement setUserTag, and getUserTag returns whatever they stored in mUserTag.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.UserTag;

public abstract class UserTagItemBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;
    protected UserTag mUserTag;

    /**
     * The labelView argument is not kept as a field.
     */
    protected UserTagItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView labelView, TextView subtitleView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setUserTag(UserTag userTag);

    public UserTag getUserTag() {
        return mUserTag;
    }

}
