// Stand-in for store4 4.0.5's own StoreDefaults (com.dropbox.mobile.store:store4): the served class calls
// Duration.Companion.hours(Int), which the Kotlin 2.1 stdlib no longer has (NoSuchMethodError whenever a
// Store is built). Same defaults, written with the stdlib's Int.hours; it comes first on the class path.
package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
object StoreDefaults {
    val cacheTTL: Duration = 24.hours

    val cacheSize: Long = 100

    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
