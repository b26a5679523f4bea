/*
 * Keeps up to 50 prebuilt StaticLayout objects keyed by string, so callers can reuse a layout
 * after a getLayout miss and putLayout.
 */
package jp.dalsarex.android.app.ui.common.extensions

import android.text.StaticLayout
import android.util.LruCache

internal object StaticLayoutCache {
    private val cache: LruCache<String, StaticLayout> = object : LruCache<String, StaticLayout>(50) {
        override fun create(key: String): StaticLayout? = null
        // Each entry weighs 1, so 50 is an entry count; create returning null makes a miss return
        // null.
        override fun sizeOf(key: String, value: StaticLayout): Int = 1
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: StaticLayout,
            newValue: StaticLayout?
        ) = Unit
    }

    fun getLayout(key: String): StaticLayout? = cache.get(key)

    fun putLayout(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }
}
