/*
 * Maps connection policy codes to constants; fromCode returns null when the code is null or
 * matches none of the three.
 */
package jp.dalsarex.android.app.entity

/**
 * 接続ポリシー
 */
enum class ConnectionPolicy(val code: String) {
    OPEN("open"),
    FOLLOWING_EACH_OTHER("following_each_other"),
    CLOSED("closed");

    companion object {
        fun fromCode(code: String?): ConnectionPolicy? {
            return values().firstOrNull { it.code == code }
        }
    }
}
