/*
 * Declares the views of a timeline achievement card, among them a button, an icon, a thumbnail, a
 * title and a subtitle, together with the TimelineAchievement they show.
 * TimelineAchievementBindingImpl implements setAchievement and fills these views and an included
 * study achievement part.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.network.timeline.TimelineAchievement;

public abstract class TimelineAchievementBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView icon;
    public final MaterialCardView card;

    public final TextView titleView;
    public final ImageView thumbnail;
    public final TextView subtitle;

    /**
     * Views are passed in by the Impl from its mapped slots and assigned once.
     */
    protected TimelineAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, Space space, MaterialButton button, ImageView icon, MaterialCardView card, ImageView thumbnail, TextView subtitle, Space space2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;

        this.button = button;
        this.icon = icon;
        this.card = card;

        this.thumbnail = thumbnail;
        this.subtitle = subtitle;

    }
    protected TimelineAchievement mAchievement;
    /**
     * Implementations store the value, mark it dirty and request a rebind; null clears the views.
     */
    public abstract void setAchievement(TimelineAchievement achievement);

}
