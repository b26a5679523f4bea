/*
 * Lists a college's appeal entries, each with an optional title, image and text, in a RecyclerView
 * with a single row kind. The adapter keeps the caller's list and the screen metrics read once in
 * the constructor. Each bind sizes the image to the screen width minus side margins, requests it
 * through a resized URL, and hides any part whose value is empty.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.CollegeOverviewAppeal;
import jp.dalsarex.android.app.utils.DisplayMetricsUtils;
import jp.dalsarex.android.app.utils.UrlUtils;

public class CollegeOverviewAppealListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * This is the caller's list object itself, and getItemCount and binding read it directly.
     */
    private List<CollegeOverviewAppeal> appeals;
    /**
     * Read once here, so binding always uses the metrics taken at construction time.
     */
    private DisplayMetrics displayMetrics;

    private enum ViewType {
        APPEAL
    }

    public CollegeOverviewAppealListAdapter(@NonNull Context context, @NonNull List<CollegeOverviewAppeal> appeals) {
        this.layoutInflater = LayoutInflater.from(context);
        this.appeals = appeals;
        this.displayMetrics = DisplayMetricsUtils.getDisplayMetrics(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CollegeOverviewAppealViewHolder viewHolder = null;
        switch (ViewType.values()[viewType]) {
            case APPEAL: {
                View view = layoutInflater.inflate(R.layout.recycler_item_college_overview_appeal, parent, false);
                viewHolder = new CollegeOverviewAppealViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewType.values()[holder.getItemViewType()]) {
            case APPEAL: {
                CollegeOverviewAppealViewHolder viewHolder = (CollegeOverviewAppealViewHolder)holder;
                viewHolder.bind(this.appeals.get(position), this.displayMetrics);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.appeals.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same kind, so onCreateViewHolder and onBindViewHolder each handle only
        // APPEAL.
        return ViewType.APPEAL.ordinal();
    }

    public static class CollegeOverviewAppealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_text_view)
        AppCompatTextView titleTextView;
        @BindView(R.id.image_view)
        AppCompatImageView imageView;
        @BindView(R.id.text_text_view)
        AppCompatTextView textTextView;

        public CollegeOverviewAppealViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CollegeOverviewAppeal appeal, DisplayMetrics displayMetrics) {
            // Two 16dp margins in pixels. With density 2.0 and a screen 1080 pixels wide, the
            // margin is 64 and imageSize is 1016.
            float marginSize = 16.0F * displayMetrics.density * 2.0F;
            int imageSize = ((int) Math.floor(displayMetrics.widthPixels - marginSize));

            if (TextUtils.isEmpty(appeal.title)) {
                this.titleTextView.setVisibility(View.GONE);
            } else {
                // Each part is set visible again when its value is non-empty, because a reused
                // holder may still be GONE from an earlier appeal.
                this.titleTextView.setVisibility(View.VISIBLE);
                this.titleTextView.setText(appeal.title);
            }

            if (TextUtils.isEmpty(appeal.imageUrl)) {
                this.imageView.setVisibility(View.GONE);
            } else {
                this.imageView.setVisibility(View.VISIBLE);
                // The URL is built for the same pixel width that the image is then resized to.
                final String imageUrl = UrlUtils.toResizerUrl(
                        appeal.imageUrl, imageSize, null
                );
                // Picasso loads the resized URL and scales the image to imageSize wide. A height
                // of 0 keeps the image's aspect ratio.
                Picasso.with(itemView.getContext())
                        .load(imageUrl)
                        .resize(imageSize, 0)
                        .into(imageView);
            }

            if (TextUtils.isEmpty(appeal.text)) {
                this.textTextView.setVisibility(View.GONE);
            } else {
                this.textTextView.setVisibility(View.VISIBLE);
                this.textTextView.setText(appeal.text);
            }
        }
    }
}
