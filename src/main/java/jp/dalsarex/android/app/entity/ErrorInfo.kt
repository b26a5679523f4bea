package jp.dalsarex.android.app.entity

/**
 * What the screens show for a failed action: a message or the throwable behind it.
 */
typealias ErrorInfo = FailureStatus

typealias ErrorStatus = FailureStatus
