/*
 * Displays a college's symbol image and makes it open that college's overview screen when tapped.
 * After inflation, init reads the declared layout width into size and shows a fixed placeholder.
 * bind then asks Picasso for a resizer URL of size by size and keeps that placeholder while the
 * image loads. A null URL cancels any pending load and restores the placeholder, and a null id
 * removes the tap action, so a reused view keeps neither an old image nor an old target.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.CollegeOverviewActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.UrlUtils;

public class CollegeIconImageView extends AppCompatImageView {

    /**
     * Declared layout width, used for both URL dimensions; for match_parent or wrap_content this
     * is the framework's negative constant rather than pixels.
     */
    private int size;
    private int placeholderResourceId;

    public CollegeIconImageView(Context context) {
        this(context, null);
    }

    public CollegeIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        init();
    }

    private void init() {
        ButterKnife.bind(this);

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        size = layoutParams.width;

        setPlaceholder();
    }

    private void setPlaceholder() {
        placeholderResourceId = R.drawable.icon_college_overview;
        setImageDrawable(DrawableUtils.drawable(getContext(), placeholderResourceId));
    }

    public void bind(final Long collegeId, final String imageUrl) {
        if (imageUrl != null) {
            Picasso.with(getContext())
                    .load(UrlUtils.toResizerUrl(imageUrl, size, size))
                    .placeholder(DrawableUtils.drawable(getContext(), placeholderResourceId))
                    .into(this);
        } else {
            // Cancelling first keeps an earlier load from finishing later and replacing the
            // placeholder.
            Picasso.with(getContext()).cancelRequest(this);
            setPlaceholder();
        }

        if (collegeId != null) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Intent intent = CollegeOverviewActivity.createIntent(getContext(), collegeId);
                    getContext().startActivity(intent);
                }
            });
        } else {
            setOnClickListener(null);
        }
    }
}
