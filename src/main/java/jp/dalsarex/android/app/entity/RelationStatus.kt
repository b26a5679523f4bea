/*
 * Maps relation states to their string keys.
 */
package jp.dalsarex.android.app.entity

/**
 * 関係種別
 */
enum class RelationStatus(val value: String?) {

    NO_RELATION(null),

    FOLLOW_REQUESTING("follow_requesting"),

    FOLLOWING("following"),

    BLOCKING("blocking");

    companion object {

        /**
         * A null key matches NO_RELATION, whose value is null, and unknown keys also fall back to
         * it.
         */
        fun fromValue(s: String?): RelationStatus {
            return values().firstOrNull {
                it.value == s
            } ?: NO_RELATION
        }
    }
}
