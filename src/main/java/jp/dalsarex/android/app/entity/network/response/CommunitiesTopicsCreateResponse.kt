/*
 * Wraps a single responseId: two instances are equal exactly when their ids match, hashCode
 * returns the id itself, and toString shows it under the key response_id.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommunitiesTopicsCreateResponse(
    val responseId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is CommunitiesTopicsCreateResponse &&
                responseId == other.responseId
    }

    override fun hashCode(): Int {
        return responseId
    }

    override fun toString(): String {
        return "CommunitiesTopicsCreateResponse(response_id=$responseId)"
    }
}
