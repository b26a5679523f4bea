/*
 * A list row for one community topic that shows its title, its last update as a short month-day
 * date, its content and its response count. The views are bound once through ButterKnife, after
 * inflation or at first attach, and bindTo writes one topic into them.
 */
package jp.dalsarex.android.app.views.listitems;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CommunityTopic;
import jp.dalsarex.android.app.utils.DateFormatter;

public class CommunityTopicListItemView extends RelativeLayout {
    @BindView(R.id.title_text_view)
    AppCompatTextView titleTextView;
    @BindView(R.id.last_update_text_view)
    AppCompatTextView lastUpdateTextView;
    @BindView(R.id.content_text_view)
    AppCompatTextView contentTextView;
    @BindView(R.id.count_text_view)
    AppCompatTextView countTextView;

    /**
     * Lets onAttachedToWindow skip binding when onFinishInflate has already done it.
     */
    private boolean initialized = false;

    public CommunityTopicListItemView(Context context) {
        this(context, null);
    }

    public CommunityTopicListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityTopicListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;
        ButterKnife.bind(this);
    }

    public void bindTo(CommunityTopic communityTopic) {
        titleTextView.setText(communityTopic.topicTitle);
        // The date pattern comes from a string resource, so it can differ per locale.
        lastUpdateTextView.setText(
                DateFormatter.format(
                        communityTopic.lastUpdate, getContext().getString(R.string.format_display_short_date_month_day)));
        contentTextView.setText(communityTopic.topicContent);
        // The count is turned into text first. Passing a bare int to setText would look it up as a
        // string resource id instead.
        countTextView.setText(String.valueOf(communityTopic.responseCount));
    }
}
