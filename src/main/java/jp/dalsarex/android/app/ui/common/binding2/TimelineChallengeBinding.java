/*
 * An abstract binding for a timeline challenge card. It exposes the card's buttons, texts, images,
 * card view and an included goal-count binding as public final fields. The constructor hands the
 * component, the root and the local field count to ViewDataBinding, then stores the views it
 * receives. Concrete subclasses implement the two setters and keep the bound values in the
 * protected fields.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.dalsarex.android.app.entity.Visibility;
import jp.dalsarex.android.app.entity.network.timeline.TimelineChallenge;

public abstract class TimelineChallengeBinding extends ViewDataBinding {
    @NonNull
    public final Button shareButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final CountBinding goalView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView dateText;
    /**
     * These are protected so that a subclass's setters can store the values and its bindings can
     * read them. Both start as null.
     */
    protected Visibility achievementStudy;
    protected TimelineChallenge challenge;

    protected TimelineChallengeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                       Button shareButton, TextView titleText, TextView descriptionText, CountBinding goalView, @Nullable Space space, MaterialButton actionButton, ImageView badgeImage, MaterialCardView cardView, ImageView iconImage, TextView dateText, @Nullable Space space2) {
        super(bindingComponent, root, localFieldCount);
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        // goalView holds a binding object for an included layout rather than a View.
        this.goalView = goalView;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.dateText = dateText;
    }

    /**
     * Both setters accept null, and the subclass decides what a null value shows.
     */
    public abstract void setAchievementStudy(@Nullable Visibility achievementStudy);

    public abstract void setChallenge(@Nullable TimelineChallenge challenge);
}
