package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * パスワード存在チェックレスポンス
 * @param passwordExists パスワード存在有無
 * @param emailExists メールアドレス存在有無
 * @param externalServicesExist 外部サービス存在有無
 */
@JsonClass(generateAdapter = true)
data class ExistPassword(
    @Json(name = "password_exists") val passwordExists: Boolean  = false,
    @Json(name = "email_exists") val emailExists: Boolean  = false,
    @Json(name = "external_services_exist") val externalServicesExist: Boolean = false
)
