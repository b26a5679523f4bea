/*
 * Binds a timeline card for a shared learning-material review. The card shows the user's name and
 * avatar, the date, the share comment, an action button tinted by the like state, an author line,
 * a privacy-visibility part and the shared review part. Two variables feed it: the Visibility
 * passed to setStudy and the TimelineShareReview passed to setShareReview, each marking its own
 * dirty bit. executeBindings reads the share review's getters once and derives the tint, the
 * comment visibility and the author-line visibility. It then pushes the nested
 * LearningMaterialReview into the included review binding and the Visibility into the privacy
 * part, and finally flushes both children. invalidateAll and hasPendingBindings also cover both
 * children.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.BR;

public class TimelineShareReviewBindingImpl extends TimelineShareReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Fifteen slots are used. Slot 0 is the card root. Slot 1 is the ConstraintLayout hosting
        // the privacy include at slot 11. Slot 8 is the card hosting the review-part include at
        // slot 12. Slots 13 and 14 are the two spaces found by id. The remaining slots are bound
        // views passed to the superclass.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(1,  new String[] {"timeline_part_feed_privacy_visibility"}, new int[] {11}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.TIMELINE_PART_FEED_PRIVACY_VISIBILITY});
        includes.setIncludes(8,  new String[] {"timeline_item_share_part"}, new int[] {12}, new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.TIMELINE_ITEM_SHARE_PART});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.SPACE_TOP, 13);
        viewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.SPACE_BOTTOM, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * The included review part from slot 12. It receives the share review's LearningMaterialReview
     * in executeBindings and is flushed at the end of every pass.
     */
    @NonNull
    private final jp.dalsarex.android.app.ui.common.binding2.LearningMaterialReviewBinding learningMaterialBinding;

    public TimelineShareReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private TimelineShareReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which onFieldChange handles as slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (jp.dalsarex.android.app.ui.common.binding2.CountBinding) bindings[11]
            , (android.widget.Space) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[14]
        );
        this.button.setTag(null);
        this.title.setTag(null);
        this.date.setTag(null);
        // Registers the included privacy part from slot 11 as a child. The review part from slot
        // 12 is registered the same way below.
        setContainedBinding(this.privacyVisibility);
        this.actionButton.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.learningMaterialBinding = (jp.dalsarex.android.app.ui.common.binding2.LearningMaterialReviewBinding) bindings[12];
        setContainedBinding(this.learningMaterialBinding);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Children are checked after this binding's own flags, so pending work in either included
        // part keeps this binding reported as pending.
        if (privacyVisibility.hasPendingBindings()) {
            return true;
        }
        if (learningMaterialBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of both masks tested in executeBindings (0xa and 0xc). A full
            // invalidate therefore rebinds the privacy part and every share-review view.
            mDirtyFlags = 0x8L;
        }
        privacyVisibility.invalidateAll();
        learningMaterialBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthor((jp.dalsarex.android.app.ui.common.binding2.CountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthor(jp.dalsarex.android.app.ui.common.binding2.CountBinding AuthorObj, int fieldId) {
        // Only a change of the author property marks bit 0x1. Other property ids on the same
        // object are ignored and return false.
        if (fieldId == BR.author) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibility == variableId) {
            // The visibility variable id is routed to setStudy, which stores study and marks bit
            // 0x2.
            setStudy((jp.dalsarex.android.app.entity.Visibility) variable);
        }
        else if (BR.shareReview == variableId) {
            setShareReview((jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview) variable);
        }
        else {
            // Unknown variable ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudy(@Nullable jp.dalsarex.android.app.entity.Visibility Study) {
        this.study = Study;
        synchronized(this) {
            // Bit 0x2, alone or with 0x8, falls inside mask 0xa, which pushes study into the
            // privacy part.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setShareReview(@Nullable jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview ShareReview) {
        this.shareReview = ShareReview;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which rebinds every view derived from the share
            // review.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareReview);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter running during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // study
        jp.dalsarex.android.app.entity.Visibility study = this.study;
        // shareReview
        jp.dalsarex.android.app.entity.network.timeline.TimelineShareReview shareReview = this.shareReview;
        // shareReview.getUsername()
        java.lang.String shareReviewUsername = null;
        // shareReview.isBadgeTypeValid()
        boolean shareReviewHasThumbnail = false;
        // shareReview.getUserImageUrl()
        java.lang.String shareReviewAvatarUrl = null;
        // shareReview.getLearningMaterialReview()
        jp.dalsarex.android.app.entity.network.LearningMaterialReview shareReviewLearningMaterialReview = null;
        // shareReview.getPostedAt()
        java.lang.String shareReviewDate = null;
        // shareReview.getShareComment()
        java.lang.String shareReviewTitle = null;
        // shareReview.getIfYouLike()
        boolean shareReviewIsLiked = false;
        // shareReview.getIfYouLike() ? liked : not_liked
        int shareReviewIsLikedColorLikedColorNotLiked = 0;
        // <learningMaterialReview>.getAuthor()
        jp.dalsarex.android.app.entity.network.ReviewAuthor shareReviewAuthor = null;
        // <author>.getNickname()
        java.lang.String nickname = null;
        // Nickname != null
        boolean nicknameJavaLangObjectNull = false;
        // !shareReview.getShareComment().isEmpty()
        boolean shareReviewTitleNotEmpty = false;
        // String.format(review_author_format, Nickname)
        java.lang.String timeText = null;

        // Mask 0xc means shareReview changed or a full invalidate. When shareReview is null, all
        // getters are skipped and the locals keep their defaults. Texts and URLs then bind to
        // null, shareReviewIsLiked stays false, and the tint falls to the not-liked colour.
        if ((dirtyFlags & 0xcL) != 0) {

                if (shareReview != null) {
                    shareReviewUsername = shareReview.getUsername();
                    shareReviewHasThumbnail = shareReview.isBadgeTypeValid();
                    shareReviewAvatarUrl = shareReview.getUserImageUrl();
                    shareReviewLearningMaterialReview = shareReview.getLearningMaterialReview();
                    shareReviewDate = shareReview.getPostedAt();
                    shareReviewTitle = shareReview.getShareComment();
                    shareReviewIsLiked = shareReview.getIfYouLike();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(shareReviewIsLiked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read shareReview.getIfYouLike() ? @android:color/liked : @android:color/not_liked
                shareReviewIsLikedColorLikedColorNotLiked = getColorFromResource(actionButton, shareReviewIsLiked ? jp.dalsarex.android.app.ui.common.ColorIds.LIKED : jp.dalsarex.android.app.ui.common.ColorIds.NOT_LIKED);
                // Each step from review to author to nickname is null-checked, so a missing link
                // leaves nickname null instead of throwing.
                if (shareReviewLearningMaterialReview != null) {
                    // read <learningMaterialReview>.getAuthor()
                    shareReviewAuthor = shareReviewLearningMaterialReview.getAuthor();
                }
                // read shareReview.getShareComment().isEmpty()
                boolean shareReviewTitleIsEmpty = (shareReviewTitle != null) ? shareReviewTitle.isEmpty() : false;
                if (shareReviewAuthor != null) {
                    // read <author>.getNickname()
                    nickname = shareReviewAuthor.getNickname();
                }
                shareReviewTitleNotEmpty = !shareReviewTitleIsEmpty;
                // read Nickname != null
                nicknameJavaLangObjectNull = (nickname) != (null);
                // The author line is formatted even when nickname is null; whether it is shown is
                // decided separately by timeVisible.
                timeText = java.lang.String.format(subtitle.getResources().getString(jp.dalsarex.android.app.ui.common.ResourceIds.REVIEW_AUTHOR_FORMAT), nickname);
            if((dirtyFlags & 0xcL) != 0) {
                // Bit 0x20 marks a non-null nickname and 0x10 a null one. Only 0x20 is read below,
                // to decide whether to test for emptiness.
                if(nicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read !Nickname.isEmpty()
        boolean nicknameNotEmpty = ((dirtyFlags & 0x20L) != 0) ? !((nickname != null) ? nickname.isEmpty() : false) : false;
        // read Nickname != null && !Nickname.isEmpty()
        boolean timeVisible = ((dirtyFlags & 0xcL) != 0 && nicknameJavaLangObjectNull) ? nicknameNotEmpty : false;

        // timeVisible is true only for a non-null, non-empty nickname. "abc" sets 0x20 and gives
        // true. "" sets 0x20 but gives false. null sets 0x10, skips the emptiness test and gives
        // false. All share-review views below are updated only when mask 0xc is set.
        if ((dirtyFlags & 0xcL) != 0) {

            jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings.bindAchievementCount(this.button, shareReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, shareReviewTitle);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.title, shareReviewTitleNotEmpty);
            jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings.bindDateTime(this.date, shareReviewDate);
            // The colour resolved earlier from the like state is wrapped into a ColorStateList for
            // the icon tint.
            this.actionButton.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(shareReviewIsLikedColorLikedColorNotLiked));
            jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings.bindAchievementButton(this.actionButton, shareReview);
            // Hands the nested review to the included part. Its views update when that part is
            // flushed at the end of this pass.
            this.learningMaterialBinding.setLearningMaterialReview(shareReviewLearningMaterialReview);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.image, shareReviewHasThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, timeText);
            jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt.setVisibleIf(this.subtitle, timeVisible);
            // The placeholder drawable is looked up from the icon's context on each pass that
            // reaches this block.
            jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt.loadRoundedImage(this.icon, shareReviewAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), jp.dalsarex.android.app.ui.common.DrawableIds.PLACEHOLDER_ICON));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, shareReviewUsername);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa means study changed or a full invalidate.
            this.privacyVisibility.setItem(study);
        }
        // Both children are flushed on every pass, even when no share-review bit was set, so their
        // own pending changes are applied now.
        executeBindingsOn(privacyVisibility);
        executeBindingsOn(learningMaterialBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): study
        flag 2 (0x4L): shareReview
        flag 3 (0x8L): null
        flag 4 (0x10L): Nickname == null
        flag 5 (0x20L): Nickname != null
        flag 6 (0x40L): !shareReview.getIfYouLike()
        flag 7 (0x80L): shareReview.getIfYouLike()
    flag mapping end*/
}
