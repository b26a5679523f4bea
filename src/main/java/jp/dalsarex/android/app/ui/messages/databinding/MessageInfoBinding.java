/*
 * Binds a message info row with the same bit layout as the header binding: visible 0x1, message
 * 0x2, text 0x4 and invalidate-all 0x8. The message drives the icon, subject, date and
 * attachmentIcon, while text and visible drive a private label. Each setter sets its bit and
 * requests a rebind, and executeBindings consumes the snapshot. As a result, each group of views
 * is rewritten only when its input changed or invalidate-all was requested.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.messages.BR;
import jp.dalsarex.android.app.ui.messages.R;

public class MessageInfoBinding extends MessageInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is reached through layout tags, so no id table is needed.
        sViewsWithIds = null;
    }

    private final LinearLayout container;
    private final TextView label;
    private long mDirtyFlags = -1L;

    public MessageInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: container at 0, label at 1, attachmentIcon at 2, subject at 3, icon at 4 and
        // date at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.subject.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.date.setTag(null);
        // Tags are cleared on every bound view, including attachmentIcon, which is declared in the
        // base class.
        this.attachmentIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all binding expressions and request re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which every input mask in executeBindings
                // contains.
                this.mDirtyFlags = 0x8L;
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
        // Returns false for any id other than visible, message and text, so the caller can tell
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((Message) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change before the view update is scheduled.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable Message message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock stops setters on other threads from losing a bit
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        jp.dalsarex.android.app.entity.network.Message message = this.message;
        java.lang.String text = this.text;
        java.lang.String messageDate = null;
        java.lang.String messageSenderImageUrl = null;
        java.lang.String messageBody = null;
        java.lang.String messageDmAttachmentUrl = null;
        boolean attachmentIconClickable = false;

        // For example, setVisible followed by setMessage before a frame gives flags 0x3. Then 0x3
        // & 0x9 = 1 and 0x3 & 0xa = 2, so label visibility and the message views update, while 0x3
        // & 0xc = 0 leaves the label text alone.
        long dirtyFlagsForvisible = dirtyFlags & 0x9L;
        long dirtyFlagsFormessage = dirtyFlags & 0xaL;
        if (dirtyFlagsFormessage != 0) {
            jp.dalsarex.android.app.entity.network.Message.DmAttachment messageDmAttachment = null;
            // With a null message, every string stays null and attachmentIconClickable stays
            // false, which the flip below turns into true.
            if (message != null) {
                messageDate = message.getTimestamp();
                messageSenderImageUrl = message.getUserImageUrl();
                messageDmAttachment = message.getDmAttachment();
                messageBody = message.getContent();
                attachmentIconClickable = message.getDisableProfileView();
            }
            // clickable unless the message disables it
            attachmentIconClickable ^= true;
            // The attachment can be absent even on a non-null message, which leaves the icon URL
            // null.
            if (messageDmAttachment != null) {
                messageDmAttachmentUrl = messageDmAttachment.getImageUrl();
            }
        }
        long dirtyFlagsFortext = dirtyFlags & 0xcL;
        // trigger user specified bindings
        if (dirtyFlagsFormessage != 0) {
            // The attachment image goes into icon with no placeholder, while the sender image goes
            // into attachmentIcon with the user placeholder.
            ImageViewLoadKt.loadImage(this.icon, messageDmAttachmentUrl, null);
            TextViewBindingAdapter.setText(this.subject, messageBody);
            TextViewBindings.setDateTimeText(this.date, messageDate);
            // Clickability is rewritten on every message change, so a later message with profile
            // view disabled turns a clickable view back off.
            this.attachmentIcon.setClickable(attachmentIconClickable);
            ImageViewLoadKt.loadRoundedImage(this.attachmentIcon, messageSenderImageUrl,
                    AppCompatResources.getDrawable(this.attachmentIcon.getContext(), R.drawable.ic_placeholder_user));
        }
        if (dirtyFlagsFortext != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        if (dirtyFlagsForvisible != 0) {
            // Runs for the visible bit or for invalidate-all; changing only text or message leaves
            // visibility untouched.
            ViewVisibilityKt.setVisibleIf(this.label, visible);
        }
    }
}
