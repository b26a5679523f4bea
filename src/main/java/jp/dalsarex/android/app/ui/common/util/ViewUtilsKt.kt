@file:JvmName("ViewUtilsKt")

package jp.dalsarex.android.app.ui.common.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData

/**
 * Inflates a layout resource into a new view using this view group as the parent.
 *
 * @param layout The layout resource ID to inflate.
 * @param attachToRoot Whether the inflated view should be attached to this view group.
 * @return The inflated view.
 */
fun ViewGroup.inflate2(@LayoutRes layout: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot false the parent only supplies layout params, and the inflated view itself
    // is returned, not the parent.
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * Sets the value of a LiveData only if it differs from the current value.
 *
 * This prevents unnecessary UI updates when the value hasn't changed.
 *
 * @param value The new value to set.
 */
fun <T> MutableLiveData<T>.setIfDifferent(value: T) {
    // Values are compared with equals. A never-set LiveData reads null, so setting null there does
    // nothing.
    if (this.value != value) {
        this.value = value
    }
}
