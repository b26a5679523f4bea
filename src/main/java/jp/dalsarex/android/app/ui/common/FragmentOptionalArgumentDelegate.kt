/*
 * Property delegate that returns the fragment argument named after the property, or null when the
 * fragment has no arguments or no such key.
 */
package jp.dalsarex.android.app.ui.common

import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentOptionalArgumentDelegate<T> : ReadOnlyProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        return thisRef.arguments?.get(property.name) as? T
    }
}
