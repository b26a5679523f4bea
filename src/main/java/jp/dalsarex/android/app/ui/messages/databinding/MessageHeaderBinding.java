/*
 * Binds a header row from three inputs, each with its own dirty bit: visible 0x1, message 0x2 and
 * text 0x4, plus 0x8 for invalidate-all. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings then masks the snapshot separately for each input, so changing only the
 * label text does not reload the icon or rewrite the date. Message fields feed the icon, subject
 * and date; text feeds the label; visible toggles the label.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.Message;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;
import jp.dalsarex.android.app.ui.messages.BR;

public class MessageHeaderBinding extends MessageHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all five slots come from layout tags.
        sViewsWithIds = null;
    }

    private final LinearLayout container;
    private final TextView label;
    private long mDirtyFlags = -1L;

    public MessageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: container at 0, label at 1, date at 2, subject at 3 and icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.subject.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // The label and container are private to this class because the base class exposes only
        // the icon, subject and date.
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all binding expressions and request re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three input bits, so every input mask in executeBindings
                // includes it.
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
        // Dispatches on the generated variable id; each cast throws ClassCastException if the
        // value has the wrong type.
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
            // Sets only bit 0x4, so the next pass touches just the label text.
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
        // The flags are copied and cleared under the lock, so a setter running concurrently either
        // lands in this pass or leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        jp.dalsarex.android.app.entity.network.Message message = this.message;
        java.lang.String text = this.text;
        java.lang.String messageDate = null;
        java.lang.String messageBody = null;
        java.lang.String messageDmAttachmentUrl = null;
        boolean subjectVisible = false;

        // Each mask is the input's own bit plus 0x8. For example, setText alone gives flags 0x4:
        // 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, while 0x4 & 0xc = 4, so only the label is updated.
        long dirtyFlagsForvisible = dirtyFlags & 0x9L;
        long dirtyFlagsFormessage = dirtyFlags & 0xaL;
        if (dirtyFlagsFormessage != 0) {
            jp.dalsarex.android.app.entity.network.Message.DmAttachment messageDmAttachment = null;
            if (message != null) {
                messageDate = message.getTimestamp();
                messageDmAttachment = message.getDmAttachment();
                messageBody = message.getContent();
            }
            // The attachment is checked separately because a non-null message may still have no
            // attachment; in that case the icon receives a null URL.
            if (messageDmAttachment != null) {
                messageDmAttachmentUrl = messageDmAttachment.getImageUrl();
            }
            // A null body leaves subjectVisible false, which the flip turns into true. A body of
            // "" gives true, then false. A body of "Hi" gives false, then true.
            if (messageBody != null) {
                subjectVisible = messageBody.isEmpty();
            }
            // hidden only for an empty body
            subjectVisible ^= true;
        }
        long dirtyFlagsFortext = dirtyFlags & 0xcL;
        // trigger user specified bindings
        if (dirtyFlagsFormessage != 0) {
            // No placeholder drawable is passed for the attachment image.
            ImageViewLoadKt.loadImage(this.icon, messageDmAttachmentUrl, null);
            TextViewBindingAdapter.setText(this.subject, messageBody);
            ViewVisibilityKt.setVisibleIf(this.subject, subjectVisible);
            // The timestamp goes through setDateTimeText into the date view.
            TextViewBindings.setDateTimeText(this.date, messageDate);
        }
        if (dirtyFlagsFortext != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
        if (dirtyFlagsForvisible != 0) {
            // The label's visibility follows the nullable visible input directly; no default is
            // applied here.
            ViewVisibilityKt.setVisibleIf(this.label, visible);
        }
    }
}
