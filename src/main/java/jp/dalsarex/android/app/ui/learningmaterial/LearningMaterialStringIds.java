package jp.dalsarex.android.app.ui.learningmaterial;

public final class LearningMaterialStringIds {
    /** Span count of the bookshelf and material-choice grids. */
    public static final int viewResId = R.integer.bookshelf_span_count;

    /** Span count of the bookshelf material sort grid. */
    public static final int bookshelfSpanCount = R.integer.bookshelf_span_count;
}
