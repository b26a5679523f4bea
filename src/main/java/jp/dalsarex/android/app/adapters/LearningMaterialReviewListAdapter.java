/*
 * Lists a learning material's reviews in a RecyclerView, with an optional loading spinner as the
 * last row. The loading flag adds one extra position after all reviews, and getItemViewType marks
 * that position as PROGRESS_BAR. The create and bind methods then switch on the ViewType ordinal
 * to build and fill either a review row or a spinner row. Callers page data in with addReviews,
 * toggle the spinner with setLoading, and patch single rows with updateReview and removeReview.
 * Taps on review rows are forwarded to the listener given at construction.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.LearningMaterialReviewPartView;

public class LearningMaterialReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnClickItemListener {
        void onClick(final View view, final int position, final LearningMaterialReview learningMaterialReview);
    }

    private LayoutInflater layoutInflater;

    private List<LearningMaterialReview> reviews;
    /**
     * May be null, in which case clicks on review rows are ignored.
     */
    private OnClickItemListener listener;

    /**
     * When true, getItemCount reports one row more than reviews holds.
     */
    private boolean isLoading;

    public LearningMaterialReviewListAdapter(final Context context, final OnClickItemListener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;

        reviews = new ArrayList<>();
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (ViewType.values()[viewType]) {
            case REVIEW:
                final View reviewView = layoutInflater.inflate(R.layout.recycler_item_learning_material_review_review, parent, false);
                viewHolder = new ReviewViewHolder(reviewView);
                break;

            case PROGRESS_BAR:
                final View progressView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_item_progress, parent, false);
                viewHolder = new ProgressViewHolder(progressView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (ViewType.values()[viewHolder.getItemViewType()]) {
            case REVIEW:
                // Only review positions reach this branch, so position is always below
                // reviews.size().
                final LearningMaterialReview review = reviews.get(position);
                final ReviewViewHolder reviewViewHolder = (ReviewViewHolder) viewHolder;
                reviewViewHolder.bindTo(review);
                // The listener is replaced on every bind with this bind's review; the position is read at click time.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v, viewHolder.getAdapterPosition(), review);
                        }
                    }
                });
                break;
            case PROGRESS_BAR:
                // The spinner row has no data to bind.
                break;
        }
        return;
    }

    @Override
    public int getItemCount() {
        // For example, 10 reviews while loading gives 11, and position 10 is the spinner.
        int itemCount = reviews.size();
        if (isLoading) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(final int position) {
        // Only the last position is the spinner, and only while loading. With no reviews and
        // loading on, position 0 is the spinner.
        return isLoading && position == getItemCount() - 1
                ? ViewType.PROGRESS_BAR.ordinal() : ViewType.REVIEW.ordinal();
    }

    public void addReviews(final List<LearningMaterialReview> reviews) {
        this.reviews.addAll(reviews);
        notifyDataSetChanged();
    }

    public void updateReview(final LearningMaterialReview before, final LearningMaterialReview after) {
        // indexOf compares with LearningMaterialReview.equals, so before must match an entry by
        // that test; an unknown review is ignored.
        final int location = reviews.indexOf(before);
        if (location >= 0) {
            reviews.set(location, after);
            notifyItemChanged(location);
        }
    }

    public void removeReview(final LearningMaterialReview review) {
        // The index is taken before removing because remove shifts later entries.
        // notifyItemRemoved then reports just that one row.
        final int position = reviews.indexOf(review);
        if (position >= 0) {
            reviews.remove(review);
            notifyItemRemoved(position);
        }
    }

    /**
     * Turning loading on appends the spinner row after the last review, and turning it off removes
     * that row.
     */
    public void setLoading(final boolean isLoading) {
        this.isLoading = isLoading;
        // 通知しないとローディング表示が更新されない
        notifyDataSetChanged();
    }

    public enum ViewType {
        REVIEW,
        PROGRESS_BAR
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.learning_material_review_part_view) LearningMaterialReviewPartView learningMaterialReviewPartView;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTo(@NonNull LearningMaterialReview learningMaterialReview) {
            learningMaterialReviewPartView.bindTo(learningMaterialReview);
        }
    }
}
