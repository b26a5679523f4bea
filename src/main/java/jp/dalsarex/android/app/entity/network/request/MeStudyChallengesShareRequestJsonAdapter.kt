/*
 * Converts MeStudyChallengesShareRequest to and from a JSON object with Moshi. fromJson reads each
 * known key into a local through the shared int or boolean adapter, skips unknown keys, and then
 * builds the object. toJson writes all three fields in a fixed order. The bitmask mask0 records
 * which defaulted parameters were found. It picks between the plain constructor and the synthetic
 * default-argument constructor, which is looked up by reflection once and then cached.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeStudyChallengesShareRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MeStudyChallengesShareRequest>() {
    /**
     * Positions in this list are the indexes that selectName returns, so their order must match
     * the when branches below.
     */
    private val options = JsonReader.Options.of("challenge_reward_id", "connect_with_twitter", "connect_with_facebook")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "challenge_reward_id")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "connect_with_twitter")
    /**
     * Caches the reflective constructor. It is volatile so that a stored lookup is seen by other
     * threads; concurrent first calls may each look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MeStudyChallengesShareRequest>? = null

    override fun fromJson(reader: JsonReader): MeStudyChallengesShareRequest {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var challengeRewardId: Int? = null
        var connectWithTwitter: Boolean? = null
        // Starts as false rather than null because the adapter treats this key as optional. The
        // value counts only when bit 2 of mask0 has been cleared.
        var connectWithFacebook = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key is only reported
                    // after the loop.
                    challengeRewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge_reward_id", "challenge_reward_id", reader)
                }
                1 -> {
                    connectWithTwitter = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("connect_with_twitter", "connect_with_twitter", reader)
                }
                2 -> {
                    connectWithFacebook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connect_with_facebook", "connect_with_facebook", reader)
                    // Clears bit 2, the third parameter's position in Kotlin's default mask: -1
                    // becomes 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This is true only when connect_with_facebook was read, so the plain constructor gets
        // every value. The required keys are still checked for absence below.
        if (mask0 == 0xfffffffb.toInt()) {
            val challengeRewardIdReal = challengeRewardId ?: throw Util.missingProperty("challenge_reward_id", "challenge_reward_id", reader)
            val connectWithTwitterReal = connectWithTwitter
                ?: throw Util.missingProperty("connect_with_twitter", "connect_with_twitter", reader)

            return MeStudyChallengesShareRequest(challengeRewardIdReal, connectWithTwitterReal, connectWithFacebook)
        } else {
            // Missing defaulted parameters go through the synthetic default-argument constructor
            val constructorReal = constructorRef ?: MeStudyChallengesShareRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // When connect_with_facebook was absent, bit 2 is still set, so the constructor uses
            // the declared default instead of the false passed here. The trailing null fills the
            // marker parameter.
            return constructorReal.newInstance(challengeRewardId ?: throw Util.missingProperty("challenge_reward_id", "challenge_reward_id", reader),
                connectWithTwitter ?: throw Util.missingProperty("connect_with_twitter", "connect_with_twitter", reader),
                connectWithFacebook,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MeStudyChallengesShareRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("challenge_reward_id")
        intAdapter.toJson(writer, value_.challengeRewardId)
        writer.name("connect_with_twitter")
        booleanAdapter.toJson(writer, value_.connectWithTwitter)
        writer.name("connect_with_facebook")
        booleanAdapter.toJson(writer, value_.connectWithFacebook)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeStudyChallengesShareRequest)"
}
