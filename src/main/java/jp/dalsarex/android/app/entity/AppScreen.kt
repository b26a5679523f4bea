/*
 * Maps each app screen to a string key and resolves a key back to its screen by checking the
 * constants in order.
 */
package jp.dalsarex.android.app.entity

/**
 * 画面タイプ
 */
enum class AppScreen(val value: String) {

    ARTICLE("article"),

    COLLEGE_DOC("college_doc"),

    COLLEGES("colleges"),

    COLLEGE_DOCS("college_docs"),

    EVENT_COUNTDOWN("event_countdown"),

    HOME("home"),

    MESSAGE("message"),

    REPORT("report"),

    SETTINGS("settings"),

    SEARCH_USERS("search_users"),

    SEARCH_MATERIALS("search_materials"),

    USERS("users"),

    QUIZ("quiz"),

    PREMIUM_APPEAL("pro_guidance"),

    PREMIUM_STATUS("pro_status");

    companion object {

        /**
         * Null or an unmatched key gives null, with no default; PREMIUM_APPEAL answers to
         * "pro_guidance".
         */
        fun fromValue(s: String?): AppScreen? {
            return AppScreen.values().firstOrNull {
                it.value == s
            }
        }
    }
}
