/*
 * Reads and writes UserRecordExisting as an object with one "exists" key holding an array.
 * fromJson skips unknown keys and clears mask bit 0 when exists is read. If the key never
 * appeared, a cached default-arguments constructor is used, so exists becomes an empty list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.UserRecordExisting.Existing

public final class UserRecordExistingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRecordExisting>() {
  private final val options: JsonReader.Options = JsonReader.Options.of("exists")

  /**
   * This adapter is built for the type List<Existing>, so each array element passes through the
   * adapter Moshi resolves for Existing.
   */
  private final val existsAdapter: JsonAdapter<List<Existing>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Existing::class.java), emptySet(), "exists")

  @Volatile
  private var constructorRef: Constructor<UserRecordExisting>? = null

  public override fun fromJson(reader: JsonReader): UserRecordExisting {
    var exists: List<Existing>? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here fails; only a missing key falls back to the default.
          exists = existsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("exists", "exists", reader)
          mask = mask and (0.inv() xor 1)
        }
      }
    }
    reader.endObject()
    // "exists" was read, so the primary constructor can be used directly.
    if (mask == 0.inv() xor 1) {
      return UserRecordExisting(
          exists = exists as List<Existing>
      )
    }
    // The constructor is cached after the first lookup; it takes the list, the int mask and the
    // marker.
    val localConstructor: Constructor<UserRecordExisting> =
        this.constructorRef ?: UserRecordExisting::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {} the mask stays -1 with bit 0 set, so the passed null is ignored and emptyList() is
    // used.
    return localConstructor.newInstance(exists, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: UserRecordExisting?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exists")
    existsAdapter.toJson(writer, value_.exists)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserRecordExisting").append(')') }
}
