/*
 * Names settings sections by string key and maps unknown keys to NONE.
 */
package jp.dalsarex.android.app.entity

/**
 * 設定セクション
 */
enum class SettingsSection(val value: String) {
    NONE(""),

    BASIC_ITEM("basic_item"),

    DESIRED_DEPARTMENTS("desired_departments"),

    MAIL("mail"),

    PRIVACY("privacy"),

    PROFILE("profile"),

    REMINDER("reminder"),

    SCHOOL("school"),

    SOCIAL("social"),

    STUDY_GOALS("study_goals");

    companion object {

        /**
         * Matching is exact and case-sensitive, so "Mail" does not resolve to MAIL and gives NONE.
         */
        fun fromValue(s: String?): SettingsSection {
            return SettingsSection.values().firstOrNull {
                it.value == s
            } ?: NONE
        }
    }
}
