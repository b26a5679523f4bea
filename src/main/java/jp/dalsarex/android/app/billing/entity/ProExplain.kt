/*
 * Holds one explanation entry's sort order, icon URL, name and text; every field has a default.
 */
package jp.dalsarex.android.app.billing.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class ProExplain(
    val sort: Int = 0,
    val icon_url: String = "",
    val name: String = "",
    val text: String = ""
) : Serializable
