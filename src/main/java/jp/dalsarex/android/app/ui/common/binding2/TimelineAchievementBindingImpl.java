/*
 * Fills a timeline achievement card from a TimelineAchievement. setAchievement stores it, marks
 * bit 0x1 and requests a rebind; executeBindings then reads the nickname, posted time, user image
 * URL, nested StudyAchievement and two flags, and writes them to the views. One flag picks the
 * button's icon tint color; the other decides whether the icon is shown. The included study
 * achievement part binding is a child: it is invalidated, checked for pending work and executed
 * within this binding's pass. mDirtyFlags is guarded by synchronizing on this.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.StudyAchievement;
import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement;
import jp.dalsarex.android.app.ui.common.binding.TimelineAchievementBindings;
import jp.dalsarex.android.app.ui.common.extensions.ImageViewLoadKt;
import jp.dalsarex.android.app.ui.common.extensions.ViewVisibilityKt;

public class TimelineAchievementBindingImpl extends TimelineAchievementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the card at slot 5 includes the timeline_item_study_achievement_part layout,
        // whose binding goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"timeline_item_study_achievement_part"},
            new int[] {7},
            new int[] {jp.dalsarex.android.app.ui.common.LayoutIds.timeline_item_study_achievement_part});
        // The two spaces are found by id alone, into slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.top_space, 8);
        sViewsWithIds.put(jp.dalsarex.android.app.ui.common.ViewIds.bottom_space, 9);
    }
    // 0x1: achievement set, 0x2: everything invalidated,
    // 0x4 / 0x8: default / achieved button tint
    private long mDirtyFlags = -1L;
    /**
     * Root card in slot 0, separate from the inner card in slot 5.
     */
    private final MaterialCardView card3;
    /**
     * Included part binding; it is not observed, as the local field count is 0.
     */
    private final StudyAchievementPartBinding studyAchievementPart;

    public TimelineAchievementBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimelineAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (Space) bindings[8]
            , (MaterialButton) bindings[6]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (Space) bindings[9]
            );
        this.titleView.setTag(null);
        this.button.setTag(null);
        this.card3 = (MaterialCardView) bindings[0];
        this.card3.setTag(null);
        this.studyAchievementPart = (StudyAchievementPartBinding) bindings[7];
        // Registers the part as a child binding of this one.
        setContainedBinding(this.studyAchievementPart);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.thumbnail.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass for this binding and for the part.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the part counts, because this binding's pass runs it.
        if (studyAchievementPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The part is invalidated too, so its views are rewritten on the next pass.
        this.studyAchievementPart.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (jp.dalsarex.android.app.ui.common.BindingVariables.achievement == variableId) {
            setAchievement((TimelineAchievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchievement(TimelineAchievement Achievement) {
        // Stored before the flag, so the pass that sees 0x1 reads it; repeated calls collapse into
        // one rebind.
        this.mAchievement = Achievement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(jp.dalsarex.android.app.ui.common.BindingVariables.achievement);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so calls made during the pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean achievementAchieved = false;
        int buttonIconTintColor = 0;
        String achievementCreatedAtIso8601String = null;
        TimelineAchievement achievement = mAchievement;
        String achievementCaption = null;
        StudyAchievement achievementAchievement = null;
        boolean achievementIsPinned = false;
        String achievementThumbUrl = null;

        // 0x3 is a new achievement (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null achievement leaves every value at its default: null strings and null part
                // data, with both flags false.
                if (achievement != null) {
                    achievementCaption = achievement.getNickname();
                    achievementIsPinned = achievement.isValid();
                    achievementCreatedAtIso8601String = achievement.getPostedAt();
                    achievementAchievement = achievement.getStudyAchievement();
                    achievementThumbUrl = achievement.getUserImageUrl();
                    achievementAchieved = achievement.getIfYouLike();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(achievementAchieved) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The tint is resolved against the button's resources: icon_tint_achieved when
                // getIfYouLike() is true, icon_tint_default otherwise, so a null achievement gets
                // the default tint.
                buttonIconTintColor = ViewDataBinding.getColorFromResource(this.button, achievementAchieved ? jp.dalsarex.android.app.ui.common.ColorIds.icon_tint_achieved : jp.dalsarex.android.app.ui.common.ColorIds.icon_tint_default);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TimelineAchievementBindings.bindDateTime(this.titleView, achievementCreatedAtIso8601String);
            // The resolved color int is wrapped as a ColorStateList for setIconTint.
            this.button.setIconTint(Converters.convertColorToColorStateList(buttonIconTintColor));
            // bindAchievementButton receives the whole achievement, which may be null.
            TimelineAchievementBindings.bindAchievementButton(this.button, achievement);
            // Passes the nested StudyAchievement, possibly null, to the part; its views update
            // when the part's pass runs below.
            this.studyAchievementPart.setStudyAchievement(achievementAchievement);
            // The icon is shown only when isValid() returned true.
            ViewVisibilityKt.setVisibleIf(this.icon, achievementIsPinned);
            // The default_user_image drawable is resolved from the thumbnail's context and passed
            // along with the user image URL.
            ImageViewLoadKt.loadRoundedImage(this.thumbnail, achievementThumbUrl, AppCompatResources.getDrawable(this.thumbnail.getContext(), jp.dalsarex.android.app.ui.common.DrawableIds.default_user_image));
            TextViewBindingAdapter.setText(this.subtitle, achievementCaption);
        }
        // Runs the part's pending bindings after its setter, so it updates in this same pass.
        ViewDataBinding.executeBindingsOn(this.studyAchievementPart);
    }
}
