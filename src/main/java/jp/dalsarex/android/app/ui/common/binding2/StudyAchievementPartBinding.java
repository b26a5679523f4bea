/*
 * Declares the views of a study achievement part (title, subtitle, value and date texts inside a
 * ConstraintLayout) and the StudyAchievement they show. Static inflate methods create the
 * timeline_item_study_achievement_part layout and return its binding.
 * TimelineAchievementBindingImpl also uses this type for an included copy of that layout and feeds
 * it through setStudyAchievement.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.entity.network.StudyAchievement;

public abstract class StudyAchievementPartBinding extends ViewDataBinding {
    protected StudyAchievement mStudyAchievement;
    public final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView dateText;

    /**
     * Parameters come in the order title, subtitle, value, root, date, which differs from the
     * field order above.
     */
    protected StudyAchievementPartBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView valueText, ConstraintLayout root, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.root = root;
        this.dateText = dateText;

    }

    /**
     * Called by the containing timeline binding with the achievement's nested StudyAchievement,
     * which may be null.
     */
    public abstract void setStudyAchievement(StudyAchievement studyAchievement);

    /**
     * Uses DataBindingUtil's default component.
     */
    public static StudyAchievementPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyAchievementPartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater;
        // otherwise root only supplies layout parameters.
        return (StudyAchievementPartBinding)ViewDataBinding.inflateInternal(inflater, jp.dalsarex.android.app.ui.common.LayoutIds.timeline_item_study_achievement_part, root, attachToRoot, bindingComponent);
    }
}
