/*
 * Exposes the module's string resource ids as int constants under short names, for text, titles,
 * dialog labels and analytics keys. Many camelCase names read a resource with an lm_ prefix that
 * the field name leaves out, while snake_case names mostly match their resource exactly. Two
 * fields can read the same resource and then hold the same int. These fields hold resource ids,
 * not text, so resolving the text for the current locale needs a Context or Resources call.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * String ids of the learning material module.
 */
public final class LearningMaterialStrings {
    /**
     * Private and empty so the holder cannot be instantiated.
     */
    private LearningMaterialStrings() {
    }

    /**
     * Reads lm_action_like_comment; the lm_ prefix is dropped in the field name here and in the
     * other camelCase fields that read lm_ resources.
     */
    public static final int actionLikeComment = R.string.lm_action_like_comment;
    public static final int actionLikeReview = R.string.lm_action_like_review;
    public static final int add = R.string.add;
    /**
     * Reads lm_analytics_event_name, while analytics_event_register_material and
     * analytics_param_material_code keep their resource names unchanged. Check the right side to
     * find which resource a field reads.
     */
    public static final int analyticsEventName = R.string.lm_analytics_event_name;
    public static final int analytics_event_register_material = R.string.analytics_event_register_material;
    public static final int analytics_param_material_code = R.string.analytics_param_material_code;
    /**
     * bookshelfEmpty and bookshelf_empty both read R.string.bookshelf_empty, so they are equal
     * ids.
     */
    public static final int bookshelfEmpty = R.string.bookshelf_empty;
    public static final int bookshelfSortTitle = R.string.bookshelf_sort_title;
    public static final int bookshelf_empty = R.string.bookshelf_empty;
    public static final int bookshelf_title = R.string.bookshelf_title;
    public static final int cancel = R.string.cancel;
    public static final int categoryTitle = R.string.category_title;
    public static final int category_name_error = R.string.category_name_error;
    /**
     * Unlike the closed fields in LearningMaterialColors and LearningMaterialDrawables, this reads
     * a resource named closed without the lm_ prefix. open and inProgress in this class likewise
     * read resources without a prefix.
     */
    public static final int closed = R.string.closed;
    public static final int commentDeleteTitle = R.string.lm_comment_delete_title;
    public static final int createTitle = R.string.create_title;
    public static final int defaultCategoryName = R.string.default_category_name;
    public static final int defaultCategoryNotEditable = R.string.default_category_not_editable;
    public static final int delete = R.string.delete;
    public static final int deleteConfirm = R.string.delete_confirm;
    public static final int deleteReviewTitle = R.string.lm_delete_review_title;
    public static final int editTitle = R.string.edit_title;
    public static final int error_title_empty = R.string.error_title_empty;
    public static final int inProgress = R.string.in_progress;
    public static final int learningMaterialReview = R.string.learning_material_review;
    /**
     * The field name runs the whole resource name together in camelCase, so it is the longest name
     * in the class.
     */
    public static final int learningMaterialReviewFormatReviewsActivityTitle = R.string.learning_material_review_format_reviews_activity_title;
    public static final int learning_material_add = R.string.learning_material_add;
    public static final int learning_material_category_title = R.string.learning_material_category_title;
    /**
     * The name suggests a format string, and the field holds only its id. Any placeholder must be
     * filled by the caller when the text is resolved.
     */
    public static final int learning_material_count_format = R.string.learning_material_count_format;
    public static final int learning_material_delete_confirm = R.string.learning_material_delete_confirm;
    public static final int learning_material_edit_title = R.string.learning_material_edit_title;
    public static final int learning_material_register_title = R.string.learning_material_register_title;
    public static final int learning_material_save_error = R.string.learning_material_save_error;
    public static final int learning_material_status_title = R.string.learning_material_status_title;
    public static final int learning_material_unit_add_title = R.string.learning_material_unit_add_title;
    public static final int learning_material_unit_title = R.string.learning_material_unit_title;
    public static final int likeButtonLabel = R.string.like_button_label;
    public static final int likeEmptyLabel = R.string.lm_like_empty_label;
    public static final int linkageAppBanner = R.string.linkage_app_banner;
    public static final int linkageAppBannerRegistered = R.string.linkage_app_banner_registered;
    public static final int newestReviewSubtitle = R.string.newest_review_subtitle;
    public static final int noMaterialsMessage = R.string.no_materials_message;
    public static final int no_comments = R.string.no_comments;
    public static final int notFoundMessage = R.string.lm_not_found_message;
    public static final int open = R.string.open;
    public static final int originalTextBook = R.string.original_text_book;
    public static final int originalTextBookSchoolTextbookTarget = R.string.original_text_book_school_textbook_target;
    /**
     * paramAction and paramUsername read lm_ resources. The field names drop that prefix, like the
     * other camelCase fields that read lm_ resources.
     */
    public static final int paramAction = R.string.lm_param_action;
    public static final int paramUsername = R.string.lm_param_username;
    public static final int popularReviewSubtitle = R.string.popular_review_subtitle;
    public static final int recentSearchHeader = R.string.recent_search_header;
    public static final int registerBanner = R.string.register_banner;
    public static final int registerBannerRegistered = R.string.register_banner_registered;
    /**
     * The two repro_ fields keep their resource names unchanged, like the analytics_ fields.
     */
    public static final int repro_event_register_material_save = R.string.repro_event_register_material_save;
    public static final int repro_event_register_material_screen = R.string.repro_event_register_material_screen;
    public static final int reviewDetailTitle = R.string.lm_review_detail_title;
    public static final int reviewTitle = R.string.review_title;
    public static final int reviewTitleFormat = R.string.lm_review_title_format;
    public static final int searchHeader = R.string.search_header;
    public static final int search_title = R.string.search_title;
    public static final int selectMaterialTitle = R.string.select_material_title;
    public static final int sessionError = R.string.session_error;
    public static final int shareErrorMessage = R.string.share_error_message;
    public static final int statusTitle = R.string.status_title;
    public static final int studyRecordsTitle = R.string.study_records_title;
    public static final int tie_up_company_registered = R.string.tie_up_company_registered;
    public static final int tie_up_company_unregistered = R.string.tie_up_company_unregistered;
    public static final int unitAddTitle = R.string.unit_add_title;
    public static final int unitSelectTitle = R.string.unit_select_title;
    /**
     * The fields are listed in alphabetical order, with camelCase and snake_case names mixed
     * together.
     */
    public static final int usersTitle = R.string.users_title;
}
