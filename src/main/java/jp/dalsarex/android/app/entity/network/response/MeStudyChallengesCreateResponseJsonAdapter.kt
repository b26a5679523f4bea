/*
 * Moshi serializer for MeStudyChallengesCreateResponse, whose two fields both have defaults.
 * fromJson clears one mask bit per key it finds. If both keys are seen, it calls the primary
 * constructor; otherwise it passes the mask to the cached default-argument constructor, which then
 * fills in the defaults for the missing fields.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Period

class MeStudyChallengesCreateResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MeStudyChallengesCreateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_reward_id",
      "challenge_period")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "challengeRewardId")

  private val periodAdapter: JsonAdapter<Period?> = moshi.adapter(Period::class.java, emptySet(),
      "challengePeriod")

  @Volatile
  private var constructorRef: Constructor<MeStudyChallengesCreateResponse>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MeStudyChallengesCreateResponse").append(')') }

  override fun fromJson(reader: JsonReader): MeStudyChallengesCreateResponse {
    // Starts at 0 rather than null, so the non-null cast in the fast path never meets null.
    var challengeRewardId: Int? = 0
    var challengePeriod: Period? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          challengeRewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "challengeRewardId", "challenge_reward_id", reader)
          // Bit 0 stands for challengeRewardId and bit 1 for challengePeriod; both cleared gives
          // 0xfffffffc.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null is accepted here and still clears bit 1, so it yields null without
          // going through the default.
          challengePeriod = periodAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      MeStudyChallengesCreateResponse(
          challengeRewardId = challengeRewardId as Int,
          challengePeriod = challengePeriod
      )
    } else {
      // For example, {} leaves mask0 at -1, so both defaults apply. {"challenge_reward_id":5}
      // gives 0xfffffffe, so only challengePeriod is defaulted.
      val localConstructor: Constructor<MeStudyChallengesCreateResponse> =
          this.constructorRef ?:
          MeStudyChallengesCreateResponse::class.java.getDeclaredConstructor(Int::class.java,
          Period::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          challengeRewardId,
          challengePeriod,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MeStudyChallengesCreateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_reward_id")
    intAdapter.toJson(writer, value.challengeRewardId)
    writer.name("challenge_period")
    periodAdapter.toJson(writer, value.challengePeriod)
    writer.endObject()
  }
}
