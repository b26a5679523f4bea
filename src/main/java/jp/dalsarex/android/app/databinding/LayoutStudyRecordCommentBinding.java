/*
 * Shows one StudyRecordComment in a row of an image and three text views. The constructor maps
 * five view slots and calls invalidateAll. setComment, also reached through setVariable with id
 * 12, stores the comment and sets bit 0x1, while invalidateAll replaces the flags with 0x2, and
 * each then requests a rebind. executeBindings later takes and clears the flags under the lock
 * and, when either bit is set, copies the four strings from the comment into the views.
 */
package jp.dalsarex.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.StudyRecordComment;

/**
 * Binding for layout_study_record_comment.xml: one comment of a timeline event, with the
 * commenter's icon and nickname, the comment and its date. Variable: comment (id 12, as in BR).
 */
public class LayoutStudyRecordCommentBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 1 to 4 are the views the binding writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.nickname_text, 2);
        sViewsWithIds.put(R.id.comment_body_text, 3);
        sViewsWithIds.put(R.id.comment_datetime_text, 4);
    }

    @NonNull
    public final ImageView userImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView commentBodyText;
    @NonNull
    public final TextView commentDatetimeText;

    @Nullable
    protected StudyRecordComment mComment;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1 comment, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public LayoutStudyRecordCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root at 0 and the views listed in sViewsWithIds at 1
        // to 4, and the private constructor casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutStudyRecordCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields; none are tracked, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0);
        this.userImage = (ImageView) bindings[1];
        this.nicknameText = (TextView) bindings[2];
        this.commentBodyText = (TextView) bindings[3];
        this.commentDatetimeText = (TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first binding pass write every view even if setComment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 is dropped; executeBindings tests mask
                // 0x3, so the full pass still runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (12 == variableId) {
            setComment((StudyRecordComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable StudyRecordComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 12 are told of the change before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public StudyRecordComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setComment during the pass sets
            // 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyRecordComment comment = mComment;
        java.lang.String commentNickname = null;
        java.lang.String commentUserImageUrl = null;
        java.lang.String commentComment = null;
        java.lang.String commentCommentDatetime = null;

        // Example: invalidateAll then setComment leave flags 0x3, and one pass reads the comment
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment all four strings stay null, and every view below still
                // receives null.
                if (comment != null) {
                    // read comment.nickname, userImageUrl, comment, commentDatetime
                    commentNickname = comment.getNickname();
                    commentUserImageUrl = comment.getUserImageUrl();
                    commentComment = comment.getComment();
                    commentCommentDatetime = comment.getCommentDatetime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadImage(this.userImage, commentUserImageUrl, null);
            TextViewBindingAdapter.setText(this.nicknameText, commentNickname);
            TextViewBindingAdapter.setText(this.commentBodyText, commentComment);
            TextViewBindingAdapter.setText(this.commentDatetimeText, commentCommentDatetime);
        }
    }
}
