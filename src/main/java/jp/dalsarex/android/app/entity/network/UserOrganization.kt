/*
 * Immutable Serializable value holding two nullable strings, keyName read from "key_name" and
 * label, both defaulting to null.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserOrganization(

    @Json(name = "key_name")
    val keyName: String? = null,

    val label: String? = null
) : Serializable
