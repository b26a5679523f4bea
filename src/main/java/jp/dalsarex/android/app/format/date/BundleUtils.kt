/*
 * Stores an enum in a Bundle as its name string under the given key.
 */
package jp.dalsarex.android.app.format.date

import android.os.Bundle

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T) {
    putString(key, value.name)
}
