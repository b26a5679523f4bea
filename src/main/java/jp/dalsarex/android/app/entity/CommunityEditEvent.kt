package jp.dalsarex.android.app.entity

/**
 * Who may join a community, by the join_permission value the server sends.
 */
enum class CommunityEditEvent(val value: String) {
    ANYONE("anyone"),
    REQUEST("request"),
    NOTHING("nothing");

    companion object {
        /**
         * A null or unknown value is treated as NOTHING, so no one can join.
         */
        fun fromValue(value: String?): CommunityEditEvent =
            values().firstOrNull { it.value == value } ?: NOTHING
    }
}
