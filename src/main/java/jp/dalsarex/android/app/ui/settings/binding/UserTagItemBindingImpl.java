/*
 * Fills a list item from a UserTag: the title gets getTagNameOrEmpty and the subtitle gets
 * getUserCountOrZero as text. setUserTag stores the tag and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings writes both TextViews when either bit is set. The tag is not observed, so
 * later changes inside it appear only after another setUserTag.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.UserTag;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class UserTagItemBindingImpl extends UserTagItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the label is found by id, at index 3; title (1), subtitle (2) and the root (0) come
        // from binding tags.
        sViewsWithIds.put(SettingsViewIds.user_tag_label, 3);
    }
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;
    public UserTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the superclass order: label 3, subtitle 2, title 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.userTag is accepted; any other id returns false.
        if (BR.userTag == variableId) {
            setUserTag((UserTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserTag(UserTag UserTag) {
        this.mUserTag = UserTag;
        synchronized(this) {
            // Bit 0x1 marks a new tag, and executeBindings tests it together with the invalidate
            // bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userTag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setUserTag during the bind
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the tag is null: the count stays 0 and the title stays
        // null.
        int userTagUserCountOrZero = 0;
        java.lang.String stringValueOfUserTagUserCountOrZero = null;
        java.lang.String userTagTagName = null;
        UserTag userTag = this.mUserTag;

        // String.valueOf is applied outside the null check, so a null tag still gives the subtitle
        // "0"; for example, a count of 12 gives "12".
        if ((dirtyFlags & 0x3L) != 0) {
            if (userTag != null) {
                // read userTag.userCountOrZero
                userTagUserCountOrZero = userTag.getUserCountOrZero();
                // read userTag.tagNameOrEmpty
                userTagTagName = userTag.getTagNameOrEmpty();
            }
            // read String.valueOf(userTag.userCountOrZero)
            stringValueOfUserTagUserCountOrZero = java.lang.String.valueOf(userTagUserCountOrZero);
        }
        // Both TextViews are written together under the same 0x3 mask, so the title and the count
        // never come from different tags.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, stringValueOfUserTagUserCountOrZero);
            TextViewBindingAdapter.setText(this.titleView, userTagTagName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets the invalidate bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
