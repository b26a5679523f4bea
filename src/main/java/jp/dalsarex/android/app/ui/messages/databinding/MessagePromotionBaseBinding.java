/*
 * Base class for a promotion message layout. The subclass resolves the views from the inflated
 * tree and passes them in. The constructor stores the icon, title, subtitle, more button, date,
 * attachment icon and thumbnail as final public handles. The bindable message is applied through
 * the abstract setMessage.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Message;

public abstract class MessagePromotionBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView attachmentIcon;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Set by the subclass's setMessage, which also raises the dirty bit that its executeBindings
     * reads.
     */
    @Bindable
    protected Message message;

    /**
     * The parameter order follows the subclass's call, which casts each slot of its bindings array
     * to the view type expected here.
     */
    protected MessagePromotionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , Barrier dateMessageBarrier
        , Barrier bottomBarrier
        , TextView title
        , TextView subtitle
        , ImageButton moreButton
        , TextView date
        , TextView partnerMark
        , ImageView attachmentIcon
        , ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.moreButton = moreButton;
        this.date = date;
        this.attachmentIcon = attachmentIcon;
        this.thumbnail = thumbnail;
    }
    /**
     * The implementation must both store the message and mark the binding dirty; otherwise the
     * views are not refreshed.
     */
    public abstract void setMessage(@Nullable Message message);

}
