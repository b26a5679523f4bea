/*
 * Property delegate that reads the fragment argument named after the property and throws
 * IllegalStateException when arguments are missing or the value is null.
 */
package jp.dalsarex.android.app.ui.common

import androidx.fragment.app.Fragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T> : ReadOnlyProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return thisRef.requireArguments()[property.name] as? T
            ?: throw IllegalStateException("Property ${property.name} could not be read")
    }
}
