/*
 * Names the app's distribution channels by string key.
 */
package jp.dalsarex.android.app.entity

/**
 * アプリの配布チャンネル情報
 */
enum class DistributionChannel(val value: String) {
    PRIVATE("private"),

    PLAY_STORE("play");

    companion object {

        /**
         * Returns null when the key matches neither "private" nor "play".
         */
        fun fromValue(s: String?): DistributionChannel? {
            return values().firstOrNull {
                it.value == s
            }
        }
    }
}
