/*
 * Feeds a RecyclerView a flattened bookshelf: each category becomes a header row followed by one
 * row per learning material. getItemCount and getItem walk the same layout, and getItemViewType
 * maps each item's type to a ViewType ordinal. onCreateViewHolder and onBindViewHolder turn that
 * ordinal back into the matching holder. Material cards are sized from cardWidth, and tapping one
 * posts a BookshelfItemEvent on the Rx bus.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.enums.Color;
import jp.dalsarex.android.app.events.BookshelfItemEvent;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfItem;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.RxBusProvider;

public class BookshelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private List<BookshelfCategory> categories;

    /**
     * Width for material cards; it reaches a holder only when that holder is created.
     */
    private int cardWidth;

    public BookshelfAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        categories = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // viewType is an ordinal produced by getItemViewType, so the ViewType order must match it.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                holder = new HeaderViewHolder(layoutInflater.inflate(R.layout.bookshelf_item_header, parent, false));
                break;
            case LEARNING_MATERIAL:
                holder = new LearningMaterialViewHolder(layoutInflater.inflate(R.layout.bookshelf_item_learning_material, parent, false), cardWidth);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookshelfItem item = getItem(position);

        // The holder's view type picks the cast; items and holders agree because both derive from
        // getItemViewType for the same position.
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER:
                BookshelfCategory category = (BookshelfCategory)item;
                HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
                headerViewHolder.bindTo(category);
                break;
            case LEARNING_MATERIAL:
                BookshelfLearningMaterial learningMaterial = (BookshelfLearningMaterial)item;
                LearningMaterialViewHolder learningMaterialViewHolder = (LearningMaterialViewHolder)holder;
                learningMaterialViewHolder.bindTo(learningMaterial);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One header per category plus its materials: categories with 2 and 3 materials give 2 + 5
        // = 7 rows.
        int count = categories.size();
        for(BookshelfCategory category : categories) {
            if(category.learningMaterials != null) {
                count += category.learningMaterials.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // An item type outside the two cases maps to 0, the HEADER ordinal.
        int viewType = 0;
        switch (getItem(position).getType()) {
            case CATEGORY:
                viewType = ViewType.HEADER.ordinal();
                break;
            case LEARNING_MATERIAL:
                viewType = ViewType.LEARNING_MATERIAL.ordinal();
                break;

        }
        return viewType;
    }

    // Each category takes one header row followed by its learning materials
    public BookshelfItem getItem(int position) {
        // Skips whole categories while position lies beyond the current one's last material,
        // subtracting that category's row count (materials + 1, or 1 when the list is null).
        // Example with sizes 2 and 3: position 4 exceeds 2 and becomes 4 - 3 = 1 in the second
        // category. 1 does not exceed 3, so the result is that category's material 0. A remaining
        // position of 0 means the header itself.
        int categoryPosition = 0;
        while(position > (categories.get(categoryPosition).learningMaterials == null ? 0 : categories.get(categoryPosition).learningMaterials.size())) {
            position -= (categories.get(categoryPosition).learningMaterials == null ? 1 : categories.get(categoryPosition).learningMaterials.size() + 1);
            categoryPosition++;
        }
        return position == 0 ? categories.get(categoryPosition) :
                categories.get(categoryPosition).learningMaterials.get(position - 1);
    }

    public void setCategories(List<BookshelfCategory> categories) {
        this.categories = categories;

        // Walks backwards so that removing index i does not shift entries still to be checked.
        // Categories with null or empty materials are dropped from the caller's list itself, which
        // the adapter keeps as its own.
        for(int i = this.categories.size() - 1; i >= 0; i--) {
            if(this.categories.get(i).learningMaterials == null || this.categories.get(i).learningMaterials.size() == 0) {
                this.categories.remove(i);
            }
        }

        notifyDataSetChanged();
    }

    public void setCardWidth(int width) {
        // notifyDataSetChanged rebinds rows, but each holder's image size was fixed in its
        // constructor from the width current at that time.
        cardWidth = width;
        notifyDataSetChanged();
    }

    public void clear() {
        // This empties the same list object last passed to setCategories.
        categories.clear();
        notifyDataSetChanged();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_image_view)
        AppCompatImageView iconImageView;

        @BindView(R.id.category_name_text_view)
        TextView categoryNameTextView;

        @BindView(R.id.add_text_button)
        ImageButton addTextButton;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindTo(BookshelfCategory category) {
            // A category without a color uses Color.Blank's resource, and the add button is hidden
            // on every header.
            Picasso.with(itemView.getContext())
                    .load(category.categoryColor != null ? category.categoryColor.getCategoryResourceId() : Color.Blank.getCategoryResourceId())
                    .into(iconImageView);
            categoryNameTextView.setText(category.categoryName);
            addTextButton.setVisibility(View.GONE);
        }
    }

    public static class LearningMaterialViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.learning_material_title_text_view)
        TextView learningMaterialTitleTextView;

        @BindView(R.id.learning_material_image_view)
        AppCompatImageView learningMaterialImageView;

        private int size;

        public LearningMaterialViewHolder(View itemView, int size) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            float density = itemView.getResources().getDisplayMetrics().density;
            // The image side is the card width minus 8dp in pixels, used as both height and width.
            // Example: width 300 at density 2 gives 300 - 16 = 284.
            this.size = size - Math.round(8 * density);

            ViewGroup.LayoutParams layoutParams = learningMaterialImageView.getLayoutParams();
            layoutParams.height = this.size;
            layoutParams.width = this.size;
            learningMaterialImageView.setLayoutParams(layoutParams);
        }

        public void bindTo(final BookshelfLearningMaterial learningMaterial) {
            // Picasso scales the image to fit a size-by-size box, keeping its aspect ratio, and
            // shows the default material icon while it loads.
            Picasso.with(itemView.getContext())
                    .load(learningMaterial.materialImageUrl)
                    .resize(size, size)
                    .centerInside()
                    .placeholder(DrawableUtils.drawable(itemView.getContext(), R.drawable.st_material_icon_default))
                    .into(learningMaterialImageView);
            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
            // Setting the listener on every bind replaces the previous one, so a recycled row
            // reports the material it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBusProvider.bus().send(new BookshelfItemEvent(
                            BookshelfItemEvent.EventType.SELECT_LEARNING_MATERIAL, learningMaterial));
                }
            });
        }
    }

    /**
     * Declaration order matters, because these ordinals serve as RecyclerView view types.
     */
    public enum ViewType {
        HEADER,
        LEARNING_MATERIAL
    }
}
