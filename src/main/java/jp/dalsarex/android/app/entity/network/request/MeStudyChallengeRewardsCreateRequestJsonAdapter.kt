/*
 * Converts between JSON objects and MeStudyChallengeRewardsCreateRequest with Moshi. fromJson
 * reads each key into a local and notes in mask0 whether connect_with_facebook was seen. After the
 * object closes, it calls either the constructor directly or a reflected defaults constructor
 * cached in constructorRef. toJson writes all four keys in a fixed order, and one Boolean adapter
 * serves both connect flags.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeStudyChallengeRewardsCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeStudyChallengeRewardsCreateRequest>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; any other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challenge_reward_id", "comment",
            "connect_with_twitter", "connect_with_facebook")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "challenge_reward_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "connect_with_twitter")

    /**
     * Looked up on the first read that lacks connect_with_facebook; if two threads race here, the
     * lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<MeStudyChallengeRewardsCreateRequest>? = null

    override fun fromJson(reader: JsonReader): MeStudyChallengeRewardsCreateRequest {
        var challengeRewardId: Int? = null
        var comment: String? = null
        var connectWithTwitter: Boolean? = null
        var connectWithFacebook: Boolean = false
        // Only bit 3 (0x8) is ever cleared, and only when connect_with_facebook is read; a
        // repeated key overwrites its local, so the last value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once through unexpectedNull, while an absent key is
                    // reported only after the loop, by missingProperty.
                    challengeRewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge_reward_id",
                            "challenge_reward_id", reader)

                }
                1 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                            "comment", reader)

                }
                2 -> {
                    connectWithTwitter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connect_with_twitter",
                            "connect_with_twitter", reader)

                }
                3 -> {
                    connectWithFacebook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connect_with_facebook",
                            "connect_with_facebook", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys, -1 and not 0x8 gives 0xfffffff7, so the constructor is called
        // directly; without connect_with_facebook, mask0 stays -1 and the reflective branch runs.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, construct the object directly.
            return MeStudyChallengeRewardsCreateRequest(
                    challengeRewardId ?: throw Util.missingProperty("challenge_reward_id", "challenge_reward_id", reader),
                    comment ?: throw Util.missingProperty("comment", "comment", reader),
                    connectWithTwitter ?: throw Util.missingProperty("connect_with_twitter", "connect_with_twitter", reader),
                    connectWithFacebook
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val constructor: Constructor<MeStudyChallengeRewardsCreateRequest> = this.constructorRef ?:
                    MeStudyChallengeRewardsCreateRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in the trailing mask makes the defaults constructor use that parameter's
            // declared default instead of the passed value, so the local connectWithFacebook is
            // then ignored.
            return constructor.newInstance(
                    challengeRewardId ?: throw Util.missingProperty("challenge_reward_id", "challenge_reward_id", reader),
                    comment ?: throw Util.missingProperty("comment", "comment", reader),
                    connectWithTwitter ?: throw Util.missingProperty("connect_with_twitter", "connect_with_twitter", reader),
                    connectWithFacebook,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every key is written on each call, including connect_with_facebook when it was absent from
     * the input; a null value throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MeStudyChallengeRewardsCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("challenge_reward_id")
        intAdapter.toJson(writer, value_.challengeRewardId)

        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)

        writer.name("connect_with_twitter")
        booleanAdapter.toJson(writer, value_.connectWithTwitter)

        writer.name("connect_with_facebook")
        booleanAdapter.toJson(writer, value_.connectWithFacebook)

        writer.endObject()
    }

    override fun toString(): String {
        // 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1 for
        // ')'.
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("MeStudyChallengeRewardsCreateRequest")
                    .append(')')
        }
    }
}
