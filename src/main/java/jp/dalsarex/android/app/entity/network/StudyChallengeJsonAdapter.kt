/*
 * Turns a JSON object into a StudyChallenge and back, reading each of its nineteen known names
 * with a Moshi adapter chosen by value type. fromJson records which names it saw in a bit mask,
 * one bit per position in options. It uses that mask to choose between the plain constructor and
 * the synthetic default-applying constructor, which it finds once by reflection and caches. toJson
 * writes the same nineteen names in the same order, and the adapters and the cached constructor
 * are the only state shared between calls.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class StudyChallengeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StudyChallenge>() {
  /**
   * A name's position in this list is the index selectName returns and also the mask bit its
   * branch clears, so reordering or inserting a name means renumbering the when branches and the
   * mask constants together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_image_url",
      "username", "nickname", "user", "challenge_reward_id", "duration", "amount", "unit", "ratio",
      "comment", "challenge_duration", "challenge_amount", "challenge_period",
      "elapsed_time_ratio", "prev_duration", "prev_amount", "prev_ratio", "reward_ratio")

  /**
   * One adapter per value type is shared by every field of that type; the name argument only
   * labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userImageUrl")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  /**
   * Non-null Int adapter, used for challenge_reward_id and ratio; a JSON null for either makes
   * fromJson throw rather than fall back to a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "challengeRewardId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "duration")

  private val nullablePeriodAdapter: JsonAdapter<Period?> = moshi.adapter(Period::class.java,
      emptySet(), "challengePeriod")

  @Volatile
  private var constructorCache: Constructor<StudyChallenge>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StudyChallenge)"

  override fun fromJson(reader: JsonReader): StudyChallenge {
    return reader.run {
      // Starts with all 32 bits set; reading option n clears bit n, so low bits still set
      // afterwards mark fields absent from the JSON.
      var mask = -1
      var userId: Int? = null
      var userImageUrl: String? = null
      var username: String? = null
      var nickname: String? = null
      var user: User? = null
      // Placeholder for the primitive parameters; when the key is absent its mask bit stays set
      // and the synthetic constructor substitutes the declared default for this 0.
      var challengeRewardId: Int = 0
      var duration: Long? = null
      var amount: Int? = null
      var unit: String? = null
      var ratio: Int = 0
      var comment: String? = null
      var challengeDuration: Int? = null
      var challengeAmount: Int? = null
      var challengePeriod: Period? = null
      var elapsedTimeRatio: Int? = null
      var prevDuration: Long? = null
      var prevAmount: Long? = null
      var prevRatio: Int? = null
      var rewardRatio: Int? = null
      beginObject()
      // Names may arrive in any order and any subset; a repeated name overwrites the earlier value
      // and clears the same bit again.
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            userId = nullableIntAdapter.fromJson(this)
            // Clears bit 0 even when the value read is null, because an explicit null counts as
            // present and suppresses the default.
            mask = mask and 0xFFFFFFFE.toInt()
          }
          1 -> {
            userImageUrl = nullableStringAdapter.fromJson(this)
            mask = mask and 0xFFFFFFFD.toInt()
          }
          2 -> {
            username = nullableStringAdapter.fromJson(this)
            mask = mask and 0xFFFFFFFB.toInt()
          }
          3 -> {
            nickname = nullableStringAdapter.fromJson(this)
            mask = mask and 0xFFFFFFF7.toInt()
          }
          4 -> {
            user = nullableUserAdapter.fromJson(this)
            mask = mask and 0xFFFFFFEF.toInt()
          }
          5 -> {
            challengeRewardId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                "challengeRewardId", "challenge_reward_id", this)
            mask = mask and 0xFFFFFFDF.toInt()
          }
          6 -> {
            duration = nullableLongAdapter.fromJson(this)
            mask = mask and 0xFFFFFFBF.toInt()
          }
          7 -> {
            amount = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFFFF7F.toInt()
          }
          8 -> {
            unit = nullableStringAdapter.fromJson(this)
            mask = mask and 0xFFFFFEFF.toInt()
          }
          9 -> {
            ratio = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("ratio", "ratio", this)
            mask = mask and 0xFFFFFDFF.toInt()
          }
          10 -> {
            comment = nullableStringAdapter.fromJson(this)
            mask = mask and 0xFFFFFBFF.toInt()
          }
          11 -> {
            challengeDuration = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFFF7FF.toInt()
          }
          12 -> {
            challengeAmount = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFFEFFF.toInt()
          }
          13 -> {
            challengePeriod = nullablePeriodAdapter.fromJson(this)
            mask = mask and 0xFFFFDFFF.toInt()
          }
          14 -> {
            elapsedTimeRatio = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFFBFFF.toInt()
          }
          15 -> {
            prevDuration = nullableLongAdapter.fromJson(this)
            mask = mask and 0xFFFF7FFF.toInt()
          }
          16 -> {
            prevAmount = nullableLongAdapter.fromJson(this)
            mask = mask and 0xFFFEFFFF.toInt()
          }
          17 -> {
            prevRatio = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFDFFFF.toInt()
          }
          18 -> {
            rewardRatio = nullableIntAdapter.fromJson(this)
            mask = mask and 0xFFFBFFFF.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Unknown keys are consumed whole, so extra fields neither fail parsing nor affect the
            // mask.
            skipValue()
          }
        }
      }
      endObject()
      // Only bits 19 and up stay set when all nineteen names appeared; for example, a payload
      // without "comment" leaves bit 10 set, giving 0xfff80400, which takes the reflective path
      // below.
      if (mask == 0xfff80000.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        @Suppress("UNCHECKED_CAST")
        return StudyChallenge(
            userId,
            userImageUrl,
            username,
            nickname,
            user,
            challengeRewardId,
            duration,
            amount,
            unit,
            ratio,
            comment,
            challengeDuration,
            challengeAmount,
            challengePeriod,
            elapsedTimeRatio,
            prevDuration,
            prevAmount,
            prevRatio,
            rewardRatio
        )
      }
      // Some parameters are missing, use the synthetic constructor that applies defaults by mask
      var constructor: Constructor<StudyChallenge>? = constructorCache
      if (constructor == null) {
        // Parameter types must match the compiled constructor exactly: primitive int for the two
        // non-null Int fields, boxed types for the nullable ones, then an int for the mask and the
        // marker type last.
        constructor = StudyChallenge::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, User::class.java,
            Int::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Period::class.java,
            Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Stored after the lookup so later partial payloads skip the reflective search.
        this@StudyChallengeJsonAdapter.constructorCache = constructor
      }
      // Suppressing the warning because newInstance expects elements to be not-null and $mask and
      // $marker are primitives anyway
      @Suppress("UNCHECKED_CAST")
      constructor.newInstance(
          userId,
          userImageUrl,
          username,
          nickname,
          user,
          challengeRewardId,
          duration,
          amount,
          unit,
          ratio,
          comment,
          challengeDuration,
          challengeAmount,
          challengePeriod,
          elapsedTimeRatio,
          prevDuration,
          prevAmount,
          prevRatio,
          rewardRatio,
          mask,
          null
      )
    }
  }

  /**
   * Writes every name regardless of value; null fields go through the nullable adapters, so
   * whether their names appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StudyChallenge?) {
    // Null is rejected here; callers that may hold null need the nullSafe() wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("user_id")
      nullableIntAdapter.toJson(this, value.userId)
      name("user_image_url")
      nullableStringAdapter.toJson(this, value.userImageUrl)
      name("username")
      nullableStringAdapter.toJson(this, value.username)
      name("nickname")
      nullableStringAdapter.toJson(this, value.nickname)
      name("user")
      nullableUserAdapter.toJson(this, value.user)
      name("challenge_reward_id")
      intAdapter.toJson(this, value.challengeRewardId)
      name("duration")
      nullableLongAdapter.toJson(this, value.duration)
      name("amount")
      nullableIntAdapter.toJson(this, value.amount)
      name("unit")
      nullableStringAdapter.toJson(this, value.unit)
      name("ratio")
      intAdapter.toJson(this, value.ratio)
      name("comment")
      nullableStringAdapter.toJson(this, value.comment)
      name("challenge_duration")
      nullableIntAdapter.toJson(this, value.challengeDuration)
      name("challenge_amount")
      nullableIntAdapter.toJson(this, value.challengeAmount)
      name("challenge_period")
      nullablePeriodAdapter.toJson(this, value.challengePeriod)
      name("elapsed_time_ratio")
      nullableIntAdapter.toJson(this, value.elapsedTimeRatio)
      name("prev_duration")
      nullableLongAdapter.toJson(this, value.prevDuration)
      name("prev_amount")
      nullableLongAdapter.toJson(this, value.prevAmount)
      name("prev_ratio")
      nullableIntAdapter.toJson(this, value.prevRatio)
      name("reward_ratio")
      nullableIntAdapter.toJson(this, value.rewardRatio)
      endObject()
    }
  }
}
