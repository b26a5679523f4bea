/*
 * Abstract binding for the study-record part of a timeline item: title, duration and subtitle
 * text, a visibility container, and an included learning-material thumbnail binding, all inside a
 * ConstraintLayout root. It is created by inflating the timelineItem layout rather than by binding
 * an existing view. The record variable is a nullable TimelineRecord set through the subclass's
 * setRecord.
 */
package jp.dalsarex.android.app.ui.common.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.common.LayoutIds;

public abstract class TimelineItemStudyRecordPartBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected jp.dalsarex.android.app.entity.network.timeline.TimelineRecord record;
    @NonNull
    public final android.widget.LinearLayout visibilityContainer;
    @NonNull
    public final jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding learningMaterialThumbnail;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The last two TextView parameters are duration and then subtitle, coming after the title. All
     * three share a type, so a subclass that swaps them still compiles but binds the wrong views.
     */
    protected TimelineItemStudyRecordPartBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , android.widget.LinearLayout visibilityContainer, jp.dalsarex.android.app.ui.common.binding2.LearningMaterialThumbnailBinding learningMaterialThumbnail, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView titleText
                                   ,
                                   android.widget.TextView durationText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visibilityContainer = visibilityContainer;
        this.learningMaterialThumbnail = learningMaterialThumbnail;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.durationText = durationText;
        this.subtitleText = subtitleText;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. root may be null when not
     * attaching.
     */
    @NonNull
    @Deprecated
    public static TimelineItemStudyRecordPartBinding inflate(@NonNull
                                               android.view.LayoutInflater inflater, @Nullable
                                               android.view.ViewGroup root, boolean attachToRoot, @Nullable
                                               Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout's binding is not a
        // TimelineItemStudyRecordPartBinding.
        return (TimelineItemStudyRecordPartBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.timelineItem,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TimelineItemStudyRecordPartBinding inflate(@NonNull
                                               android.view.LayoutInflater inflater, @Nullable
                                               android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setRecord(@Nullable jp.dalsarex.android.app.entity.network.timeline.TimelineRecord record);

    /**
     * Assigned in the constructor even though it is declared after the methods.
     */
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.TextView subtitleText;
}
