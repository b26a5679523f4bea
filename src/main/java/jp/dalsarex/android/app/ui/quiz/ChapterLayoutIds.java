/*
 * Exposes the quiz module's R.layout ids as static int constants, one per layout, so screens and
 * bindings refer to layouts by these names.
 */
package jp.dalsarex.android.app.ui.quiz;

/**
 * Layout resources of the quiz module under the names its screens and mapper use.
 */
public final class ChapterLayoutIds {
    public static final int activity_chapter_web_view = R.layout.activity_chapter_web_view;
    public static final int activity_quiz_comment_edit = R.layout.activity_quiz_comment_edit;
    public static final int activity_quiz_top = R.layout.activity_quiz_top;
    public static final int fragment_chapter_closed = R.layout.fragment_chapter_closed;
    public static final int fragment_chapter_list = R.layout.fragment_chapter_list;
    /**
     * ChapterPlaceholderBinding.bind passes this id to ViewDataBinding.bind to choose its binding
     * class.
     */
    public static final int fragment_chapter_placeholder = R.layout.fragment_chapter_placeholder;
    public static final int fragment_chapter_top = R.layout.fragment_chapter_top;
    public static final int list_item_chapter = R.layout.list_item_chapter;
}
