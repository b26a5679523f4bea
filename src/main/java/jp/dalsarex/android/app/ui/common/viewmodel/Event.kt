package jp.dalsarex.android.app.ui.common.viewmodel

/**
 * A value handed out once: the one-shot event type of the view models, the same class as [Lazy].
 */
typealias Event<T> = Lazy<T>
