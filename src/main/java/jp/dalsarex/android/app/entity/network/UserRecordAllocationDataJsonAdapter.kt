/*
 * Reads and writes UserRecordAllocationData as a JSON object keyed by the names in options.
 * fromJson stores each known key in a local, skips unknown keys, and clears a mask bit for each
 * defaulted property it finds. If all eight of those properties appeared, it calls the plain
 * constructor; otherwise it calls a cached default-arguments constructor that receives the mask.
 * Both paths throw if label or value is missing. toJson names all ten keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public final class UserRecordAllocationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRecordAllocationData>() {
  /**
   * A name's position in this list is the index selectName returns, so it must match the when
   * branches below and the mask bit used for each property.
   */
  private final val options: JsonReader.Options = JsonReader.Options.of("label", "color",
      "material_code", "material_title", "material_image_url", "cover_image_url",
      "material_image_preset_name", "material_type", "category_id", "value")

  private final val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private final val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "color")

  /**
   * This adapter is for the boxed Int type, so a JSON null for category_id reads as null.
   */
  private final val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryId")

  private final val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<UserRecordAllocationData>? = null

  public override fun fromJson(reader: JsonReader): UserRecordAllocationData {
    var label: String? = null
    var color: String? = null
    var materialCode: String? = null
    var materialTitle: String? = null
    var materialImageUrl: String? = null
    var coverImageUrl: String? = null
    var materialImagePresetName: String? = null
    var materialType: String? = null
    var categoryId: Int? = null
    var value: Int? = null
    // All bits start set. Reading color clears bit 1 (2), and so on up to categoryId at bit 8
    // (256), so a bit that is still set means that key never appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for label fails here, while a missing label fails only when the object is
        // built.
        0 -> label = labelAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> {
          color = stringAdapter.fromJson(reader)
          // An explicit null still counts as read, so the bit is cleared and color stays null.
          mask = mask and (0.inv() xor 2)
        }
        2 -> {
          materialCode = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 4)
        }
        3 -> {
          materialTitle = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 8)
        }
        4 -> {
          materialImageUrl = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 16)
        }
        5 -> {
          coverImageUrl = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 32)
        }
        6 -> {
          materialImagePresetName = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 64)
        }
        7 -> {
          materialType = stringAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 128)
        }
        8 -> {
          categoryId = integerAdapter.fromJson(reader)
          mask = mask and (0.inv() xor 256)
        }
        // value has no default and no mask bit, so its absence is reported at construction.
        9 -> value = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // Every property with a default was read, so the primary constructor can be used directly.
    if (mask == 0.inv() xor 510) {
      // With all ten keys present, mask equals ~0 xor 510 (bits 1 to 8 cleared), so this direct
      // call runs.
      return UserRecordAllocationData(
          label = label ?: throw Util.missingProperty("label", "label", reader),
          color = color,
          materialCode = materialCode,
          materialTitle = materialTitle,
          materialImageUrl = materialImageUrl,
          coverImageUrl = coverImageUrl,
          materialImagePresetName = materialImagePresetName,
          materialType = materialType,
          categoryId = categoryId,
          value = value ?: throw Util.missingProperty("value__", "value", reader)
      )
    }
    val localConstructor: Constructor<UserRecordAllocationData> =
        this.constructorRef ?: UserRecordAllocationData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Each parameter whose bit is still set takes its declared default. For example, JSON with
    // only label, color and value gives mask = -1 and ~2, so materialCode through categoryId get
    // their null defaults. The last null fills the marker slot.
    return localConstructor.newInstance(
        label ?: throw Util.missingProperty("label", "label", reader),
        color,
        materialCode,
        materialTitle,
        materialImageUrl,
        coverImageUrl,
        materialImagePresetName,
        materialType,
        categoryId,
        value ?: throw Util.missingProperty("value__", "value", reader),
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserRecordAllocationData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written under their keys or dropped, depending on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value_.label)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("material_code")
    stringAdapter.toJson(writer, value_.materialCode)
    writer.name("material_title")
    stringAdapter.toJson(writer, value_.materialTitle)
    writer.name("material_image_url")
    stringAdapter.toJson(writer, value_.materialImageUrl)
    writer.name("cover_image_url")
    stringAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("material_image_preset_name")
    stringAdapter.toJson(writer, value_.materialImagePresetName)
    writer.name("material_type")
    stringAdapter.toJson(writer, value_.materialType)
    writer.name("category_id")
    integerAdapter.toJson(writer, value_.categoryId)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UserRecordAllocationData").append(')') }
}
