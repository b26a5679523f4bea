/*
 * Turns a campus's address text into an Address with the platform Geocoder, set to the Japanese
 * locale. Up to 30 results are kept in an in-memory LRU cache keyed by that text. Geocoding runs
 * on the IO dispatcher because getFromLocationName blocks.
 */
package jp.dalsarex.android.app.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.LruCache
import jp.dalsarex.android.app.entity.network.CollegeDetailCampus
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleMapRepository(context: Context) {
    private val addressCache = LruCache<String, Address>(30)
    private val geocoder = Geocoder(context, Locale.JAPAN)

    // Only addresses the geocoder found are cached; LruCache rejects null values.
    suspend fun fetchAddress(campus: CollegeDetailCampus): Address? {
        val address = campus.address ?: return null
        return addressCache[address] ?: fetchMapAddressGeoCoder(campus)?.also {
            addressCache.put(address, it)
        }
    }

    private suspend fun fetchMapAddressGeoCoder(campus: CollegeDetailCampus): Address? =
        withContext(Dispatchers.IO) {
            // Asks for at most one match and returns it, or null when nothing is found.
            geocoder.getFromLocationName(campus.address ?: return@withContext null, 1)?.firstOrNull()
        }
}
