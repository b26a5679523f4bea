/*
 * Shows a community image that Picasso loads from a resizer URL sized to the view's declared
 * width, with a placeholder icon picked from three sizes by that width in dp. init runs once: from
 * onFinishInflate for views inflated from XML, or from onAttachedToWindow for views built in code.
 * It takes the width from the XML layout params captured in the constructor and falls back to the
 * runtime ones. bindTo with a null URL cancels any pending load and shows the placeholder.
 */
package jp.dalsarex.android.app.views.parts;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.UrlUtils;

public class CommunityImageView extends AppCompatImageView {
    private int size;
    /**
     * Field initializers run after the superclass constructor, so getContext already returns the
     * context here.
     */
    private float density = DisplayMetricsUtils.getDisplayMetrics(getContext()).density;
    private int placeholderResourceId;
    private boolean initialized = false;
    private final ViewGroup.LayoutParams xmlLayoutParams;

    public CommunityImageView(Context context) {
        this(context, null);
    }

    public CommunityImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // Views not inflated from XML never get onFinishInflate, so initialize here
        if (!initialized) {
            init();
        }
    }

    private void init() {
        initialized = true;

        final ViewGroup.LayoutParams layoutParams = xmlLayoutParams != null ? xmlLayoutParams : getLayoutParams();
        size = layoutParams.width;

        setPlaceholder();
    }

    private void setPlaceholder() {
        // size / density converts pixels to dp. At density 3, 288px is 96dp and picks the 96dp
        // icon, 150px is 50dp and picks the 48dp one, and a negative match_parent width falls to
        // the 36dp icon.
        if (size / density >= 96) {
            placeholderResourceId = R.drawable.ic_image_96dp;
        } else if (size / density >= 48) {
            placeholderResourceId = R.drawable.ic_image_48dp;
        } else {
            placeholderResourceId = R.drawable.ic_image_36dp;
        }
        setImageDrawable(DrawableUtils.drawable(getContext(), placeholderResourceId));
    }

    public void bindTo(final String url) {
        if (url != null) {
            Picasso.with(getContext())
                    .load(UrlUtils.toResizerUrl(url, size, size))
                    .placeholder(DrawableUtils.drawable(getContext(), placeholderResourceId))
                    .into(this);
        } else {
            // Cancelling keeps an earlier load from replacing the placeholder when it completes.
            Picasso.with(getContext()).cancelRequest(this);
            setPlaceholder();
        }
    }
}
