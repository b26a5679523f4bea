/*
 * Fills a notification row from a single Notification. setNotification stores the item, sets flag
 * 0x1 and requests a rebind. executeBindings reads updatedAt and type, then passes those strings
 * or the whole item to NotificationViewBinder and TextViewBindings. Those helpers handle the click
 * listener, both texts, the icon and the container background. Nothing is observed, so the row
 * changes only when setNotification or invalidateAll runs.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;

public class ListItemHomeNotificationNotificationBindingImpl extends ListItemHomeNotificationNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id-registered view, at slot 5; slots 0 to 4 hold the root and the views that
        // receive values.
        sViewsWithIds.put(R.id.date_icon_image, 5);
    }

    public ListItemHomeNotificationNotificationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout at 0, four bound views at 1 to 4, and the id-only image
        // at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemHomeNotificationNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the inflated root, becomes dateIconContainer, while rootLayout is the
        // ConstraintLayout in slot 1; the slot-5 view is published as iconImage.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.dateIconImage.setTag(null);
        this.dateIconContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone starts a full pass, since executeBindings tests only the mask 0x3,
                // which contains it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id that setNotification reports through notifyPropertyChanged; other ids
        // return false.
        if (51 == variableId) {
            setNotification((jp.dalsarex.android.app.entity.network.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable jp.dalsarex.android.app.entity.network.Notification Notification) {
        // Any reference, including null or the object already set, marks the row for a full
        // redraw.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.dalsarex.android.app.entity.network.Notification notification = mNotification;
        java.lang.String notificationUpdatedAt = null;
        java.lang.String notificationType = null;
        // With a null notification both strings stay null, and the calls below still run with null
        // arguments.
        if ((dirtyFlags & 0x3L) != 0 && notification != null) {
            notificationUpdatedAt = notification.getUpdatedAt();
            notificationType = notification.getType();
        }
        // 0x3 = 0x1 | 0x2: a new item or the first pass; both redraw all five views, as there is
        // no finer flag.
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers receive the whole Notification for the click, message and background,
            // but only the extracted strings for the title and the icon.
            jp.dalsarex.android.app.presentation.home.notification.NotificationViewBinder.bindClickListener(this.rootLayout, notification);
            // updatedAt is written into titleText through setFormattedText.
            jp.dalsarex.android.app.ui.common.extensions.TextViewBindings.setFormattedText(this.titleText, notificationUpdatedAt);
            jp.dalsarex.android.app.presentation.home.notification.NotificationViewBinder.bindMessage(this.timeText, notification);
            // The type string goes to bindIcon together with dateIconImage, the slot-2 view.
            jp.dalsarex.android.app.presentation.home.notification.NotificationViewBinder.bindIcon(this.dateIconImage, notificationType);
            jp.dalsarex.android.app.presentation.home.notification.NotificationViewBinder.applyUnreadBackground(this.dateIconContainer, notification);
        }
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
