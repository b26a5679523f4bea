package jp.dalsarex.android.app.ui.common

/**
 * Reads an activity's intent extra named after the property; the same delegate as
 * [ActivityExtraDelegate].
 */
typealias ActivityExtra<T> = ActivityExtraDelegate<T>
