/*
 * Carries an error response's numeric code and optional message; errorCode and errorMessage read
 * back the snake_case fields, and isErrorCode13 checks whether the code equals 13.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/** エラー時のレスポンス */
data class ErrorResponse(
    val error_code: Int,
    val error_message: String?
) {
    val errorCode: Int
        get() = error_code

    val errorMessage: String?
        get() = error_message

    val isErrorCode13: Boolean
        get() = error_code == 13
}
