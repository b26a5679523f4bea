package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 大学詳細の問い合わせ先.
 *
 * @property zipCode 郵便番号
 * @property address 住所
 * @property addressee 宛先
 * @property telephoneNumber 電話番号
 * @property faxNumber FAX番号
 */
@JsonClass(generateAdapter = true)
data class CollegeDetailContact(
    @field:Json(name = "zip_code") val zipCode: String? = null,
    val address: String? = null,
    val addressee: String? = null,
    @field:Json(name = "telephone_number") val telephoneNumber: String? = null,
    @field:Json(name = "fax_number") val faxNumber: String? = null
) : Serializable
