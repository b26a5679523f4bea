/*
 * Shows an optional title, body text and image, hiding each one whose value is null or empty. The
 * image is fetched through Picasso from a resizer URL whose width is the screen width less 16dp on
 * each side, and it is scaled to that width.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.UrlUtils;

public class CollegeOverviewContentPartView extends LinearLayout {

    @BindView(R.id.title_text_view)
    AppCompatTextView titleTextView;

    @BindView(R.id.text_text_view)
    AppCompatTextView textTextView;

    @BindView(R.id.image_view)
    AppCompatImageView imageView;

    public CollegeOverviewContentPartView(final Context context) {
        super(context);
    }

    public CollegeOverviewContentPartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CollegeOverviewContentPartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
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

    /**
     * Each argument is applied on its own, so any mix of nulls is valid; setting visibility on
     * both branches keeps a reused view from showing fields of an earlier bind.
     */
    public void bind(@Nullable final String title, @Nullable final String text, @Nullable final String imageUrl) {
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
            titleTextView.setText(title);
        }

        if (TextUtils.isEmpty(text)) {
            textTextView.setVisibility(GONE);
        } else {
            textTextView.setVisibility(VISIBLE);
            textTextView.setText(text);
        }

        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setVisibility(GONE);
        } else {
            final DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(getContext());
            // For a 1080px-wide screen at density 3 this gives 1080 - 3*16*2 = 984 pixels.
            final int imageSize = (int) Math.floor(displayMetrics.widthPixels - displayMetrics.density * 16 * 2);
            imageView.setVisibility(VISIBLE);
            // Only the width is passed to the resizer, and resize with a height of 0 lets Picasso
            // keep the image's aspect ratio.
            Picasso.with(getContext())
                    .load(UrlUtils.toResizerUrl(imageUrl, imageSize, null))
                    .resize(imageSize, 0)
                    .into(imageView);
        }
    }
}
