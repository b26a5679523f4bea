/*
 * Exposes the module's drawable resource ids as int constants, so code can name an image without
 * reaching into R. Field names are a mix of camelCase and snake_case. Some differ from the
 * resource they read, so look up the right side before assuming a resource name from a field name.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

/**
 * Drawable ids of the learning material module.
 */
public final class LearningMaterialDrawables {
    /**
     * Private and empty so the holder cannot be instantiated; only the static fields are meant to
     * be used.
     */
    private LearningMaterialDrawables() {
    }

    public static final int avatar_placeholder = R.drawable.avatar_placeholder;
    public static final int backIcon = R.drawable.back_icon;
    /**
     * Reads lm_closed, not a drawable named closed. The same short name in LearningMaterialColors
     * and LearningMaterialStrings refers to a color and a string, each a separate id.
     */
    public static final int closed = R.drawable.lm_closed;
    public static final int ic_hashtag = R.drawable.ic_hashtag;
    public static final int ic_history = R.drawable.ic_history;
    public static final int ic_note_24px = R.drawable.ic_note_24px;
    public static final int ic_search = R.drawable.ic_search;
    public static final int ic_tie_up_company = R.drawable.ic_tie_up_company;
    public static final int inProgress = R.drawable.in_progress;
    public static final int linkageAppBannerIcon = R.drawable.linkage_app_banner_icon;
    public static final int open = R.drawable.open;
    public static final int originalTextBookIcon = R.drawable.original_text_book_icon;
    public static final int placeholder = R.drawable.placeholder;
    public static final int profile_placeholder = R.drawable.profile_placeholder;
    public static final int recentSearchHeaderIcon = R.drawable.recent_search_header_icon;
    public static final int registerBannerIcon = R.drawable.register_banner_icon;
    public static final int searchHeaderIcon = R.drawable.search_header_icon;
    public static final int thumbnail_placeholder = R.drawable.thumbnail_placeholder;
    public static final int userIconPlaceholder = R.drawable.user_icon_placeholder;
    public static final int user_image_placeholder = R.drawable.user_image_placeholder;
}
