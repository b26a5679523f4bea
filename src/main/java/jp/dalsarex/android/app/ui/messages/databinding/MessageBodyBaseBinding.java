/*
 * Declares typed view handles and a bindable Message for a message-body layout. The concrete
 * binding implements setMessage, which turns the message into view updates. The subclass resolves
 * the views from the inflated tree and passes them into this constructor, which stores the title,
 * subtitle, date, container and thumbnail as final public fields.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Message;

public abstract class MessageBodyBaseBinding extends ViewDataBinding {


    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Written by the subclass's setMessage and read by its executeBindings.
     */
    @Bindable
    protected Message message;

    /**
     * The parameter order follows the subclass's call, which casts each slot of its bindings array
     * to the view type expected here.
     */
    protected MessageBodyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier dateMessageBarrier
        , TextView title
        , TextView subtitle
        , TextView date
        , ConstraintLayout container
        , ImageView thumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.container = container;
        this.thumbnail = thumbnail;
    }
    public abstract void setMessage(@Nullable Message message);

}
