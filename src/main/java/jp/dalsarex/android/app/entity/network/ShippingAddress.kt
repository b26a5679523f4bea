/*
 * Models the recipient and delivery details exchanged with the server as JSON, read and written
 * through a Moshi adapter generated at build time. Every property has a default, so a response
 * missing any key still parses: filledOut becomes false and every other field null. @Json maps the
 * snake_case keys onto camelCase properties.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Prefecture, jobCode and jobGrade arrive as integer codes. Postal code, telephone number and
 * birthday are kept as strings, so leading zeros or separators stay exactly as sent.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    /** 送付先情報が入力済みか否か */
    @Json(name = "filled_out") val filledOut: Boolean = false,
    /** 受け取り人の名(漢字) */
    @Json(name = "first_name") val firstName: String? = null,
    /** 受け取り人の名(かな) */
    @Json(name = "first_name_kana") val firstNameKana: String? = null,
    /** 受け取り人の姓(漢字) */
    @Json(name = "last_name") val lastName: String? = null,
    /** 受け取り人の姓(かな) */
    @Json(name = "last_name_kana") val lastNameKana: String? = null,
    /** 受け取り人のアドレス */
    val email: String? = null,
    /** 受け取り人の性別 */
    val sex: String? = null,
    /** 受け取り人の生年月日 */
    val birthday: String? = null,
    /** 職業コード */
    @Json(name = "job_code") val jobCode: Int? = null,
    /** 学年 */
    @Json(name = "job_grade") val jobGrade: Int? = null,
    /** 送付先の郵便番号 */
    @Json(name = "postal_code") val postalCode: String? = null,
    /** 送付先の都道府県 */
    val prefecture: Int? = null,
    /** 送付先の市区町村 */
    @Json(name = "address_city") val addressCity: String? = null,
    /** 送付先の番地・建物名 */
    @Json(name = "address_building") val addressBuilding: String? = null,
    /** 受け取り人の電話番号 */
    @Json(name = "telephone_number") val telephoneNumber: String? = null,
    /** 受け取り人の高校番号 */
    @Json(name = "high_school_number") val highSchoolNumber: String? = null,
    /** 受け取り人の高校名 */
    @Json(name = "high_school_name") val highSchoolName: String? = null,
    /** 受け取り人の卒業年月 */
    @Json(name = "graduated_year_month") val graduatedYearMonth: String? = null
)
