/*
 * Converts MeStudyChallengesFriendsResponse to and from JSON, handling only the "followee" key
 * through a delegated list adapter. fromJson uses a bit mask to track whether that key arrived. It
 * then picks either the plain constructor or a reflective default-argument constructor, which is
 * cached after the first lookup.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.StudyChallenge

class MeStudyChallengesFriendsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeStudyChallengesFriendsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("followee")

  private val followeeAdapter: JsonAdapter<List<StudyChallenge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StudyChallenge::class.java),
      emptySet(), "followee")

  @Volatile
  private var constructorRef: Constructor<MeStudyChallengesFriendsResponse>? = null

  override fun fromJson(reader: JsonReader): MeStudyChallengesFriendsResponse {
    var followee: List<StudyChallenge>? = null
    // All bits start set; bit 0 is cleared once followee is read, so an object lacking the key
    // leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws instead of falling back to the default list.
          followee = followeeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followee",
              "followee", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means followee was present and the plain constructor suffices; otherwise
    // the synthetic constructor receives the mask, sees bit 0 still set and substitutes
    // emptyList().
    return if (mask0 == 0xfffffffe.toInt()) {
      MeStudyChallengesFriendsResponse(followee as List<StudyChallenge>)
    } else {
      val localConstructor: Constructor<MeStudyChallengesFriendsResponse> =
          this.constructorRef ?:
          MeStudyChallengesFriendsResponse::class.java.getDeclaredConstructor(List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(followee, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MeStudyChallengesFriendsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followee")
    followeeAdapter.toJson(writer, value_.followee)
    writer.endObject()
  }

  /**
   * Capacity 54 equals the exact length of the built string.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MeStudyChallengesFriendsResponse").append(')')
    }
}
