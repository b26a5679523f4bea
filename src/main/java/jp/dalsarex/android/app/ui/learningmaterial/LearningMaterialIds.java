/*
 * Collects the view and menu item ids that the module's layouts, menus and bindings use as int
 * constants. Several resources are exposed under two names, a camelCase one and a snake_case one.
 * The two fields of such a pair hold the same int, so either can be used wherever the id is
 * compared or used as a key. ActivityBookshlefBindingImpl uses app_bar, toolbar and recycler_view
 * as keys when it maps views to binding slots.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * View and menu item ids of the learning material module.
 */
public final class LearningMaterialIds {
    /**
     * Private and empty so the holder cannot be instantiated.
     */
    private LearningMaterialIds() {
    }

    /**
     * appBar and app_bar both read R.id.app_bar and are equal. The same holds for appBarLayout and
     * app_bar_layout, fragmentContainer and fragment_container, and recyclerView and
     * recycler_view. Renaming one field of a pair leaves the other unchanged.
     */
    public static final int appBar = R.id.app_bar;
    public static final int appBarLayout = R.id.app_bar_layout;
    /**
     * ActivityBookshlefBindingImpl uses this as the SparseIntArray key that puts the app bar in
     * binding slot 2. A view found under this id is cast to AppBarLayout there.
     */
    public static final int app_bar = R.id.app_bar;
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int barrier = R.id.barrier;
    public static final int body_label = R.id.body_label;
    public static final int bottomNavigation = R.id.bottom_navigation;
    public static final int bottom_layout = R.id.bottom_layout;
    public static final int button = R.id.button;
    public static final int camera = R.id.camera;
    public static final int caption_text = R.id.caption_text;
    public static final int card_barrier = R.id.card_barrier;
    public static final int card_button = R.id.card_button;
    public static final int card_divider = R.id.card_divider;
    public static final int category_layout = R.id.category_layout;
    public static final int comment_button = R.id.comment_button;
    public static final int comment_edit_text = R.id.comment_edit_text;
    public static final int comment_input_layout = R.id.comment_input_layout;
    public static final int comment_list = R.id.comment_list;
    public static final int comment_title = R.id.comment_title;
    public static final int container = R.id.container;
    public static final int content_layout = R.id.content_layout;
    public static final int count_container = R.id.count_container;
    public static final int delete_image = R.id.delete_image;
    public static final int edit_button = R.id.edit_button;
    public static final int footer_layout = R.id.footer_layout;
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int fragment_container = R.id.fragment_container;
    public static final int frame_layout = R.id.frame_layout;
    public static final int gallery = R.id.gallery;
    public static final int header_layout = R.id.header_layout;
    public static final int helpTextView = R.id.help_text_view;
    public static final int hint_text = R.id.hint_text;
    public static final int image = R.id.image;
    public static final int image_layout = R.id.image_layout;
    public static final int input_layout = R.id.input_layout;
    public static final int label_text = R.id.label_text;
    public static final int like_button = R.id.like_button;
    public static final int like_count_label = R.id.like_count_label;
    public static final int like_label = R.id.like_label;
    public static final int like_user_list = R.id.like_user_list;
    public static final int like_user_title = R.id.like_user_title;
    public static final int material_card = R.id.material_card;
    /**
     * The three menu item ids read resources that start with menu_learning_material_. Code that
     * switches on a selected item's id can compare against these fields.
     */
    public static final int menuLearningMaterialCreateNote = R.id.menu_learning_material_create_note;
    public static final int menuLearningMaterialEditNote = R.id.menu_learning_material_edit_note;
    public static final int menuLearningMaterialPresetIcon = R.id.menu_learning_material_preset_icon;
    public static final int menu_button = R.id.menu_button;
    public static final int navHostFragment = R.id.nav_host_fragment;
    public static final int recyclerView = R.id.recycler_view;
    /**
     * ActivityBookshlefBindingImpl maps this id to slot 4 and casts the view to EmptyRecyclerView.
     * A layout change that puts a different view type under this id would fail that cast.
     */
    public static final int recycler_view = R.id.recycler_view;
    public static final int review_count_label = R.id.review_count_label;
    public static final int review_label = R.id.review_label;
    public static final int review_layout = R.id.review_layout;
    public static final int scroll_view = R.id.scroll_view;
    public static final int space = R.id.space;
    public static final int subtitle_button = R.id.subtitle_button;
    public static final int textInputLayout = R.id.text_input_layout;
    public static final int text_view = R.id.text_view;
    public static final int thumbnail_image = R.id.thumbnail_image;
    public static final int title_text = R.id.title_text;
    /**
     * The binding maps this id to slot 3 and casts the view to the AppCompat Toolbar.
     */
    public static final int toolbar = R.id.toolbar;
}
