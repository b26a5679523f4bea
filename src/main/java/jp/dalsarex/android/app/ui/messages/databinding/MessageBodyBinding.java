/*
 * Renders one Message into a row. setMessage stores the message, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies the message's content, timestamp, nickname and sender image
 * URL into the views. Bit 0x2 is the invalidate-all flag, and either bit triggers the same full
 * update. The setters and the rebind pass share mDirtyFlags under the object's lock.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.messages.BR;
import jp.dalsarex.android.app.ui.messages.MessageViewKt;
import jp.dalsarex.android.app.ui.messages.R;

public class MessageBodyBinding extends MessageBodyBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by id; the other views are located through layout tags, giving
        // six slots in all.
        sViewsWithIds.put(R.id.date_message_barrier, 5);
    }

    private long mDirtyFlags = -1L;

    public MessageBodyBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root container is at 0, the tagged views at 1 to 4 and the barrier at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageBodyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the markers that mapBindings used to find these views, so they do not stay on the
        // widgets.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.date.setTag(null);
        this.container.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // Makes the first frame bind the views even before any message is set.
        invalidateAll();
    }

    /**
     * Invalidate all binding expressions and request re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit reserved for "everything", separate from the message bit 0x1 that
                // setMessage sets.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.message == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the property change before the view update is scheduled.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setMessage that races with this
        // pass either lands in this snapshot or leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.Message message = this.message;
        java.lang.String messageDate = null;
        java.lang.String messageSenderNickname = null;
        java.lang.String messageBody = null;
        java.lang.String messageSenderImageUrl = null;

        // 0x3 covers both the message bit and the invalidate-all bit. For example, after only
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the views still refresh.
        long dirtyFlagsFormessage = dirtyFlags & 0x3L;
        if ((dirtyFlagsFormessage) != 0) {
            // A null message leaves all four strings null, and null is then passed to every
            // adapter below.
            if (message != null) {
                // read message.getTimestamp()
                messageDate = message.getTimestamp();
                // read message.getUserImageUrl()
                messageSenderImageUrl = message.getUserImageUrl();
                // read message.getNickname()
                messageSenderNickname = message.getNickname();
                // read message.getContent()
                messageBody = message.getContent();
            }
        }
        // trigger user specified bindings
        if ((dirtyFlagsFormessage) != 0) {
            // The view held as title receives the message content, subtitle receives the
            // timestamp, and date receives the nickname.
            TextViewBindingAdapter.setText(this.title, messageBody);
            TextViewBindings.setFormattedText(this.subtitle, messageDate);
            TextViewBindingAdapter.setText(this.date, messageSenderNickname);
            // The container is given the whole message, which may be null, not just one field of
            // it.
            MessageViewKt.bindMessage(this.container, message);
            // Loads the sender image with the placeholder drawable, which is resolved from the
            // thumbnail's own context.
            ImageViewLoadKt.loadRoundedImage(this.thumbnail, messageSenderImageUrl,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_placeholder_user));
        }
    }
}
