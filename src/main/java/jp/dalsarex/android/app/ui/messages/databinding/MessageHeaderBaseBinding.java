/*
 * Base class for a message header layout. It holds final handles to the icon, subject and date
 * views, plus three bindable inputs: a visibility flag, a message and a label text. Each input is
 * changed through an abstract setter that the concrete binding implements.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.Message;

public abstract class MessageHeaderBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subject;

    @NonNull
    public final TextView date;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean visible;

    @Bindable
    protected Message message;

    @Bindable
    protected String text;

    /**
     * Stores only the views that the subclass passes in; the container and label are kept by the
     * subclass itself.
     */
    protected MessageHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView subject
        , TextView date
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subject = subject;
        this.date = date;
    }
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setMessage(@Nullable Message message);
    public abstract void setText(@Nullable String text);

}
