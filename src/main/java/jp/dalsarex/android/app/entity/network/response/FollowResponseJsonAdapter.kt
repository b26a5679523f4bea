/*
 * Converts between FollowResponse and a JSON object keyed user_relationship_status and
 * user_relationship_id, using Moshi. fromJson reads the keys in any order into locals and skips
 * unknown keys. A bit mask records which constructor parameters with defaults were supplied. The
 * plain constructor is used when all of them were supplied, and a reflectively found defaults
 * constructor otherwise. toJson writes both keys back in fixed order through the same per-field
 * adapters.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FollowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowResponse>() {
    /**
     * Position in this list is the index selectName returns: 0 for the status key and 1 for the id
     * key, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_relationship_status", "user_relationship_id")

    private val userRelationshipStatusAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userRelationshipStatus")

    private val userRelationshipIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userRelationshipId")

    @Volatile
    private var constructorRef: Constructor<FollowResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FollowResponse)"

    override fun fromJson(reader: JsonReader): FollowResponse = reader.run {
        beginObject()
        var userRelationshipStatus: String? = null
        var userRelationshipId: String? = null
        // A set bit marks a constructor parameter left at its default value.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    // An explicit JSON null for status fails here with unexpectedNull; a missing
                    // key is caught later with missingProperty.
                    userRelationshipStatus = userRelationshipStatusAdapter.fromJson(this)
                    userRelationshipStatus
                        ?: throw Util.unexpectedNull("userRelationshipStatus", "user_relationship_status", this)
                }
                1 -> {
                    userRelationshipId = userRelationshipIdAdapter.fromJson(this)
                    // Bit 1 is cleared even when the value is JSON null, so an explicit null
                    // replaces the constructor default; a repeated key simply overwrites the
                    // earlier value.
                    mask0 = mask0 and 0b11111111111111111111111111111101UL.toInt()
                }
            }
        }
        endObject()
        // Bit 0 is never cleared, so only bit 1 decides. With the id present the mask is -3 and
        // the plain constructor runs; {"user_relationship_status":"x"} leaves -1 and takes the
        // else branch.
        if (mask0 == 0b11111111111111111111111111111101UL.toInt()) {
            return FollowResponse(
                userRelationshipStatus = userRelationshipStatus
                    ?: throw Util.missingProperty("userRelationshipStatus", "user_relationship_status", this),
                userRelationshipId = userRelationshipId
            )
        } else {
            val localConstructor: Constructor<FollowResponse> =
                constructorRef ?: FollowResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The trailing null fills the marker parameter, and each set bit in mask0 tells the
            // constructor to use its default, here for the id.
            return localConstructor.newInstance(
                userRelationshipStatus
                    ?: throw Util.missingProperty("userRelationshipStatus", "user_relationship_status", this),
                userRelationshipId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FollowResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("user_relationship_status")
        userRelationshipStatusAdapter.toJson(this, value_.userRelationshipStatus)

        name("user_relationship_id")
        userRelationshipIdAdapter.toJson(this, value_.userRelationshipId)

        endObject()
    }
}
