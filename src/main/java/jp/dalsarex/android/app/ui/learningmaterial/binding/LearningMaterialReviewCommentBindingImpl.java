/*
 * Concrete data binding for a single review comment row. The constructor maps six slots, the root
 * plus five tagged views, and marks everything dirty. setComment stores the comment, sets a bit
 * and requests a rebind. executeBindings copies and clears the mask, then reads the content,
 * author, creation time and getIfYouLike flag from the comment. It writes them into the name,
 * content, date and icon views and sets the action button's tint. No observable field is watched,
 * so view updates come only from setComment, invalidateAll or the initial all-dirty state.
 */
package jp.dalsarex.android.app.ui.learningmaterial.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import jp.dalsarex.android.app.entity.network.LearningMaterialReviewComment;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.TextViewBindings;
import jp.dalsarex.android.app.ui.learningmaterial.BR;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialColors;
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialDrawables;

public class LearningMaterialReviewCommentBindingImpl extends LearningMaterialReviewCommentBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views Mapping
    private static final SparseIntArray sViewsWithIds = null;
    // Views
    private final ConstraintLayout rootLayout;

    public LearningMaterialReviewCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the icon, 2 the date, 3 the content, 4 the name and 5 the
        // action button, as the casts below assign them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearningMaterialReviewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.nameView.setTag(null);
        this.contentView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.iconView.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full bind, so the views are written even before any comment is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the comment variable is accepted; any other id returns false.
        if (BR.comment == variableId) {
            setComment((LearningMaterialReviewComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(LearningMaterialReviewComment Comment) {
        this.comment = Comment;
        synchronized(this) {
            // Bit 0x1 records a new comment; executeBindings then rewrites every view from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation. Together with 0x1 for a new comment, the 0x3 mask
                // in executeBindings catches either one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setComment call during the bind leaves a
        // fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentCreatedAtToString = null;
        java.lang.String commentUserNickName = null;
        int darkThemePrimary = 0;
        java.lang.String commentUserImageUrl = null;
        boolean commentMine = false;
        LearningMaterialReviewComment.Author commentUser = null;
        LearningMaterialReviewComment comment = this.comment;
        java.lang.String commentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every local keeps its default, null strings and false for
                // the flag, so the texts are set from null and the tint takes the inactive color.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getComment();
                    // read comment.user
                    commentUser = comment.getAuthor();
                    // read comment.createdAtToString()
                    commentCreatedAtToString = comment.getCreatedAt();
                    // read comment.mine
                    commentMine = comment.getIfYouLike();
                }
            // The tint choice below follows commentMine: getIfYouLike true gives iconTintActive,
            // while false or a null comment gives iconTintInactive.
            if((dirtyFlags & 0x3L) != 0) {
                if(commentMine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // icon tint depends on comment.mine
            darkThemePrimary = ((commentMine) ? (getColorFromResource(actionButton, LearningMaterialColors.iconTintActive)) : (getColorFromResource(actionButton, LearningMaterialColors.iconTintInactive)));


                // A comment with a null author leaves the image URL and nickname null, so the name
                // is set from null and the icon loads from a null URL.
                if (commentUser != null) {
                    // read comment.user.imageUrl
                    commentUserImageUrl = commentUser.getUserImageUrl();
                    // read comment.user.nickname
                    commentUserNickName = commentUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each write below runs on every bind pass when any bit in 0x3 is set; none of them is
            // skipped per field.
            TextViewBindingAdapter.setText(this.nameView, commentUserNickName);
            TextViewBindingAdapter.setText(this.contentView, commentContent);
            // Wraps the single int color into a ColorStateList, so the tint is the same in every
            // button state.
            this.actionButton.setIconTint(Converters.convertColorToColorStateList(darkThemePrimary));
            // Passes the raw creation-time string; how it is formatted is up to setDateTimeText.
            TextViewBindings.setDateTimeText(this.dateView, commentCreatedAtToString);
            // The placeholder drawable is resolved from the icon's context on each bind and handed
            // over together with the URL, which may be null.
            ImageViewLoadKt.loadRoundedImage(this.iconView, commentUserImageUrl, AppCompatResources.getDrawable(this.iconView.getContext(), LearningMaterialDrawables.userIconPlaceholder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
