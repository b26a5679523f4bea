/*
 * Abstract binding for an event countdown card with title, cover image, held-on date,
 * remaining-days, announced and comment views, plus a nullable EventCountdown variable. The
 * constructor stores each view in its final field. bind attaches to an inflated eventCountdown
 * layout, and setCountdown is left to the subclass.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class EventCountdownBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.network.EventCountdown countdown;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView heldOnText;
    @NonNull
    public final android.widget.TextView remainingDaysText;

    /**
     * Parameter order differs from field order: title, held-on, remaining days, cover image,
     * announced, then comment. A subclass must pass its mapped views in exactly this order. Every
     * parameter except the cover image is a TextView, so a swap would still compile.
     */
    protected EventCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , android.widget.TextView titleText
                                    ,
                                    android.widget.TextView heldOnText
            , android.widget.TextView remainingDaysText
            , android.widget.ImageView coverImage
            , android.widget.TextView announcedText
            , android.widget.TextView commentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.heldOnText = heldOnText;
        this.remainingDaysText = remainingDaysText;
        this.announcedText = announcedText;
        this.commentText = commentText;
    }

    @NonNull
    @Deprecated
    public static EventCountdownBinding bind(@NonNull
                                             android.view.View root, @Nullable
                                             Object bindingComponent) {
        // Casts the binding found for the eventCountdown layout id. bindingComponent may be null.
        return (EventCountdownBinding) bind(bindingComponent, root, LayoutIds.eventCountdown);
    }

    @NonNull
    public static EventCountdownBinding bind(@NonNull
                                             android.view.View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setCountdown(@Nullable jp.dalsarex.android.app.entity.network.EventCountdown countdown);

    /**
     * Declared after the methods but still assigned in the constructor, as Java requires for final
     * fields.
     */
    @NonNull
    public final android.widget.TextView announcedText;
    @NonNull
    public final android.widget.TextView commentText;
}
