package jp.dalsarex.android.app.entity

/**
 * The status of a NetworkState, under the name the screens use for it.
 */
typealias Status = LoadState
