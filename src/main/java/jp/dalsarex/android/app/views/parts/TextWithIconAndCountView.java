/*
 * Renders a row of text with an optional leading icon and an optional count with a suffix. Four
 * convenience overloads pass null for the parts they lack and hand off to the full bindTo, which
 * decides each part's visibility from null checks alone. Views are bound in onFinishInflate, so
 * bindTo must follow inflation.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.adapters.TextWithIconAndCountListAdapter;
import jp.dalsarex.android.app.utils.DrawableUtils;

public class TextWithIconAndCountView extends FrameLayout {

    @BindView(R.id.icon_image_view)
    AppCompatImageView iconImageView;
    @BindView(R.id.text_view)
    AppCompatTextView textView;
    @BindView(R.id.count_layout)
    LinearLayout countLayout;
    @BindView(R.id.count_text_view)
    AppCompatTextView countTextView;
    @BindView(R.id.count_suffix_text_view)
    AppCompatTextView countSuffixTextView;

    public TextWithIconAndCountView(Context context) {
        super(context);
    }

    public TextWithIconAndCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextWithIconAndCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    private void init() {
        ButterKnife.bind(this);
    }

    public void bindTo(@NonNull final String text) {
        bindTo(null, text, null, null);
    }

    public void bindTo(@DrawableRes @NonNull final Integer iconResourceId, @NonNull final String text) {
        bindTo(iconResourceId, text, null, null);
    }

    public void bindTo(@NonNull final String text, @NonNull final Integer count, @NonNull final String countSuffix) {
        bindTo(null, text, count, countSuffix);
    }

    /**
     * Adapter items may carry nulls in the icon, count or suffix, and the full overload hides each
     * of those.
     */
    public void bindTo(@NonNull final TextWithIconAndCountListAdapter.Item item) {
        bindTo(item.iconResourceId, item.text, item.count, item.countSuffix);
    }

    public void bindTo(@DrawableRes @Nullable final Integer iconResourceId, @NonNull final String text, @Nullable final Integer count, @Nullable final String countSuffix) {
        // A null icon hides the image; otherwise DrawableUtils loads the resource again on every
        // call.
        if (iconResourceId == null) {
            iconImageView.setVisibility(GONE);
        } else {
            iconImageView.setVisibility(VISIBLE);
            iconImageView.setImageDrawable(DrawableUtils.drawable(getContext(), iconResourceId));
        }
        textView.setText(text);
        // The count container disappears only when both count and suffix are null. If just one is
        // present, the container stays and the missing child is hidden; for example, count 3 with
        // a null suffix shows only 3.
        if (count == null && countSuffix == null) {
            countLayout.setVisibility(GONE);
        } else {
            countLayout.setVisibility(VISIBLE);
            if (count == null) {
                countTextView.setVisibility(GONE);
            } else {
                countTextView.setVisibility(VISIBLE);
                // String.valueOf prints the number without locale grouping, so 1200 appears as
                // 1200.
                countTextView.setText(String.valueOf(count));
            }
            if (countSuffix == null) {
                countSuffixTextView.setVisibility(GONE);
            } else {
                countSuffixTextView.setVisibility(VISIBLE);
                countSuffixTextView.setText(countSuffix);
            }
        }
    }
}
