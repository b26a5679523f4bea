/*
 * Shows bookshelf categories as one flat list for editing: each category becomes a header row,
 * then a row for each learning material, then a spacer row, so a category with n materials spans n
 * + 2 positions. getItem and getCategory map a flat position back to its category and material by
 * walking these blocks, and binding, moving and reordering all rely on them. Header arrows call
 * upCategory and downCategory, and moveItem shifts a material within or across categories; each
 * edits the list given to setData in place and then notifies RecyclerView. Material and spacer
 * holders take the image size from setCardWidth when they are built.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfItem;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.utils.UrlUtils;

public class BookshelfEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object passed to setData, which moves and reorders edit directly; while it is
     * null the item count is zero.
     */
    private List<BookshelfCategory> categories;
    /**
     * Side length in pixels of square material images, and also the height of spacer rows; it is 0
     * until setCardWidth is called.
     */
    private int learningMaterialImageSize;
    /**
     * Rounded from a dimension resource in the constructor and subtracted from the card width in
     * setCardWidth.
     */
    private int learningMaterialImageMargin;
    private LayoutInflater layoutInflater;
    private OnChangeCategoryOrderListener changeCategoryOrderListener;
    private OnClickItemListener clickItemListener;

    public BookshelfEditAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        learningMaterialImageMargin = Math.round(
                context.getResources().getDimension(R.dimen.bookshelf_learning_material_image_margin));
    }

    /**
     * viewType is an ordinal from getItemViewType, so ViewType.values() maps it back. Material and
     * spacer holders copy learningMaterialImageSize now, and they keep that size through later
     * rebinds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (ViewType.values()[viewType]) {
            case HEADER:
                View headerView = layoutInflater.inflate(R.layout.bookshelf_item_header_edit, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            case LEARNING_MATERIAL:
                View materialView = layoutInflater.inflate(R.layout.bookshelf_item_learning_material, parent, false);
                holder = new LearningMaterialViewHolder(materialView, learningMaterialImageSize);
                break;
            case SPACER:
                View spacerView = layoutInflater.inflate(R.layout.bookshelf_item_spacer, parent, false);
                holder = new SpacerViewHolder(spacerView, learningMaterialImageSize);
                break;
        }
        return holder;
    }

    /**
     * Only header and material rows are bound, because spacer rows carry no data. Click listeners
     * are set again on every bind because holders are recycled across positions.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookshelfItem item = getItem(position);
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER:
                BookshelfCategory category = (BookshelfCategory) item;
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The up arrow shows unless this is the first header, which is always at position
                // 0. The down arrow shows unless this category is the last element of categories,
                // compared by reference.
                headerViewHolder.bindTo(category, position != 0, category != categories.get(categories.size() - 1));
                // Only categories with a positive userCategoryId are clickable. Others get a null
                // listener, so a recycled view does not keep the click handler of a category it
                // showed before.
                if (category.userCategoryId != null && category.userCategoryId > 0) {
                    headerViewHolder.itemView.setOnClickListener(view -> {
                        if (clickItemListener != null) {
                            clickItemListener.onClickCategory(category);
                        }
                    });
                } else {
                    headerViewHolder.itemView.setOnClickListener(null);
                }
                // The adapter position is read when the arrow is tapped, not captured from
                // position, so it reflects where the holder is at that moment.
                headerViewHolder.upImageButton.setOnClickListener(view -> upCategory(holder.getAdapterPosition()));
                headerViewHolder.downImageButton.setOnClickListener(view -> downCategory(holder.getAdapterPosition()));
                break;
            case LEARNING_MATERIAL:
                BookshelfLearningMaterial learningMaterial = (BookshelfLearningMaterial) item;
                LearningMaterialViewHolder learningMaterialViewHolder = (LearningMaterialViewHolder) holder;
                learningMaterialViewHolder.bindTo(learningMaterial);
                learningMaterialViewHolder.itemView.setOnClickListener(view -> {
                    if (clickItemListener != null) {
                        clickItemListener.onClickLearningMaterial(learningMaterial);
                    }
                });
                break;
        }
    }

    /**
     * Adds a header and a spacer for each category to the material counts. With counts [2, 1] this
     * gives 5 + 2 = 7 rows: positions 0–3 are the first block and 4–6 the second.
     */
    @Override
    public int getItemCount() {
        if (categories == null) {
            return 0;
        }
        // カテゴリ内の位置0はカテゴリ、1以降は所持教材となる
        int count = categories.size(); // カテゴリのヘッダー分
        for (BookshelfCategory category : categories) {
            count += category.learningMaterials.size();
        }
        // カテゴリの末尾に追加するViewは1つのタイプを使い回しているので
        // categories.size()分追加しておけば問題ない
        return count + categories.size();
    }

    /**
     * A null item marks the spacer row. Any other item type falls through to 0, which is HEADER's
     * ordinal.
     */
    @Override
    public int getItemViewType(int position) {
        BookshelfItem item = getItem(position);
        if (item == null) {
            return ViewType.SPACER.ordinal();
        }
        switch (getItem(position).getType()) {
            case CATEGORY:
                return ViewType.HEADER.ordinal();
            case LEARNING_MATERIAL:
                return ViewType.LEARNING_MATERIAL.ordinal();
        }
        return 0;
    }

    /**
     * Skips whole blocks of n + 2 rows until position falls inside one; then offset 0 is the
     * category, 1..n is material offset - 1, and n + 1 gives null for the spacer. Example with
     * counts [2, 1]: getItem(5) subtracts 4 and reaches offset 1 of the second block, its first
     * material; getItem(3) stays in the first block, and 3 > 2, so it returns null. This needs
     * setData to have supplied a list, and position must be below getItemCount().
     */
    public BookshelfItem getItem(int position) {
        int i = 0;
        while (position > categories.get(i).learningMaterials.size() + 1) {
            // 所持教材数にヘッダーとスペーサーの2つを足す
            position -= categories.get(i).learningMaterials.size() + 2;
            ++i;
        }
        return position == 0 ? categories.get(i)
                : position > categories.get(i).learningMaterials.size() ? null : categories.get(i).learningMaterials.get(position - 1);
    }

    /**
     * Example: a width of 300 and a margin of 16 give 284-pixel images and spacers.
     */
    public void setCardWidth(int width) {
        learningMaterialImageSize = width - learningMaterialImageMargin;
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference without copying, so this adapter's later edits show up in the caller's
     * list.
     */
    public void setData(List<BookshelfCategory> categories) {
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    /**
     * The ordinals serve as RecyclerView view type ids; the fallback 0 in getItemViewType depends
     * on HEADER staying first.
     */
    public enum ViewType {
        HEADER,
        LEARNING_MATERIAL,
        SPACER
    }

    /**
     * Moves the element at i to j by adjacent swaps and shifts the elements between them by one
     * place, unlike a single Collections.swap. Example: [a, b, c, d] with i = 0 and j = 2 becomes
     * [b, c, a, d]. Equal indices leave the list unchanged.
     */
    private void swap(List<?> list, int i, int j) {
        if (i > j) {
            for (int k = i; k > j; --k) {
                Collections.swap(list, k, k - 1);
            }
        } else {
            for (int k = i; k < j; ++k) {
                Collections.swap(list, k, k + 1);
            }
        }
    }

    /**
     * Uses the same block walk as getItem, but returns the owning category for any row in the
     * block, including its header and its spacer.
     */
    public BookshelfCategory getCategory(int position) {
        int i = 0;
        while (position > categories.get(i).learningMaterials.size() + 1) { // スペーサーの位置を超えたら次のカテゴリへ
            position -= categories.get(i).learningMaterials.size() + 2;
            ++i;
        }
        return categories.get(i);
    }

    /**
     * Both positions must hold a material or a spacer. A header position fails the casts below,
     * while a spacer yields null.
     */
    public boolean moveItem(int fromPosition, int toPosition) {
        BookshelfCategory fromCategory = getCategory(fromPosition);
        BookshelfCategory toCategory = getCategory(toPosition);

        BookshelfLearningMaterial fromItem = (BookshelfLearningMaterial) getItem(fromPosition);
        BookshelfLearningMaterial toItem = (BookshelfLearningMaterial) getItem(toPosition);
        // Within one category a spacer target has no index, so the move is refused and returns
        // false. Otherwise the item is shifted to the target's index.
        if (fromCategory == toCategory) {
            // 同じカテゴリ内での移動
            int i = fromCategory.learningMaterials.indexOf(fromItem);
            int j = toCategory.learningMaterials.indexOf(toItem);
            if (j < 0) {
                return false;
            } else {
                swap(fromCategory.learningMaterials, i, j);
            }
        } else {
            // 違うカテゴリを跨いで移動した
            fromCategory.learningMaterials.remove(fromItem);

            // The item was removed just above, which moves every later position up by one; the
            // index adjustments below allow for that.
            int j = toCategory.learningMaterials.indexOf(toItem);
            // Moving down, the item goes after the target material; moving up, it takes the
            // target's place, so either way it lands at toPosition. Example with counts [2, 1]:
            // dragging 1 to 5 removes the item, leaving the target at 4, then inserts after it at
            // 5.
            if (j >= 0) {
                if (fromPosition < toPosition) ++j;
                toCategory.learningMaterials.add(j, fromItem);
            } else {
                // Dropping on a spacer appends the item to that category. When moving down, the
                // removal has already pulled the spacer up one place, so the item ends at
                // toPosition - 1.
                if (fromPosition < toPosition) --toPosition;
                toCategory.learningMaterials.add(toCategory.learningMaterials.size(), fromItem);
            }

            // The moved material takes the target category's name and id, so its own fields match
            // the category that now holds it.
            fromItem.categoryName = toCategory.categoryName;
            fromItem.userCategoryId = toCategory.userCategoryId;
        }
        // The lists were already changed above; RecyclerView is told only of a single-row move.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Expects the position of a category header, as sent by its down arrow. The tracking event is
     * sent even when the category is already last and nothing moves. Example with counts [2, 1]:
     * down at 0 swaps the two categories and refreshes from 0 with count 0 + 4 + 3 = 7.
     */
    public void downCategory(int position) {
        Tracker.tracking("Bookshelf/Edit/Move", "Type", "category", "Mode", "down");

        BookshelfCategory fromCategory = getCategory(position);
        int i = categories.indexOf(fromCategory);
        if (i != categories.size() - 1) {
            BookshelfCategory toCategory = categories.get(i + 1);
            swap(categories, i, i + 1);
            // The count adds position to both block sizes, so it never covers less than the two
            // swapped blocks; rebinding them also updates the headers' arrow visibility.
            notifyItemRangeChanged(position, position + fromCategory.learningMaterials.size() + 2 + toCategory.learningMaterials.size() + 2);
            if (changeCategoryOrderListener != null) {
                changeCategoryOrderListener.onChange();
            }
        }
    }

    /**
     * Mirror of downCategory. Example with counts [2, 1]: up at header 4 swaps the categories and
     * refreshes from 4 - 2 - 2 = 0 with count 4 + 1 + 2 = 7.
     */
    public void upCategory(int position) {
        Tracker.tracking("Bookshelf/Edit/Move", "Type", "category", "Mode", "up");

        BookshelfCategory fromCategory = getCategory(position);
        int i = categories.indexOf(fromCategory);
        if (i != 0) {
            BookshelfCategory toCategory = categories.get(i - 1);
            swap(categories, i, i - 1);
            // The start steps back over the whole previous block to reach that category's header.
            notifyItemRangeChanged(position - toCategory.learningMaterials.size() - 2, position + fromCategory.learningMaterials.size() + 2);
            if (changeCategoryOrderListener != null) {
                changeCategoryOrderListener.onChange();
            }
        }
    }

    /**
     * Returns the live list, with every reorder and move made here.
     */
    public List<BookshelfCategory> getCategories() {
        return categories;
    }

    /**
     * The row after each category's materials; its height is set once, from the image size given
     * to the constructor.
     */
    public static class SpacerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.space)
        Space space;

        public SpacerViewHolder(View itemView, int spacerSize) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ViewGroup.LayoutParams params = space.getLayoutParams();
            params.height = spacerSize;
            space.setLayoutParams(params);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_image_view)
        AppCompatImageView iconImageView;

        @BindView(R.id.category_name_text_view)
        TextView categoryNameTextView;

        @BindView(R.id.up_image_button)
        AppCompatImageButton upImageButton;

        @BindView(R.id.down_image_button)
        AppCompatImageButton downImageButton;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The icon comes from a drawable resource chosen by the category color. Hidden arrows use
         * INVISIBLE, not GONE, so the row keeps the same layout whichever arrows show.
         */
        public void bindTo(BookshelfCategory category, boolean enableUpButton, boolean enableDownButton) {
            Picasso.with(itemView.getContext())
                    .load(category.categoryColor.getCategoryResourceId())
                    .into(iconImageView);
            categoryNameTextView.setText(category.categoryName);
            upImageButton.setVisibility(enableUpButton ? View.VISIBLE : View.INVISIBLE);
            downImageButton.setVisibility(enableDownButton ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows one material with a square image whose side is fixed when the holder is built.
     */
    public static class LearningMaterialViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on each bind with the material currently shown.
         */
        public BookshelfLearningMaterial learningMaterial;

        @BindView(R.id.learning_material_image_view)
        AppCompatImageView learningMaterialImageView;

        @BindView(R.id.learning_material_title_text_view)
        TextView learningMaterialTitleTextView;

        private int learningMaterialImageSize;

        /**
         * Makes the image view square before any bind; a size of 0 leaves it with no visible area.
         */
        public LearningMaterialViewHolder(View itemView, int learningMaterialImageSize) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.learningMaterialImageSize = learningMaterialImageSize;
            ViewGroup.LayoutParams layoutParams = learningMaterialImageView.getLayoutParams();
            layoutParams.height = this.learningMaterialImageSize;
            layoutParams.width = this.learningMaterialImageSize;
            learningMaterialImageView.setLayoutParams(layoutParams);
        }

        /**
         * Requests the image from a resizer URL at the square size, then resizes it and centers it
         * inside that square, with the default icon shown until it loads.
         */
        public void bindTo(BookshelfLearningMaterial learningMaterial) {
            this.learningMaterial = learningMaterial;

            Picasso.with(itemView.getContext())
                    .load(UrlUtils.toResizerUrl(
                            learningMaterial.materialImageUrl, learningMaterialImageSize, learningMaterialImageSize))
                    .resize(learningMaterialImageSize, learningMaterialImageSize)
                    .centerInside()
                    .placeholder(DrawableUtils.drawable(
                            itemView.getContext(), R.drawable.st_material_icon_default))
                    .into(learningMaterialImageView);

            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
        }
    }

    public void setChangeCategoryOrderListener(OnChangeCategoryOrderListener changeCategoryOrderListener) {
        this.changeCategoryOrderListener = changeCategoryOrderListener;
    }

    public void setClickItemListener(OnClickItemListener listener) {
        this.clickItemListener = listener;
    }

    /**
     * Called only after upCategory or downCategory has actually swapped two categories.
     */
    public interface OnChangeCategoryOrderListener {
        void onChange();
    }

    /**
     * Headers report clicks only for categories with a positive userCategoryId, while every
     * material row reports its clicks.
     */
    public interface OnClickItemListener {
        void onClickCategory(BookshelfCategory category);

        void onClickLearningMaterial(BookshelfLearningMaterial learningMaterial);
    }
}
