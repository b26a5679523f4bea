/*
 * Describes a person's names, kana readings, an integer prefecture, postal code, building address
 * and telephone number, exchanged as JSON with snake_case keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so any subset of keys, even an empty object,
 * still yields an instance.
 */
@JsonClass(generateAdapter = true)
data class PersonalInfoNetwork(
    @Json(name = "family_name") val familyName: String? = null,
    @Json(name = "given_name") val givenName: String? = null,
    @Json(name = "family_name_kana") val familyNameKana: String? = null,
    @Json(name = "given_name_kana") val givenNameKana: String? = null,
    val prefecture: Int? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "address_building") val addressBuilding: String? = null,
    @Json(name = "telephone_number") val telephoneNumber: String? = null
)
