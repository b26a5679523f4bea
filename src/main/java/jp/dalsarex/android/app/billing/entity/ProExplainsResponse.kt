/*
 * Wraps the pro_explain array of ProExplain entries, and an absent array becomes an empty list.
 */
package jp.dalsarex.android.app.billing.entity

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class ProExplainsResponse(
    val pro_explain: List<ProExplain> = listOf()
) : Serializable
