/*
 * Collects the learning material module's layout resource ids as int constants, each copied from
 * R.layout. Many layouts appear under more than one field: one named like the layout file and one
 * or more aliases with other names. Each field is its own copy, so repointing one alias leaves the
 * others that share its layout unchanged.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * Layout ids of the learning material module. Where a binding class's bind() or an item's layout
 * names a layout under another name, the field points at the layout its DataBinderMapperImpl maps to
 * that binding class.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int LEARNING_MATERIAL_RANKING_CATEGORY_ITEM = R.layout.learning_material_ranking_category_item;
    /**
     * This field points at list_item_simple_text, not at a layout with a ranking name.
     */
    public static final int LEARNING_MATERIAL_RANKING_ITEM = R.layout.list_item_simple_text;
    public static final int activityLearningMaterialEditOriginal = R.layout.activity_learning_material_edit_original;
    public static final int activityLearningMaterialReviewDetail = R.layout.activity_learning_material_review_detail;
    /**
     * The field name repeats the layout file name exactly as written, so renaming the file means
     * renaming the reference here too.
     */
    public static final int activity_bookshlef = R.layout.activity_bookshlef;
    public static final int activity_learning_material_edit = R.layout.activity_learning_material_edit;
    public static final int activity_learning_material_search = R.layout.activity_learning_material_search;
    public static final int activity_learning_material_search_result = R.layout.activity_learning_material_search_result;
    /**
     * bookshelf_category_item, itemBookshelfCategoryCard and bookshelf_learning_category_item_card
     * all point at the same card layout.
     */
    public static final int bookshelf_category_item = R.layout.bookshelf_learning_category_item_card;
    public static final int bookshelf_material_item = R.layout.bookshelf_learning_material_item;
    /**
     * button_text, item_learning_material_subtitle and recycler_item_subtitle all resolve to
     * recycler_item_subtitle.
     */
    public static final int button_text = R.layout.recycler_item_subtitle;
    /**
     * chooserLayoutId and activity_choice_learning_material are the same layout under two names.
     */
    public static final int chooserLayoutId = R.layout.activity_choice_learning_material;
    public static final int divider = R.layout.divider;
    public static final int fragmentBookshelfCategorySort = R.layout.fragment_bookshelf_category_sort;
    public static final int fragmentBookshelfMaterialSort = R.layout.fragment_bookshelf_material_sort;
    public static final int itemBookshelfCategoryCard = R.layout.bookshelf_learning_category_item_card;
    /**
     * item_bookshelf_learning_category and item_bookshelf_category both point at the non-card
     * bookshelf_learning_category_item. The card variant is the one listed above.
     */
    public static final int item_bookshelf_learning_category = R.layout.bookshelf_learning_category_item;
    public static final int item_bookshelf_learning_material = R.layout.bookshelf_learning_material_item;
    public static final int item_learning_material_button = R.layout.recycler_item_material_button_text_outline;
    /**
     * The field named review points at part_learning_material_simple_review. The next field, named
     * simple_review, points at part_learning_material_with_review. Go by the layout on the right,
     * not by the field name.
     */
    public static final int item_learning_material_review = R.layout.part_learning_material_simple_review;
    public static final int item_learning_material_simple_review = R.layout.part_learning_material_with_review;
    public static final int item_learning_material_subtitle = R.layout.recycler_item_subtitle;
    public static final int item_learning_material_text_with_icon = R.layout.recycler_item_card_text_with_icon;
    public static final int item_learning_material_timeline = R.layout.item_learning_material_timeline;
    public static final int item_learning_material_use_user = R.layout.item_learning_material_use_user;
    /**
     * learningMaterialDivider, learning_material and recycler_item_divider all resolve to
     * recycler_item_divider.
     */
    public static final int learningMaterialDivider = R.layout.recycler_item_divider;
    public static final int learningMaterialHome = R.layout.learning_material_home;
    /**
     * learningMaterialReviewComment and list_item_comment share one layout, as do
     * learningMaterialReviewItem, learning_material_review and
     * recycler_item_learning_material_review.
     */
    public static final int learningMaterialReviewComment = R.layout.list_item_comment;
    public static final int learningMaterialReviewItem = R.layout.recycler_item_learning_material_review;
    public static final int learning_material = R.layout.recycler_item_divider;
    public static final int learning_material_button = R.layout.learning_material_button;
    /**
     * learning_material_icon, item_learning_material_text_with_icon and
     * recycler_item_card_text_with_icon all point at one card layout.
     */
    public static final int learning_material_icon = R.layout.recycler_item_card_text_with_icon;
    /**
     * learning_material_list points at fragment_bookshelf_category_sort, the same layout as
     * fragmentBookshelfCategorySort and fragment_bookshelf_category_sort.
     */
    public static final int learning_material_list = R.layout.fragment_bookshelf_category_sort;
    public static final int learning_material_review = R.layout.recycler_item_learning_material_review;
    public static final int list_item_user_category = R.layout.list_item_user_category;
    /**
     * reviewShareDialog, review_buttons and dialog_fragment_learning_material_review_share are
     * three names for the one share dialog layout.
     */
    public static final int reviewShareDialog = R.layout.dialog_fragment_learning_material_review_share;
    public static final int review_buttons = R.layout.dialog_fragment_learning_material_review_share;
    public static final int review_comment_input = R.layout.review_comment_input;
    /**
     * review_thumbnail_info points at recycler_item_learning_material_search, the same layout as
     * the field of that name below.
     */
    public static final int review_thumbnail_info = R.layout.recycler_item_learning_material_search;
    /**
     * simple_text resolves to list_item_simple_category, and sort_spinner on the next line
     * resolves to fragment_bookshelf_material_sort.
     */
    public static final int simple_text = R.layout.list_item_simple_category;
    public static final int sort_spinner = R.layout.fragment_bookshelf_material_sort;
    public static final int activity_choice_learning_material = R.layout.activity_choice_learning_material;
    public static final int activity_learning_material_barcode_search = R.layout.activity_learning_material_barcode_search;
    public static final int activity_learning_material_category_input = R.layout.activity_learning_material_category_input;
    public static final int activity_learning_material_create = R.layout.activity_learning_material_create;
    public static final int activity_learning_material_detail = R.layout.activity_learning_material_detail;
    public static final int activity_learning_material_edit_original = R.layout.activity_learning_material_edit_original;
    public static final int activity_learning_material_ranking_category = R.layout.activity_learning_material_ranking_category;
    public static final int activity_learning_material_review_create = R.layout.activity_learning_material_review_create;
    public static final int activity_learning_material_review_detail = R.layout.activity_learning_material_review_detail;
    public static final int activity_learning_material_review_edit = R.layout.activity_learning_material_review_edit;
    public static final int activity_learning_material_review_materials = R.layout.activity_learning_material_review_materials;
    public static final int activity_learning_material_reviews = R.layout.activity_learning_material_reviews;
    public static final int activity_learning_material_search_top = R.layout.activity_learning_material_search_top;
    public static final int activity_learning_materials = R.layout.activity_learning_materials;
    public static final int bookshelf_learning_category_item = R.layout.bookshelf_learning_category_item;
    public static final int bookshelf_learning_category_item_card = R.layout.bookshelf_learning_category_item_card;
    public static final int bookshelf_learning_material_item = R.layout.bookshelf_learning_material_item;
    public static final int dialog_description_material_search_image = R.layout.dialog_description_material_search_image;
    public static final int dialog_fragment_learning_material_review_share = R.layout.dialog_fragment_learning_material_review_share;
    public static final int fragment_bookshelf_category_sort = R.layout.fragment_bookshelf_category_sort;
    public static final int fragment_bookshelf_material_sort = R.layout.fragment_bookshelf_material_sort;
    public static final int item_bookshelf_category = R.layout.bookshelf_learning_category_item;
    /**
     * learning_material_detail points at part_learning_material_with_review, so it shares that
     * layout with item_learning_material_simple_review.
     */
    public static final int learning_material_detail = R.layout.part_learning_material_with_review;
    public static final int learning_material_thumbnail = R.layout.learning_material_thumbnail;
    public static final int list_item_comment = R.layout.list_item_comment;
    public static final int list_item_learning_material = R.layout.list_item_learning_material;
    public static final int list_item_simple_category = R.layout.list_item_simple_category;
    public static final int part_learning_material_simple_review = R.layout.part_learning_material_simple_review;
    public static final int part_learning_material_with_review = R.layout.part_learning_material_with_review;
    public static final int preset_learning_material_icon = R.layout.preset_learning_material_icon;
    public static final int recycler_item_card_text_with_icon = R.layout.recycler_item_card_text_with_icon;
    public static final int recycler_item_divider = R.layout.recycler_item_divider;
    public static final int recycler_item_learning_material_review = R.layout.recycler_item_learning_material_review;
    public static final int recycler_item_learning_material_search = R.layout.recycler_item_learning_material_search;
    public static final int recycler_item_material_button_text_outline = R.layout.recycler_item_material_button_text_outline;
    /**
     * With recycler_item_subtitle, the list ends on the last field named after its layout file.
     * The aliases above point at these same layouts.
     */
    public static final int recycler_item_subtitle = R.layout.recycler_item_subtitle;
}
