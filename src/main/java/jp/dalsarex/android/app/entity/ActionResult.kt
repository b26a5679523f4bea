package jp.dalsarex.android.app.entity

/**
 * The outcome of a user action (save, delete, join): the same states as a network load.
 */
typealias ActionResult = NetworkState

/**
 * The status of an ActionResult.
 */
typealias ActionResultStatus = LoadState
