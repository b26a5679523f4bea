package jp.dalsarex.android.app.ui.common.event

/**
 * The one-shot event of the view models under the names this package's callers use; both are
 * [jp.dalsarex.android.app.ui.common.viewmodel.Lazy].
 */
typealias Event<T> = jp.dalsarex.android.app.ui.common.viewmodel.Lazy<T>

typealias Lazy<T> = jp.dalsarex.android.app.ui.common.viewmodel.Lazy<T>
