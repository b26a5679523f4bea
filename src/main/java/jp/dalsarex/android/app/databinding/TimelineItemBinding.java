package jp.dalsarex.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord;

/**
 * Abstract binding for card_study_record_part; holds the record given to setRecord, which
 * TimelineItemStudyRecordBinding passes on to the included record part.
 */
public abstract class TimelineItemBinding extends ViewDataBinding {

    @Nullable
    protected TimelineRecord mRecord;

    protected TimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static TimelineItemBinding bindWith(@NonNull View root, @NonNull Object bindingComponent) {
        // Valid only for a root inflated from that layout; otherwise the cast fails.
        return (TimelineItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.card_study_record_part);
    }

    public static TimelineItemBinding bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TimelineRecord getRecord() {
        return mRecord;
    }

    public abstract void setRecord(@Nullable TimelineRecord record);
}
