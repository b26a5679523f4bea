/*
 * Reads and writes one Existing entry from an object with "date" and "existing" keys. fromJson
 * skips unknown keys and clears mask bit 0 or 1 as each known key is read. With both keys present
 * it calls the plain constructor; otherwise it uses a cached default-arguments constructor, so
 * each absent key takes its declared default. toJson writes date, then existing.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.UserRecordExisting.Existing

public final class UserRecordExisting_ExistingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Existing>() {
  private final val options: JsonReader.Options = JsonReader.Options.of("date", "existing")

  private final val dateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private final val existingAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "existing")

  @Volatile
  private var constructorRef: Constructor<Existing>? = null

  public override fun fromJson(reader: JsonReader): Existing {
    var date: String? = null
    // When the key is absent this starting false is ignored, because the still-set mask bit makes
    // the constructor apply the declared default instead.
    var existing: Boolean? = false
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = dateAdapter.fromJson(reader)
          // A JSON null is kept as null and still clears the bit.
          mask = mask and (0.inv() xor 1)
        }
        1 -> {
          // Unlike date, a JSON null for existing fails.
          existing = existingAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("existing", "existing", reader)
          mask = mask and (0.inv() xor 2)
        }
      }
    }
    reader.endObject()
    // Both properties were read, so the primary constructor can be used directly.
    if (mask == 0.inv() xor 3) {
      return Existing(
          date = date,
          existing = existing as Boolean
      )
    }
    val localConstructor: Constructor<Existing> = this.constructorRef ?:
        Existing::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, {"date":"d"} leaves mask = -1 and ~1 with bit 1 still set, so date is taken as
    // read and existing comes from its default, false.
    return localConstructor.newInstance(
        date,
        existing,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Existing?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("existing")
    existingAdapter.toJson(writer, value_.existing)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UserRecordExisting.Existing").append(')') }
}
