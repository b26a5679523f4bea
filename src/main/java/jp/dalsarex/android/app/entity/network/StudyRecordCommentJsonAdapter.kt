/*
 * Reads and writes StudyRecordComment as a JSON object, with the key names held once in an Options
 * table. fromJson stores each recognised value in a local and tracks in a bitmask which defaulted
 * keys were seen. It then builds the object through the plain constructor, or through the
 * default-argument constructor when any default is needed. That second constructor is looked up
 * once by reflection and cached in constructorRef.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyRecordCommentJsonAdapter(moshi: Moshi) : JsonAdapter<StudyRecordComment>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * depend on those positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment_id",
      "username", "nickname", "user_image_url", "comment", "comment_datetime", "like_count",
      "if_you_like")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "commentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userImageUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "ifYouLike")

  /**
   * Cached after the first decode that needs defaults, and reused by later decodes.
   */
  @Volatile
  private var constructorRef: Constructor<StudyRecordComment>? = null

  override fun fromJson(reader: JsonReader): StudyRecordComment {
    var commentId: Int? = null
    var username: String? = null
    var nickname: String? = null
    var userImageUrl: String? = null
    var comment: String? = null
    var commentDatetime: String? = null
    var likeCount: Int? = 0
    var ifYouLike: Boolean? = false
    // Every bit starts set. Each branch for a defaulted key clears its parameter's bit: index 2
    // clears 4, and so on up to index 7, which clears 128. Bits still set later tell the
    // constructor which defaults to apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> commentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "comment_id", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> {
          // nickname has a default, yet an explicit JSON null still throws; only an absent key
          // gets the default.
          nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
              "nickname", reader)
          mask0 = mask0 and (0 or 4).inv()
        }
        3 -> {
          userImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 or 8).inv()
        }
        4 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 or 16).inv()
        }
        5 -> {
          commentDatetime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 or 32).inv()
        }
        6 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("likeCount",
              "like_count", reader)
          mask0 = mask0 and (0 or 64).inv()
        }
        7 -> {
          ifYouLike = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ifYouLike",
              "if_you_like", reader)
          mask0 = mask0 and (0 or 128).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    return if (mask0 == 0xffffff03.toInt()) {
      // Required keys are checked only here, after the whole object is read. The cast and the !!
      // below hold because bit 4 is cleared only after nickname gets a non-null value, and
      // likeCount and ifYouLike start non-null.
      StudyRecordComment(
          commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
          username = username ?: throw Util.missingProperty("username", "username",
              reader),
          nickname = nickname as String,
          userImageUrl = userImageUrl,
          comment = comment,
          commentDatetime = commentDatetime,
          likeCount = likeCount!!,
          ifYouLike = ifYouLike!!
      )
    } else {
      // Looks up the eight properties followed by an Int mask and a marker parameter, which is the
      // shape of Kotlin's default-argument constructor.
      val localConstructor: Constructor<StudyRecordComment> = this.constructorRef ?:
          StudyRecordComment::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 makes parameters whose bits are still set take their declared defaults
      // instead of the locals.
      localConstructor.newInstance(
          commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
          username ?: throw Util.missingProperty("username", "username", reader),
          nickname,
          userImageUrl,
          comment,
          commentDatetime,
          likeCount,
          ifYouLike,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StudyRecordComment?) {
    // A null value is refused; nullable comments need the adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eight keys in a fixed order, under the same names the reader accepts.
    writer.beginObject()
    writer.name("comment_id")
    intAdapter.toJson(writer, value.commentId)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("nickname")
    stringAdapter.toJson(writer, value.nickname)
    writer.name("user_image_url")
    nullableStringAdapter.toJson(writer, value.userImageUrl)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("comment_datetime")
    nullableStringAdapter.toJson(writer, value.commentDatetime)
    writer.name("like_count")
    intAdapter.toJson(writer, value.likeCount)
    writer.name("if_you_like")
    booleanAdapter.toJson(writer, value.ifYouLike)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StudyRecordComment").append(')')
    }
}
