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
 * CardStudyRecordPartBindingImpl passes on to the included record part.
 */
public abstract class CardStudyRecordPartBinding extends ViewDataBinding {

    @Nullable
    protected TimelineRecord mRecord;

    protected CardStudyRecordPartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static CardStudyRecordPartBinding bindWith(@NonNull View root, @NonNull Object bindingComponent) {
        // Valid only for a root inflated from that layout; otherwise the cast fails.
        return (CardStudyRecordPartBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.card_study_record_part);
    }

    public static CardStudyRecordPartBinding bind(@NonNull View root) {
        return bindWith(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TimelineRecord getRecord() {
        return mRecord;
    }

    public abstract void setRecord(@Nullable TimelineRecord record);
}
