/*
 * Binds one user row to a User. setUser stores it, sets the user bit in dirtyFlags and requests a
 * rebind. executeBindings later reads the nickname and image URL and pushes them into the name
 * text and the rounded avatar. Nothing is observed, so the row changes only when setUser or
 * invalidateAll is called again.
 */
package jp.dalsarex.android.app.ui.user.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.dalsarex.android.app.entity.network.User;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.user.DimenResourceIds;
import jp.dalsarex.android.app.ui.user.UserDataBindingVariables;
import jp.dalsarex.android.app.ui.user.UserIds;

public class UserItemBindingImpl extends UserItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the follow button is looked up by id; the root, avatar and name views at indexes 0
        // to 2 carry binding tags, which the constructor clears.
        sViewsWithIds.put(UserIds.followButton, 3);
    }
    private final LinearLayout rootContainer;
    private final TextView nameText;

    public UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover indexes 0 through 3.
        this(bindingComponent, root,mapBindings(bindingComponent, root,4, sIncludes, sViewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] __bindings) {
        // Zero local fields because User is not observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) __bindings[3]
            , (android.widget.ImageView) __bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootContainer = (LinearLayout) __bindings[0];
        this.rootContainer.setTag(null);
        this.nameText = (TextView) __bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass runs before any user is set.
        invalidateAll();
    }
    // 0x1: user set, 0x2: full rebind
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (UserDataBindingVariables.user == variableId) {
            setUser((User) variable);
        }
        else {
            // Any id other than user is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(UserDataBindingVariables.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setUser during this pass leaves new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        jp.dalsarex.android.app.entity.network.User user = this.user;
        java.lang.String userUserImageUrl = null;

        // Either bit, user set (0x1) or full rebind (0x2), triggers reading the user.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no user, both values stay null, so the avatar load receives a null URL and
                // the name text is set to null.
                if (user != null) {
                    userNickname = user.getNickname();
                    userUserImageUrl = user.getUserImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the avatar's own context on every pass in
            // which either bit is set.
            ImageViewLoadKt.loadRoundedImage(this.avatarImage, userUserImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), DimenResourceIds.dimenPrimary));
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // avoids needless relayout on repeated binds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
        }
    }
}
