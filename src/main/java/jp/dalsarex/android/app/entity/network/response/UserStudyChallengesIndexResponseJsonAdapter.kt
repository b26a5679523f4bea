/*
 * Converts UserStudyChallengesIndexResponse to and from a JSON object with the keys current_week
 * and last_week, both handled by one StudyChallenge adapter. fromJson records in a bit mask which
 * keys appeared. When either key is absent, it calls the Kotlin default-arguments constructor,
 * found by reflection and cached, so that the class's own defaults fill the gap. toJson always
 * writes both keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.StudyChallenge

class UserStudyChallengesIndexResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserStudyChallengesIndexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_week", "last_week")

  private val challengeAdapter: JsonAdapter<StudyChallenge> = moshi.adapter<StudyChallenge>(
      StudyChallenge::class.java, emptySet(), "currentWeek")

  /**
   * This is looked up on the first read that lacks a key. Concurrent first reads may each look it
   * up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<UserStudyChallengesIndexResponse>? = null

  override fun fromJson(reader: JsonReader): UserStudyChallengesIndexResponse {
    var currentWeek: StudyChallenge? = null
    var lastWeek: StudyChallenge? = null
    // All bits start set; bit 0 is cleared for current_week and bit 1 for last_week. For example,
    // JSON with only current_week leaves 0xfffffffe, which fails the check below.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here, so a null returned by the adapter is kept, and the key
          // still counts as read.
          currentWeek = challengeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          lastWeek = challengeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were read, so the primary constructor can be used.
    if (mask0 == 0xfffffffc.toInt()) {
      return UserStudyChallengesIndexResponse(currentWeek, lastWeek)
    } else {
      val localConstructor: Constructor<UserStudyChallengesIndexResponse> =
          this.constructorRef ?:
          UserStudyChallengesIndexResponse::class.java.getDeclaredConstructor(StudyChallenge::class.java, StudyChallenge::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask's set bits tell the constructor which parameters to replace with their defaults.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(currentWeek,
          lastWeek,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: UserStudyChallengesIndexResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_week")
    challengeAdapter.toJson(writer, value.currentWeek)
    writer.name("last_week")
    challengeAdapter.toJson(writer, value.lastWeek)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("UserStudyChallengesIndexResponse").append(')') }
}
