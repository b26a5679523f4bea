/*
 * Holds typed references to a user profile layout's root, its text views and its avatar image,
 * along with the User that a concrete subclass writes into them. The protected constructor sets
 * each view field once, and the fields are final. setUser is abstract, so how and when the user's
 * data reaches the views is decided by the subclass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserProfileBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView levelText;
    public final android.widget.TextView studyTimeText;
    public final android.widget.TextView bioText;
    public final android.widget.TextView followersText;
    public final android.widget.TextView followingText;
    public final android.widget.TextView countText;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView avatarImage;
    /**
     * Protected so the subclass's binding pass can read the user that was set last; it stays null
     * until a value is assigned.
     */
    protected jp.dalsarex.android.app.entity.network.User mUser;

    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView nameText, android.widget.TextView levelText, android.widget.TextView studyTimeText, android.widget.LinearLayout linearLayout, android.widget.TextView bioText, android.widget.TextView followersText, android.widget.TextView followingText, android.widget.TextView countText, android.widget.TextView statusText, android.widget.ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.studyTimeText = studyTimeText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.countText = countText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
    }

    /**
     * Abstract: the concrete binding decides how the given user, which may be null, is stored and
     * shown.
     */
    public abstract void setUser(jp.dalsarex.android.app.entity.network.User User);

}
