package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Property names match the JSON keys as written, and every field defaults to null, so any key may
 * be absent.
 */
@JsonClass(generateAdapter = true)
data class PersonalInfoNetwork(
    val family_name: String? = null,
    val given_name: String? = null,
    val family_name_kana: String? = null,
    val given_name_kana: String? = null,
    val prefecture: Int? = null,
    val postal_code: String? = null,
    val address_building: String? = null,
    val telephone_number: String? = null
)
