package jp.dalsarex.android.app.ui.common.event

/**
 * The one-shot event of the view models under the name this package's callers use; it is
 * [jp.dalsarex.android.app.ui.common.viewmodel.Lazy].
 */
typealias Lazy<T> = jp.dalsarex.android.app.ui.common.viewmodel.Lazy<T>
