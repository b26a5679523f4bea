package jp.dalsarex.android.app.ui.quiz;

/**
 * View ids of the quiz module under the names its bindings use.
 */
public final class QuizIds {
    public static final int app_bar = R.id.app_bar;
    public static final int banner_image = R.id.banner_image;
    public static final int chapter_list = R.id.chapter_list;
    public static final int app_bar_layout = R.id.app_bar_layout;
    public static final int fragment_container = R.id.fragment_container;
    public static final int toolbar = R.id.toolbar;
    public static final int web_view = R.id.web_view;
}
