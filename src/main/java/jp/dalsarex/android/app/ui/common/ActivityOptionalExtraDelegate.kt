/*
 * Property delegate that returns the intent extra named after the property, or null when the
 * intent has no extras or no such key.
 */
package jp.dalsarex.android.app.ui.common

import android.app.Activity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityOptionalExtraDelegate<T> : ReadOnlyProperty<Activity, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        return thisRef.intent.extras?.get(property.name) as? T
    }
}
