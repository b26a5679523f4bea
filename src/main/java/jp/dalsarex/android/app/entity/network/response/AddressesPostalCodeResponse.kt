/*
 * Response body holding an optional Address, which is null when the JSON omits the key or sets it
 * to null.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.network.Address

@JsonClass(generateAdapter = true)
data class AddressesPostalCodeResponse(
    val address: Address? = null
)
