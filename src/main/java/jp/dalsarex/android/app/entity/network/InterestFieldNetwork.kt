/*
 * Network form of an interest field with optional key and name, both defaulting to null;
 * toInterestField copies them into an InterestField.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import jp.dalsarex.android.app.entity.InterestField
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InterestFieldNetwork(
        val key: String? = null,
        val name: String? = null
) : Serializable {
    fun toInterestField(): InterestField = InterestField(key = key, name = name)
}
