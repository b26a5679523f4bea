/*
 * Shows a bookshelf as one flat RecyclerView list: each category becomes a header row followed by
 * one row per learning material, and an alert row is appended when the shelf holds a single
 * category with no materials. setData stores the categories and decides whether the alert shows.
 * getItemCount, getItemViewType and getItem all walk that same layout, and the view type is a
 * ViewType ordinal that onCreateViewHolder turns back into a holder. Row taps go out as
 * BookshelfItemEvent messages on the RxBus, while the add button, popup menu and alert row start
 * activities directly.
 */
package jp.dalsarex.android.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.List;

import jp.dalsarex.android.app.EditLearningMaterialActivity;
import jp.dalsarex.android.app.LearningMaterialDetailActivity;
import jp.dalsarex.android.app.LearningMaterialEditOriginalActivity;
import jp.dalsarex.android.app.LearningMaterialReviewsActivity;
import jp.dalsarex.android.app.LearningMaterialSearchTopActivity;
import jp.dalsarex.android.app.R;
import jp.dalsarex.android.app.StudyRecordCreateActivity;
import jp.dalsarex.android.app.DalsarexBaseApplication;
import jp.dalsarex.android.app.events.BookshelfItemEvent;
import jp.dalsarex.android.app.models.BookshelfCategory;
import jp.dalsarex.android.app.models.BookshelfItem;
import jp.dalsarex.android.app.models.BookshelfLearningMaterial;
import jp.dalsarex.android.app.models.UserCategory;
import jp.dalsarex.android.app.utils.DrawableUtils;
import jp.dalsarex.android.app.utils.Preferences;
import jp.dalsarex.android.app.utils.RxBusProvider;
import jp.dalsarex.android.app.utils.Tracker;

