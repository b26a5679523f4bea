/*
 * Binds a promotion message row. setMessage stores the message, raises bit 0x1 and requests a
 * rebind. executeBindings then reads the timestamp, nickname, sender image URL, and the nested
 * promotion's title and banner URL into the views. Bit 0x2 marks invalidate-all, and either bit
 * triggers a full rewrite of every bound view. A null message, or a message without a promotion,
 * leaves the matching strings null instead of skipping the update.
 */
package jp.dalsarex.android.app.ui.messages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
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

public class MessagePromotionBinding extends MessagePromotionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five views are found by id in slots 6 to 10; the rest come from layout tags, giving
        // eleven slots with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_message_barrier, 6);
        sViewsWithIds.put(R.id.bottom_barrier, 7);
        sViewsWithIds.put(R.id.more_button, 8);
        sViewsWithIds.put(R.id.partner_mark, 9);
        sViewsWithIds.put(R.id.thumbnail, 10);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public MessagePromotionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns eleven slots, which the private constructor casts to the view types
        // the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessagePromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (Barrier) bindings[6]
            , (Barrier) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ImageButton) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // The container stays private to this class because the base class has no field for it;
        // executeBindings hands it the whole message.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.date.setTag(null);
        this.attachmentIcon.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidate all binding expressions and request re-evaluation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the invalidate-all bit: 0x2 & 0x3 = 2, so the next pass rewrites every
                // view.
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
        // Only the message variable is accepted; any other id returns false.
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
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new message.
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshot and reset happen under the same lock that setMessage uses, so no raised bit
            // is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.Message message = this.message;
        java.lang.String messagePromotionTitle = null;
        java.lang.String messagePromotionTargetImageUrl = null;
        java.lang.String messageDate = null;
        jp.dalsarex.android.app.entity.network.Message.Promotion messagePromotion = null;
        java.lang.String messageSenderImageUrl = null;
        java.lang.String messageSenderNickname = null;

        // For example, after setMessage the flags are 0x1, and 0x1 & 0x3 = 1, so every view
        // refreshes; a result of 0 means nothing changed and the views are left as they are.
        long dirtyFlagsFormessage = dirtyFlags & 0x3L;
        if ((dirtyFlagsFormessage) != 0) {
            if (message != null) {
                // read message.getTimestamp()
                messageDate = message.getTimestamp();
                // read message.getUserImageUrl()
                messageSenderImageUrl = message.getUserImageUrl();
                // read message.getNickname()
                messageSenderNickname = message.getNickname();
                // read message.getPromotion()
                messagePromotion = message.getPromotion();
            }
            // A message without a promotion leaves the title and banner URL null, while the sender
            // fields are still filled in.
            if (messagePromotion != null) {
                // read message.getPromotion().getTitle()
                messagePromotionTitle = messagePromotion.getPromotionTitle();
                // read message.getPromotion().getTargetImageUrl()
                messagePromotionTargetImageUrl = messagePromotion.getBannerImageUrl();
            }
        }
        // trigger user specified bindings
        if ((dirtyFlagsFormessage) != 0) {
            // The promotion title goes to title, the timestamp goes to subtitle, and the nickname
            // goes to date.
            TextViewBindingAdapter.setText(this.title, messagePromotionTitle);
            TextViewBindings.setFormattedText(this.subtitle, messageDate);
            MessageViewKt.bindMessage(this.container, message);
            TextViewBindingAdapter.setText(this.date, messageSenderNickname);
            // The banner image goes into attachmentIcon with no placeholder; the sender image goes
            // into thumbnail with the user placeholder drawable, resolved from the thumbnail's
            // context.
            ImageViewLoadKt.loadImage(this.attachmentIcon, messagePromotionTargetImageUrl, null);
            ImageViewLoadKt.loadRoundedImage(this.thumbnail, messageSenderImageUrl,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_placeholder_user));
        }
    }
}
