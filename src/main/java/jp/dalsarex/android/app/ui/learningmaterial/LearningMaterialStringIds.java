package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialStringIds {
    /**
     * A static final int is copied into callers when they compile, so changing this needs those
     * callers rebuilt.
     */
    public static final int viewResId = 2131361795;

    /** Span count of the bookshelf material sort grid. */
    public static final int bookshelfSpanCount = R.integer.bookshelf_span_count;
}