public class MyBookshelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set only by setData; when true, one extra row at index categories.size() is the initial
     * alert.
     */
    private boolean showInitialAlert;
    /**
     * Pixel width handed to each LearningMaterialViewHolder at creation; it is 0 until
     * setCardWidth runs.
     */
    private int cardWidth;
    private LayoutInflater layoutInflater;
    /**
     * Null until setData runs, and getItemCount reports 0 while it is null, so no other lookup
     * runs. setData keeps the caller's list itself, not a copy.
     */
    private List<BookshelfCategory> categories;

    public MyBookshelfAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        showInitialAlert = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // viewType is an ordinal from getItemViewType, so values() indexes it back to the enum;
        // every ordinal that method returns has a case here.
        switch (ViewType.values()[viewType]) {
            case HEADER:
                holder = new HeaderViewHolder(
                        layoutInflater.inflate(R.layout.bookshelf_item_header, parent, false));
                break;
            case LEARNING_MATERIAL:
                holder =  new LearningMaterialViewHolder(
                        layoutInflater.inflate(R.layout.bookshelf_item_learning_material, parent, false),
                        cardWidth);
                break;
            case INITIAL_ALERT:
                holder = new InitialAlertViewHolder(
                        layoutInflater.inflate(R.layout.bookshelf_item_initial_alert, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookshelfItem item = getItem(position);

        // The alert row has no case because it needs no data; getItem returns null for it.
        switch (ViewType.values()[holder.getItemViewType()]) {
            case HEADER:
                BookshelfCategory category = (BookshelfCategory) item;
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.bindTo(category);
                break;
            case LEARNING_MATERIAL:
                BookshelfLearningMaterial learningMaterial = (BookshelfLearningMaterial) item;
                LearningMaterialViewHolder learningMaterialViewHolder = (LearningMaterialViewHolder) holder;
                learningMaterialViewHolder.bindTo(learningMaterial);
                break;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (categories == null) {
            count = 0;
        } else {
            // Example: category A with 2 materials and B with 1 give 2 header rows plus 3 material
            // rows, so 5 rows, and 6 if the alert shows.
            count = categories.size();
            for (BookshelfCategory category : categories) {
                count += category.learningMaterials.size();
            }

            if (showInitialAlert) count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The alert sits at categories.size() because it shows only when no category has
        // materials, so every row before it is a header.
        if (showInitialAlert && position == categories.size()) {
            type = ViewType.INITIAL_ALERT.ordinal();

        } else {
            switch (getItem(position).getType()) {
                case CATEGORY:
                    type = ViewType.HEADER.ordinal();
                    break;
                case LEARNING_MATERIAL:
                    type = ViewType.LEARNING_MATERIAL.ordinal();
                    break;
                default:
                    // An unlisted item type falls back to ordinal 0, which builds a HEADER row.
                    type = 0;
            }
        }
        return type;
    }

    /**
     * Maps a flat position to its item by skipping whole categories, each taking one header row
     * plus its materials. Example with A (2 materials) and B (1): position 4 is greater than 2, so
     * it drops by 3 to 1 and index becomes 1. 1 is not greater than B's 1 and is non-zero, so the
     * result is B's material 0; position 3 would end at 0, B's header.
     */
    public BookshelfItem getItem(int position) {
        BookshelfItem item = null;
        if (showInitialAlert && position == categories.size()) {
            item = null;
        } else {
            int index = 0;
            while(position > categories.get(index).learningMaterials.size()) {
                position -= categories.get(index).learningMaterials.size() + 1;
                index++;
            }
            // Within a category, offset 0 is the header and offset n is material n-1.
            if (position == 0) {
                item = categories.get(index);

            } else {
                item = categories.get(index).learningMaterials.get(position - 1);
            }
        }
        return item;
    }

    /**
     * The width is read only when a LearningMaterialViewHolder is constructed;
     * notifyDataSetChanged then asks for every row again.
     */
    public void setCardWidth(int cardWidth) {
        this.cardWidth = cardWidth;
        this.notifyDataSetChanged();
    }

    public void setData(List<BookshelfCategory> categories) {
        this.categories = categories;
        // Decided before the removal below. A shelf whose only category is an empty uncategorized
        // one ends with no categories, and the alert becomes its single row. An empty user
        // category stays and shows as a header plus the alert.
        showInitialAlert = (categories.size() == 1 &&
                categories.get(0).learningMaterials.size() == 0);

        // 未分類
        for (BookshelfCategory category : categories) {
            // Matches a category with no user category id (null or -1) and no materials, and
            // removes it from the caller's own list.
            if ((category.userCategoryId == null || category.userCategoryId.equals(-1)) &&
                    (category.learningMaterials == null || category.learningMaterials.size() == 0)) {
                this.categories.remove(category);
                // Stopping right after remove keeps the for-each from advancing over a list
                // changed outside its iterator, which for ArrayList throws
                // ConcurrentModificationException; it also means at most one category is removed.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Ordinals are the view-type ints passed through RecyclerView, so reordering the constants
     * changes which holder each type builds. HEADER must stay at 0 for the fallback in
     * getItemViewType.
     */
    public enum ViewType {
        HEADER, LEARNING_MATERIAL, INITIAL_ALERT
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bindTo and read by addTextButtonClickListener, so the button acts on the category
         * currently bound to this recycled row.
         */
        private BookshelfCategory category;

        @BindView(R.id.add_text_button)
        ImageButton addTextButton;

        @BindView(R.id.icon_image_view)
        AppCompatImageView iconImageView;

        @BindView(R.id.category_name_text_view)
        TextView categoryNameTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the drawable resource of the category's color as the icon through Picasso and
         * shows the category name.
         */
        public void bindTo(final BookshelfCategory category) {
            this.category = category;
            Picasso.with(itemView.getContext())
                    .load(category.categoryColor.getCategoryResourceId())
                    .into(iconImageView);
            categoryNameTextView.setText(category.categoryName);

            addTextButton.setVisibility(View.VISIBLE);
            // Only categories with a user category id post SELECT_CATEGORY. Otherwise the listener
            // is cleared, so a recycled row does not keep the one from an earlier category.
            if (category.userCategoryId != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBusProvider.bus().send(new BookshelfItemEvent(
                                BookshelfItemEvent.EventType.SELECT_CATEGORY, category));
                    }
                });

            } else {
                itemView.setOnClickListener(null);
            }
        }

        /**
         * Requires bindTo to have run and the row's context to be an AppCompatActivity, or the
         * cast below throws ClassCastException. Copies the bound category's name and color into a
         * new UserCategory and stores it on the application object before opening
         * LearningMaterialSearchTopActivity.
         */
        @OnClick(R.id.add_text_button)
        void addTextButtonClickListener() {
            Tracker.tracking("Bookshelf/Normal/NewMaterial");

            UserCategory userCategory = new UserCategory();
            userCategory.categoryName = category.categoryName;
            userCategory.categoryColor = category.categoryColor;
            DalsarexBaseApplication application =
                    (DalsarexBaseApplication) ((AppCompatActivity) itemView.getContext()).getApplication();
            application.setUserCategoryForAdd(userCategory);

            Intent intent = LearningMaterialSearchTopActivity.createIntent(itemView.getContext(), true);
            itemView.getContext().startActivity(intent);
        }
    }

    public static class LearningMaterialViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.learning_material_title_text_view)
        TextView learningMaterialTitleTextView;
        @BindView(R.id.learning_material_image_view)
        AppCompatImageView learningMaterialImageView;
        @BindView(R.id.menu_button)
        AppCompatImageButton menuButton;

        @BindString(R.string.learning_material_review_format_reviews_activity_title)
        String learningMaterialReviewFormatReviewsActivityTitle;

        private PopupMenu popupMenu;
        private BookshelfLearningMaterial bookshelfLearningMaterial;
        /**
         * Side length in pixels of the square material image.
         */
        private int size;

        public LearningMaterialViewHolder(final View itemView, int size) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final float scale = itemView.getResources().getDisplayMetrics().density;
            // Example: cardWidth 360 at density 2.0 gives 360 - round(16.0) = 344, so the image is
            // 344x344 px. The size is fixed here, so setCardWidth must run before holders are
            // created.
            this.size = size - Math.round(8 * scale);

            ViewGroup.LayoutParams layoutParams = learningMaterialImageView.getLayoutParams();
            layoutParams.height = this.size;
            layoutParams.width = this.size;
            learningMaterialImageView.setLayoutParams(layoutParams);

            // Read once per holder, so the owner check under action_edit compares against the
            // username stored when the holder was built.
            final String myUsername = Preferences.getUsername(itemView.getContext());
            popupMenu = new PopupMenu(itemView.getContext(), menuButton);
            // Reads bookshelfLearningMaterial at click time, so each action uses whichever
            // material bindTo set last. Returning true marks every menu click as handled,
            // including ids not listed.
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    switch (menuItem.getItemId()) {
                        case R.id.action_detail:
                            Intent detailIntent = new Intent(
                                    itemView.getContext(), LearningMaterialDetailActivity.class);
                            detailIntent.putExtra("key_material_code",
                                    bookshelfLearningMaterial.materialCode);
                            itemView.getContext().startActivity(detailIntent);
                            break;
                        case R.id.action_review:
                            Intent intent = new Intent(itemView.getContext(),
                                    LearningMaterialReviewsActivity.class);
                            intent.putExtra(
                                    "key_activity_title",
                                    String.format(learningMaterialReviewFormatReviewsActivityTitle,
                                            bookshelfLearningMaterial.materialTitle));
                            intent.putExtra(
                                    "key_learning_material_code",
                                    bookshelfLearningMaterial.materialCode);
                            itemView.getContext().startActivity(intent);
                            break;
                        case R.id.action_edit:
                            // Materials owned by the current user open the original-material edit
                            // screen. All others, including those with no owner, open the general
                            // edit screen.
                            if (bookshelfLearningMaterial.owner != null &&
                                    bookshelfLearningMaterial.owner.equals(myUsername)) {
                                // オリジナル参考書編集
                                Intent intent2 = new Intent(itemView.getContext(),
                                        LearningMaterialEditOriginalActivity.class);
                                intent2.putExtra("key_bookshelf_learning_material",
                                        bookshelfLearningMaterial);
                                itemView.getContext().startActivity(intent2);

                            } else {
                                // 一般参考書編集
                                Intent intent2 = new Intent(itemView.getContext(),
                                        EditLearningMaterialActivity.class);
                                intent2.putExtra("key_bookshelf_learning_material",
                                        bookshelfLearningMaterial);
                                itemView.getContext().startActivity(intent2);
                            }
                            break;
                        case R.id.action_post:
                            Intent intent2 = new Intent(itemView.getContext(),
                                    StudyRecordCreateActivity.class);
                            intent2.putExtra(
                                    "key_bookshelf_learning_material",
                                    bookshelfLearningMaterial);
                            itemView.getContext().startActivity(intent2);
                            break;
                    }
                    return true;
                }
            });
        }

        public void bindTo(final BookshelfLearningMaterial learningMaterial) {
            // Stored for the popup listener built in the constructor. The image below is resized
            // to size by size and centered inside that square, with the default material icon
            // shown until it loads.
            this.bookshelfLearningMaterial = learningMaterial;

            // 画像、テキスト、メニューボタン
            Picasso.with(itemView.getContext())
                    .load(learningMaterial.materialImageUrl)
                    .resize(size, size)
                    .centerInside()
                    .placeholder(DrawableUtils.drawable(itemView.getContext(),
                            R.drawable.st_material_icon_default))
                    .into(learningMaterialImageView);
            learningMaterialTitleTextView.setText(learningMaterial.materialTitle);
            menuButton.setVisibility(View.VISIBLE);

            // Long Click
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Tracker.tracking("LearningMaterialMenu/Show", "Type", "long_click");
                    popupMenu.show();
                    // Returning true consumes the long press, so the ordinary click listener below
                    // does not also fire.
                    return true;
                }
            });

            // Materials with an owner get the menu without the review item
            if (bookshelfLearningMaterial != null &&
                    !TextUtils.isEmpty(bookshelfLearningMaterial.owner)) {
                // Cleared before each inflate because the holder is recycled and inflate adds
                // items to the existing menu; without it, items from earlier binds would pile up.
                popupMenu.getMenu().clear();
                popupMenu.getMenuInflater().inflate(R.menu.menu_learning_material_popup_without_review,
                        popupMenu.getMenu());
            } else {
                popupMenu.getMenu().clear();
                popupMenu.getMenuInflater().inflate(R.menu.menu_learning_material_popup,
                        popupMenu.getMenu());
            }

            // Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only publishes SELECT_LEARNING_MATERIAL on the bus; what happens next is up
                    // to its subscribers.
                    RxBusProvider.bus().send(new BookshelfItemEvent(
                            BookshelfItemEvent.EventType.SELECT_LEARNING_MATERIAL, learningMaterial));
                }
            });

        }

        @OnClick(R.id.menu_button)
        void menuButtonClickListener() {
            // The Type value tells this entry point apart from the long press, which logs
            // long_click.
            Tracker.tracking("LearningMaterialMenu/Show", "Type", "more_button");
            popupMenu.show();
        }
    }

    public static class InitialAlertViewHolder extends RecyclerView.ViewHolder {

        public InitialAlertViewHolder(final View itemView) {
            super(itemView   );
            ButterKnife.bind(this, itemView);
            // Tapping anywhere on the alert row logs a Bookshelf/Edit event and opens the
            // learning-material search screen.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Tracker.tracking("Bookshelf/Edit/NewMaterial");
                    Intent intent = LearningMaterialSearchTopActivity.createIntent(itemView.getContext(), true);
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
