/*
 * Collects three string resource IDs from the app's R class as static int fields for code in this
 * package to reference.
 */
package jp.dalsarex.android.app.api;

import jp.dalsarex.android.app.R;

/**
 * リソースIDを持つクラス
 */
public final class ResourceIds {
    public static final int stringIdFirst = R.string.feature_od_snippet_self_grade_books7_title;
    public static final int stringIdSecond = R.string.feature_od_snippet_self_grade_flashcards5_title;
    public static final int stringIdThird = R.string.dialog_initial_location_title;
}
