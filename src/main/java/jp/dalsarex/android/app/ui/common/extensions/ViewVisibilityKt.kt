@file:JvmName("ViewVisibilityKt")

package jp.dalsarex.android.app.ui.common.extensions

import android.view.View

/**
 * A null flag counts as false. The view becomes GONE rather than INVISIBLE, so it takes no layout
 * space.
 */
fun View.setVisibleIf(visible: Boolean?) {
    this.visibility = if (visible ?: false) View.VISIBLE else View.GONE
}

/**
 * The name some Java binding classes call; the same as [setVisibleIf].
 */
fun View.setVisibleIfTrue(visible: Boolean?) = setVisibleIf(visible)
