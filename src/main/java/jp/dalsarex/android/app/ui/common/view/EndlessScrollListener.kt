package jp.dalsarex.android.app.ui.common.view

/**
 * Calls back when a list scrolls near its end; the same listener as [InfiniteScrollListener].
 */
typealias EndlessScrollListener = InfiniteScrollListener
