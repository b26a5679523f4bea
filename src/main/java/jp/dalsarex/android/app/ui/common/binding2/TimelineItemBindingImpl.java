/*
 * Binds a TimelineRecord and a Visibility to a timeline card that contains two included layouts.
 * The setters store a value, set its dirty bit and request a rebind. executeBindings snapshots and
 * clears the flags, reads the record's fields once, updates the card's views and hands values to
 * the included bindings, then executes those bindings in the same pass. invalidateAll and
 * hasPendingBindings both reach into the two included bindings, so the card counts as pending
 * while either child is.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.forschool.FsStudyRecord;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;
import jp.dalsarex.android.app.ui.common.BindingVariables;
import jp.dalsarex.android.app.ui.common.ColorIds;
import jp.dalsarex.android.app.ui.common.DrawableIds;
import jp.dalsarex.android.app.ui.common.LayoutIds;
import jp.dalsarex.android.app.ui.common.ViewIds;
import jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings;
import jp.dalsarex.android.app.ui.common.binding.TimelineRecordBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class TimelineItemBindingImpl extends TimelineItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the include under slot 1 puts the feed privacy layout's binding in slot
        // 12, the include under slot 8 puts the study record part's binding in slot 13, and slot
        // 14 holds the timelineGap view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"timeline_part_feed_privacy_visibility"}, new int[]{12}, new int[]{LayoutIds.timeline_part_feed_privacy_visibility});
        sIncludes.setIncludes(8, new String[]{"timeline_item_study_record_part"}, new int[]{13}, new int[]{LayoutIds.timeline_item_study_record_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.timelineGap, 14);
    }

    // views
    @androidx.annotation.NonNull
    private final MaterialCardView cardView2;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TimelineItemStudyRecordPartBinding recordPartBinding;

    public TimelineItemBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills all fifteen slots, including the bindings of the two included layouts
        // named in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimelineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, localFieldId 0, which onFieldChange treats as the included
        // CountBinding.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (TextView) bindings[5]
            , (CountBinding) bindings[12]
            , (LinearLayout) bindings[11]
            , (Space) bindings[14]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[8]
            , (MaterialButton) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        // Included bindings are registered as contained bindings instead of having their tags
        // cleared; this class also invalidates, checks and executes them itself.
        setContainedBinding(this.recordPart);
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        this.likeButton.setTag(null);
        // The outer card in slot 0 is the root; cardView in slot 8 is a separate card inside it
        // that hosts the study record include.
        this.cardView2 = (MaterialCardView) bindings[0];
        this.cardView2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.recordPartBinding = (TimelineItemStudyRecordPartBinding) bindings[13];
        setContainedBinding(this.recordPartBinding);
        this.shareIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only invalidate-all (0x8), which both masks in executeBindings include, so
                // every view and both included bindings get fresh values.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also redraws their views even when
        // their own inputs are unchanged.
        this.recordPart.invalidateAll();
        this.recordPartBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags; pending work in either child makes the
        // whole card pending.
        if (recordPart.hasPendingBindings()) {
            return true;
        }
        if (recordPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException; unknown ids return
        // false.
        if (BindingVariables.studyRecord == variableId) {
            setStudyRecord((Visibility) variable);
        }
        else if (BindingVariables.timelineRecord == variableId) {
            setTimelineRecord((TimelineRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyRecord(@androidx.annotation.Nullable Visibility StudyRecord) {
        this.mStudyRecord = StudyRecord;
        synchronized(this) {
            // Bit 0x2 is tested only through mask 0xa, so a new Visibility updates recordPart's
            // item and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.studyRecord);
        super.requestRebind();
    }
    @Override
    public void setTimelineRecord(@androidx.annotation.Nullable TimelineRecord TimelineRecord) {
        this.mTimelineRecord = TimelineRecord;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0xc, so a new record refreshes every card view
            // and the study record include, but not recordPart's item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.timelineRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included CountBinding, is handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedPrivacy((CountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedPrivacy(CountBinding FeedPrivacy, int fieldId) {
        // Only a feedPrivacy change sets bit 0x1 and returns true; other properties of the
        // included binding are ignored.
        if (fieldId == BindingVariables.feedPrivacy) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so setter calls made during
        // the bind mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Visibility studyRecord = mStudyRecord;
        java.lang.String recordComment = null;
        java.lang.String timelineRecordNickname = null;
        boolean recordCommentNotEmpty = false;
        List<FsStudyRecord> timelineRecordFsStudyRecords = null;
        boolean timelineRecordFsStudyRecordsNotNull = false;
        int likeButtonIconTint = 0;
        boolean timelineRecordValid = false;
        TimelineRecord timelineRecord = mTimelineRecord;
        java.lang.String timelineRecordUserImageUrl = null;
        java.lang.String recordDatetime = null;
        boolean timelineRecordIfYouLike = false;

        // Mask 0xc means the timelineRecord changed or everything was invalidated. With a null
        // record every read below keeps its default: the like tint uses the inactive color,
        // shareIcon and contentLayout hide, and the comment view stays visible with null text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (timelineRecord != null) {
                    // read timelineRecord.nickname
                    timelineRecordNickname = timelineRecord.getNickname();
                    // read timelineRecord.fsStudyRecords
                    timelineRecordFsStudyRecords = timelineRecord.getFsStudyRecords();
                    // read timelineRecord.valid
                    timelineRecordValid = timelineRecord.isValid();
                    // read timelineRecord.recordComment
                    recordComment = timelineRecord.getRecordComment();
                    // read timelineRecord.userImageUrl
                    timelineRecordUserImageUrl = timelineRecord.getUserImageUrl();
                    // read timelineRecord.recordDatetime
                    recordDatetime = timelineRecord.getRecordDatetime();
                    // read timelineRecord.ifYouLike
                    timelineRecordIfYouLike = timelineRecord.getIfYouLike();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(timelineRecordIfYouLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read timelineRecord.fsStudyRecords != null
                timelineRecordFsStudyRecordsNotNull = timelineRecordFsStudyRecords != null;
                // like button tint depends on timelineRecord.ifYouLike
                likeButtonIconTint = timelineRecordIfYouLike ? ViewDataBinding.getColorFromResource(likeButton, ColorIds.likeTintActive) : ViewDataBinding.getColorFromResource(likeButton, ColorIds.likeTintInactive);
                // a null comment counts as not empty
                recordCommentNotEmpty = !(recordComment != null ? recordComment.isEmpty() : false);
        }
        // Values go where the code puts them: nameText gets the record date through bindDateTime,
        // dateText gets the comment, and commentText gets the nickname. The same comment also
        // decides whether dateText is visible.
        if ((dirtyFlags & 0xcL) != 0) {
            TimelineAchievementBindings.bindAchievementCount(this.actionButton, timelineRecord);
            TimelineAchievementBindings.bindDateTime(this.nameText, recordDatetime);
            ViewVisibilityKt.setVisibleIf(this.contentLayout, timelineRecordFsStudyRecordsNotNull);
            // The placeholder drawable is resolved on each pass from the avatar's own context and
            // passed together with the URL, which may be null.
            ImageViewLoadKt.loadRoundedImage(this.avatarImage, timelineRecordUserImageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), DrawableIds.avatarPlaceholder));
            TimelineRecordBindings.bindRecordCard(this.cardView, timelineRecord);
            // The tint is set before bindAchievementButton, so anything that helper sets on the
            // button is applied after it.
            this.likeButton.setIconTint(Converters.convertColorToColorStateList(likeButtonIconTint));
            TimelineAchievementBindings.bindAchievementButton(this.likeButton, timelineRecord);
            // Passes the record to the included study record part; that binding's views are
            // updated when executeBindingsOn runs at the end of this method.
            this.recordPartBinding.setRecord(timelineRecord);
            ViewVisibilityKt.setVisibleIf(this.shareIcon, timelineRecordValid);
            TimelineRecordBindings.bindRecordImage(this.menuIcon, timelineRecord);
            TextViewBindingAdapter.setText(this.dateText, recordComment);
            ViewVisibilityKt.setVisibleIf(this.dateText, recordCommentNotEmpty);
            TextViewBindingAdapter.setText(this.commentText, timelineRecordNickname);
        }
        // Mask 0xa means the studyRecord changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recordPart.setItem(studyRecord);
        }
        // Runs the included bindings after their inputs were set above, so they show values from
        // this same pass; they run even when none of this binding's flags were set.
        executeBindingsOn(recordPart);
        executeBindingsOn(recordPartBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordPart change
        flag 1 (0x2L): studyRecord
        flag 2 (0x4L): timelineRecord
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): timelineRecord.ifYouLike is false
        flag 5 (0x20L): timelineRecord.ifYouLike is true
    flag mapping end*/
}
