/*
 * Fills one study-record timeline row from a TimelineItem: an optional learning-material header,
 * an amount row and a duration row. Views are bound once in onFinishInflate, so bindTo needs an
 * inflated instance. Every call sets the visibility of each group explicitly, so a rebound view
 * keeps no visibility from an earlier item.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.TimelineItem;
import jp.dalsarex.android.app.utils.AmountFormatter;
import jp.dalsarex.android.app.utils.DurationFormatter;

public class StudyRecordTimelinePartView extends RelativeLayout {

    @BindView(R.id.learning_material_image_view)
    LearningMaterialImageView learningMaterialImageView;
    @BindView(R.id.learning_material_title_text_view)
    AppCompatTextView learningMaterialTitleTextView;
    @BindView(R.id.learning_material_divider)
    View learningMaterialDivider;
    @BindView(R.id.duration_icon_image_view)
    AppCompatImageView durationIconImageView;
    @BindView(R.id.duration_text_view)
    AppCompatTextView durationTextView;
    @BindView(R.id.amount_icon_image_view)
    AppCompatImageView amountIconImageView;
    @BindView(R.id.amount_text_view)
    AppCompatTextView amountTextView;

    public StudyRecordTimelinePartView(Context context) {
        super(context);
    }

    public StudyRecordTimelinePartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StudyRecordTimelinePartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        // Only called from onFinishInflate, so the fields are set only on inflated instances.
        ButterKnife.bind(this);
    }

    public void bindTo(@NonNull final TimelineItem timelineItem) {
        // An empty or null material code hides the image, title and divider together.
        if (TextUtils.isEmpty(timelineItem.materialCode)) {
            learningMaterialImageView.setVisibility(GONE);
            learningMaterialTitleTextView.setVisibility(GONE);
            learningMaterialDivider.setVisibility(GONE);
        } else {
            learningMaterialImageView.setVisibility(VISIBLE);
            learningMaterialTitleTextView.setVisibility(VISIBLE);
            learningMaterialDivider.setVisibility(VISIBLE);
            learningMaterialImageView.bindTo(timelineItem.materialCode, timelineItem.materialImageUrl);
            learningMaterialTitleTextView.setText(timelineItem.materialTitle);
        }

        // A null result from AmountFormatter.format means there is no amount to show, and it hides
        // the amount icon and text.
        String format = AmountFormatter.format(getContext(), timelineItem.amount, timelineItem.startPosition, timelineItem.endPosition, timelineItem.unit);
        if(format==null) {
            amountIconImageView.setVisibility(GONE);
            amountTextView.setVisibility(GONE);
        }else{
            amountIconImageView.setVisibility(VISIBLE);
            amountTextView.setVisibility(VISIBLE);
            amountTextView.setText(format);
        }
        // A duration of exactly zero hides the duration row.
        if(timelineItem.duration==0){
            durationIconImageView.setVisibility(GONE);
            durationTextView.setVisibility(GONE);
        }else{
            durationIconImageView.setVisibility(VISIBLE);
            durationTextView.setVisibility(VISIBLE);
            durationTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), timelineItem.duration));
        }

        // With neither an amount nor a duration, the duration row is shown again with a zero
        // duration, so the entry always keeps one figure row. For example, a null format and
        // duration 0 arrive here after both rows were hidden above.
        if (format==null && timelineItem.duration==0){
            durationIconImageView.setVisibility(VISIBLE);
            durationTextView.setVisibility(VISIBLE);
            durationTextView.setText(DurationFormatter.toSpannableStringBuilder(getContext(), timelineItem.duration));
        }

    }
}
