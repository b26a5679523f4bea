/*
 * Shows a user's avatar as a circle sized to the view. At init it reads the width from the layout
 * params and picks the largest placeholder icon that fits. bindTo then asks Picasso for an image
 * of that pixel size, or falls back to the placeholder when there is no URL. Init runs from
 * onFinishInflate for inflated views and from onAttachedToWindow for views built in code, and
 * initialized stops a second run. A non-null username also makes a tap open the user's detail
 * screen.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.ui.user.detail.UserDetailActivity;
import jp.dalsarex.android.app.utils.CircleTransformation;
import jp.dalsarex.android.app.utils.DrawableUtils;

public class UserImageView extends AppCompatImageView {
    /**
     * Pixels per dp, used to turn the pixel width into dp for the placeholder thresholds.
     */
    private float density;
    private int placeholderResourceId;
    /**
     * Width in pixels taken from the layout params; it is reused as both w and h in the image
     * request.
     */
    private int size;
    /**
     * Set by init so the attach callback does not repeat work already done after inflation.
     */
    private boolean initialized;
    private final ViewGroup.LayoutParams xmlLayoutParams;

    public UserImageView(Context context) {
        this(context, null);
    }

    public UserImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.density = getResources().getDisplayMetrics().density;
        this.initialized = false;
        // The parent sets an inflated view's layout params only after onFinishInflate, so the XML
        // ones are read here, where the attributes are at hand.
        this.xmlLayoutParams = attrs != null ? new ViewGroup.LayoutParams(context, attrs) : null;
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

        // Layout params must already be set here (from the XML when inflated). size is the raw width
        // in pixels, so MATCH_PARENT or WRAP_CONTENT give a negative value and fall through to the
        // smallest placeholder.
        ViewGroup.LayoutParams layoutParams = xmlLayoutParams != null ? xmlLayoutParams : getLayoutParams();
        size = layoutParams.width;

        setPlaceholder();
    }

    /**
     * Converts size to dp and takes the first threshold it reaches. For example, 144 px at density
     * 3.0 is 48 dp, which picks the 48dp icon, and 100 px at density 2.0 is 50 dp, which also
     * picks the 48dp icon.
     */
    private void setPlaceholder() {
        if (size / density >= 60) {
            placeholderResourceId = R.drawable.ic_account_circle_60dp;
        } else if (size / density >= 48) {
            placeholderResourceId = R.drawable.ic_account_circle_48dp;
        } else if (size / density >= 36) {
            placeholderResourceId = R.drawable.ic_account_circle_36dp;
        } else if (size / density >= 24) {
            placeholderResourceId = R.drawable.ic_account_circle_24dp;
        } else { // < 24dp
            placeholderResourceId = R.drawable.ic_account_circle_18dp;
        }
        setImageDrawable(DrawableUtils.drawable(getContext(), placeholderResourceId));
    }

    public void bindTo(final String username, String imageUrl) {
        // With size 144, the request URL becomes imageUrl followed by "?w=144&h=144". The
        // placeholder shows while the image loads, and the circle transform crops the result.
        if (imageUrl != null) {
            Picasso.with(getContext())
                    .load(String.format("%1$s?w=%2$d&h=%3$d", imageUrl, size, size))
                    .placeholder(DrawableUtils.drawable(getContext(), placeholderResourceId))
                    .transform(new CircleTransformation(false))
                    .into(this);
        } else {
            // Cancels any load still pending for this view, so a late result from an earlier
            // bindTo cannot replace the placeholder.
            Picasso.with(getContext()).cancelRequest(this);
            setPlaceholder();
        }

        // username is final so the listener can capture it. A null username clears any earlier
        // listener, so tapping the avatar does nothing.
        if (username != null) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = UserDetailActivity.Companion.createIntent(getContext(), username);
                    getContext().startActivity(intent);
                }
            });
        } else {
            setOnClickListener(null);
        }
    }
}
