/*
 * Feeds a RecyclerView with learning-material rows, each showing a book image, title, three counts
 * and three review preview slots. While more data loads, an extra progress row follows the
 * material rows. Callers append pages with addLearningMaterials, empty the list with clear and
 * toggle the progress row with setLoading, and each of these redraws the whole list. getItemCount
 * and getItemViewType read the same isLoading flag, so the extra row is always the last position
 * and material indexes equal adapter positions. The view holder stores the material it was last
 * bound to; its add-button and row click handlers both read it to start a screen with that
 * material's code.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.AddLearningMaterialActivity;
import jp.dalsarex.android.app.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.LearningMaterial;
import jp.dalsarex.android.app.models.LearningMaterialReview;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.viewholders.ProgressViewHolder;
import jp.dalsarex.android.app.views.parts.LearningMaterialImageView;
import jp.dalsarex.android.app.views.parts.UserImageView;

/**
 * 参考書レビュー - 参考書リストのアダプター
 */
public class LearningMaterialReviewMaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 表示するViewのタイプ
     */
    public enum ViewType {
        /**
         * The ordinals of these constants serve as the RecyclerView view-type ints and are decoded
         * with values()[...], so the order of the constants decides which int means which layout.
         */
        LEARNING_MATERIAL,
        PROGRESS_BAR
    }

    private LayoutInflater layoutInflater;
    private List<LearningMaterial> materials;
    /**
     * Handed to every bindTo call; when false, no row shows the add button or the already-added
     * image.
     */
    private boolean needAddBookshelfButton;
    /**
     * When true, getItemCount reports one row more than materials holds, and that last row is the
     * progress bar.
     */
    private boolean isLoading;

    public LearningMaterialReviewMaterialListAdapter(Context context, boolean needAddBookshelfButton) {
        this.layoutInflater = LayoutInflater.from(context);
        this.needAddBookshelfButton = needAddBookshelfButton;
        this.materials = new ArrayList<>();
        this.isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Turns the int from getItemViewType back into the enum through its ordinal.
        switch (ViewType.values()[viewType]) {
            case LEARNING_MATERIAL:
                View learningMaterialView = layoutInflater.inflate(R.layout.recycler_item_learning_material_review_material_learning_material, parent, false);
                holder = new LearningMaterialViewHolder(learningMaterialView);
                break;
            case PROGRESS_BAR:
                View progressBarView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_progress, parent, false);
                holder = new ProgressViewHolder(progressBarView);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the type the holder was created with instead of recomputing it from the position.
        int type = holder.getItemViewType();

        switch (ViewType.values()[type]) {
            case LEARNING_MATERIAL:
                // The position indexes materials directly because the progress row, the only other
                // type, always sits last; progress rows fall to the default branch and bind
                // nothing.
                LearningMaterial material = materials.get(position);
                LearningMaterialViewHolder learningMaterialViewHolder = (LearningMaterialViewHolder)holder;
                learningMaterialViewHolder.bindTo(material, needAddBookshelfButton);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = materials.size();
        // Example: 10 materials while loading gives 11 rows, with positions 0 to 9 as materials
        // and position 10 as the progress bar.
        if (isLoading) count++;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoading && position == getItemCount() - 1) {
            return ViewType.PROGRESS_BAR.ordinal();
        } else {
            return ViewType.LEARNING_MATERIAL.ordinal();
        }
    }

    public void addLearningMaterials(List<LearningMaterial> materials) {
        this.materials.addAll(materials);
        // notifyDataSetChanged rebinds every visible row, not only the appended range.
        notifyDataSetChanged();
    }

    public void clear() {
        this.materials.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds or removes the trailing progress row by changing the count; the full refresh is what
     * makes RecyclerView pick up the new last row.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        notifyDataSetChanged();
    }

    public static class LearningMaterialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.learning_material_image_view) LearningMaterialImageView learningMaterialImageView;
        @BindView(R.id.learning_material_title_text_view) AppCompatTextView learningMaterialTitleTextView;
        @BindView(R.id.learning_material_user_text_view) AppCompatTextView learningMaterialUserTextView;
        @BindView(R.id.learning_material_review_text_view) AppCompatTextView learningMaterialReviewTextView;
        @BindView(R.id.learning_material_like_text_view) AppCompatTextView learningMaterialLikeTextView;
        @BindView(R.id.add_button) AppCompatImageButton addButton;
        @BindView(R.id.already_added_image_view) AppCompatImageView alreadyAddedImageView;
        @BindView(R.id.button_area_space) Space buttonAreaSpace;

        @BindViews({R.id.review_layout_1, R.id.review_layout_2, R.id.review_layout_3})
        List<RelativeLayout> reviewLayouts;
        @BindViews({R.id.review_user_image_view_1, R.id.review_user_image_view_2, R.id.review_user_image_view_3})
        List<UserImageView> reviewUserImageViews;
        @BindViews({R.id.review_title_text_view_1, R.id.review_title_text_view_2, R.id.review_title_text_view_3})
        List<AppCompatTextView> reviewTitleTextViews;
        @BindViews({R.id.review_content_text_view_1, R.id.review_content_text_view_2, R.id.review_content_text_view_3})
        List<AppCompatTextView> reviewContentTextViews;

        /**
         * The material from the latest bindTo; addButtonClickListener reads it, so bindTo must run
         * before the button is used.
         */
        private LearningMaterial learningMaterial;

        public LearningMaterialViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; construction throws if the inflated layout
            // lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.add_button)
        void addButtonClickListener() {
            Intent intent = new Intent(itemView.getContext(), AddLearningMaterialActivity.class);
            // The material code travels under the extra key "key_material_code", the same key the
            // row click uses for the detail screen.
            intent.putExtra("key_material_code", learningMaterial.materialCode);
            itemView.getContext().startActivity(intent);
        }

        public void bindTo(final LearningMaterial learningMaterial, boolean needAddBookshelfButton) {
            this.learningMaterial = learningMaterial;

            learningMaterialImageView.bindTo(learningMaterial.materialCode, learningMaterial.materialImageUrl);

            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
            learningMaterialUserTextView.setText(String.valueOf(learningMaterial.shelvedUserCount));
            learningMaterialReviewTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewCount));
            learningMaterialLikeTextView.setText(String.valueOf(learningMaterial.learningMaterialReviewTotalLikeCount));

            // Yields three layouts: the add button for a material not yet being studied, the
            // already-added image for one being studied, or, when the button is not needed, both
            // hidden and the spacer shown. Each branch sets all three views because a recycled
            // holder keeps the visibility from its previous bind.
            if (needAddBookshelfButton) {
                if (learningMaterial.studying) {
                    addButton.setVisibility(View.GONE);
                    alreadyAddedImageView.setVisibility(View.VISIBLE);
                } else {
                    addButton.setVisibility(View.VISIBLE);
                    alreadyAddedImageView.setVisibility(View.GONE);
                }
                buttonAreaSpace.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.GONE);
                alreadyAddedImageView.setVisibility(View.GONE);
                buttonAreaSpace.setVisibility(View.VISIBLE);
            }

            // Hides every slot first so a recycled row keeps no stale reviews; for example, a row
            // that showed 3 reviews and is rebound to a material with 1 review shows only slot 1.
            for (RelativeLayout l : reviewLayouts) {
                l.setVisibility(View.GONE);
            }

            // Review i fills slot i of each parallel list, and all of those lists share the slot
            // order of their ids.
            for (int i = 0; i < learningMaterial.learningMaterialReviews.size(); i++) {
                LearningMaterialReview review = learningMaterial.learningMaterialReviews.get(i);
                reviewLayouts.get(i).setVisibility(View.VISIBLE);
                reviewUserImageViews.get(i).bindTo(review.author.username, review.author.userImageUrl);
                reviewTitleTextViews.get(i).setText(review.title);
                reviewContentTextViews.get(i).setText(review.body);
            }

            // Replaced on every bind so the handler uses this call's material; it records a
            // tracking event before opening the detail screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.tracking("Material/Screen", "Path", "MaterialReview");
                    Intent intent = new Intent(itemView.getContext(), LearningMaterialDetailActivity.class);
                    intent.putExtra("key_material_code", learningMaterial.materialCode);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

}
