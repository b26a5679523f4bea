/*
 * Exposes the R.string ids of the quiz chapter screens as static int constants. Each value is a
 * resource id, not text, so callers resolve it through a Context. The ids fall into analytics
 * event, parameter and screen keys, a chapter-close dialog's title, message and two buttons, and
 * network and quiz-result messages.
 */
package jp.dalsarex.android.app.ui.quiz;

/**
 * String resources of the quiz chapter screens.
 */
public final class ChapterStringIds {
    /**
     * Analytics keys are string resources too, so event and parameter names are looked up the same
     * way as display text.
     */
    public static final int analytics_action_open_ad = R.string.analytics_action_open_ad;
    public static final int analytics_action_open_chapter = R.string.analytics_action_open_chapter;
    public static final int analytics_event_quiz = R.string.analytics_event_quiz;
    public static final int analytics_param_action = R.string.analytics_param_action;
    public static final int analytics_param_chapter_title = R.string.analytics_param_chapter_title;
    public static final int analytics_param_quiz_title = R.string.analytics_param_quiz_title;
    public static final int analytics_screen_chapter_list = R.string.analytics_screen_chapter_list;
    /**
     * The four chapter_close ids hold the message, the negative button, the positive button and
     * the title of one close dialog.
     */
    public static final int chapter_close_message = R.string.chapter_close_message;
    public static final int chapter_close_negative = R.string.chapter_close_negative;
    public static final int chapter_close_positive = R.string.chapter_close_positive;
    public static final int chapter_close_title = R.string.chapter_close_title;
    public static final int cmn_disable_back_key = R.string.cmn_disable_back_key;
    public static final int error_network = R.string.error_network;
    public static final int quiz_result_already_posted = R.string.quiz_result_already_posted;
    public static final int quiz_result_post_success = R.string.quiz_result_post_success;
}
