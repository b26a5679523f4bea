/*
 * Shows a UserTag's name in a header view. setUserTag stores the tag and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings writes getTagNameOrEmpty into nameView when either
 * bit is set. The image view is found by id but gets no data here.
 */
package jp.dalsarex.android.app.ui.settings.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.entity.network.UserTag;
import jp.dalsarex.android.app.ui.settings.BR;
import jp.dalsarex.android.app.ui.settings.SettingsViewIds;

public class UserTagHeaderBindingImpl extends UserTagBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, at index 2; the name TextView at index 1 and the root at
        // index 0 come from binding tags.
        sViewsWithIds.put(SettingsViewIds.user_tag_image, 2);
    }
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;
    public UserTagHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserTagHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the UserTag is a plain object and is not observed, so only a new
        // setUserTag call refreshes the name.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.nameView.setTag(null);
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
        java.lang.String userTagTagName = null;
        UserTag userTag = this.mUserTag;

        // Mask 0x3 covers both the new-tag bit and the invalidate bit; a null tag leaves
        // userTagTagName null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userTag != null) {
                userTagTagName = userTag.getTagNameOrEmpty();
            }
        }
        // This runs even for a null tag, so setText receives null instead of leaving the previous
        // name showing.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userTagTagName);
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
