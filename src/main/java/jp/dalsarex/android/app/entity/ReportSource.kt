/*
 * Maps report sources to string keys, defaulting to NONE.
 */
package jp.dalsarex.android.app.entity

/**
 * レポートタイプ
 */
enum class ReportSource(val value: String) {
    NONE(""),

    ACHIEVEMENT_REPORT("achievement_report"),

    EXAMINATIONS("examinations"),

    STUDY_CHALLENGE("study_challenge");

    companion object {

        /**
         * Null and unknown keys give NONE rather than null.
         */
        fun fromValue(s: String?): ReportSource {
            return values().firstOrNull {
                it.value == s
            } ?: NONE
        }
    }
}
