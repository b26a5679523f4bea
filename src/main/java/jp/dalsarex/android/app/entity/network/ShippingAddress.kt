package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

/**
 * Property names are the JSON keys themselves, so renaming one changes the wire format. A missing
 * key keeps its default, but an explicit null for filled_out fails parsing while the other fields
 * accept null.
 */
@JsonClass(generateAdapter = true)
data class ShippingAddress(
    /** 送付先情報が入力済みか否か */
    val filled_out: Boolean = false,
    /** 受け取り人の名(漢字) */
    val first_name: String? = null,
    /** 受け取り人の名(かな) */
    val first_name_kana: String? = null,
    /** 受け取り人の姓(漢字) */
    val last_name: String? = null,
    /** 受け取り人の姓(かな) */
    val last_name_kana: String? = null,
    /** 受け取り人のアドレス */
    val email: String? = null,
    /** 受け取り人の性別 */
    val sex: String? = null,
    /** 受け取り人の生年月日 */
    val birthday: String? = null,
    /** 職業コード */
    val job_code: Int? = null,
    /** 学年 */
    val job_grade: Int? = null,
    /** 送付先の郵便番号 */
    val postal_code: String? = null,
    /** 送付先の都道府県 */
    val prefecture: Int? = null,
    /** 送付先の市区町村 */
    val address_city: String? = null,
    /** 送付先の番地・建物名 */
    val address_building: String? = null,
    /** 受け取り人の電話番号 */
    val telephone_number: String? = null,
    /** 受け取り人の高校番号 */
    val high_school_number: String? = null,
    /** 受け取り人の高校名 */
    val high_school_name: String? = null,
    /** 受け取り人の卒業年月 */
    val graduated_year_month: String? = null
)
