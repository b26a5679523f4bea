/*
 * Classifies feed items by their string type key and maps any unrecognized key to UNKNOWN.
 */
package jp.dalsarex.android.app.entity

/**
 * フィード種別
 */
enum class FeedItemType(val value: String) {
    UNKNOWN(""),

    STUDY_RECORD("study_record"),

    STUDY_ACHIEVEMENT("study_achievement"),

    STUDY_CHALLENGE("study_challenge"),

    SHARE_REVIEW("share_review"),

    ADS("ads"),

    /**
     * QUIZ is matched by the key "quiz_result", not by "quiz".
     */
    QUIZ("quiz_result");

    companion object {

        fun fromValue(s: String?): FeedItemType {
            return FeedItemType.values().firstOrNull {
                it.value == s
            } ?: UNKNOWN
        }

        /**
         * Gives the same result as fromValue.
         */
        fun lookup(s: String?): FeedItemType = fromValue(s)
    }
}
