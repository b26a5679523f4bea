/*
 * Property delegate that reads the Activity intent extra named after the property and throws if
 * the intent has no extras.
 */
package jp.dalsarex.android.app.ui.common

import android.app.Activity

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityExtraDelegate<T> : ReadOnlyProperty<Activity, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return thisRef.intent.extras!![property.name] as T
    }
}
