/*
 * Holds a failure message and its optional cause; the secondary constructors fill whichever part
 * is known and leave the other at its default.
 */
package jp.dalsarex.android.app.entity

/**
 * 失敗時のステータス
 */
data class FailureStatus(
        val message: String = "",
        val throwable: Throwable? = null
) {
    constructor(message: String) : this(
            message = message,
            throwable = null
    )

    constructor(throwable: Throwable?) : this(
            message = "",
            throwable = throwable
    )

    /**
     * Copies both the message and the throwable from a NetworkState.
     */
    constructor(state: NetworkState) : this(
            message = state.msg,
            throwable = state.throwable
    )
}
