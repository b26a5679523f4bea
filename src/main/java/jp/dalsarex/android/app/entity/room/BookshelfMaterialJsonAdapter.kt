/*
 * Moshi adapter that reads and writes BookshelfMaterial as a flat JSON object keyed by Kotlin
 * property names. Reading scans each key against a prebuilt options table, stores each value in a
 * nullable local, and skips unknown keys. After the object closes, it checks that the five
 * required fields arrived before building the object. Writing emits all eleven keys in a fixed
 * order. Four delegate adapters, taken from the Moshi instance at construction, do the per-value
 * work.
 */
package jp.dalsarex.android.app.entity.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookshelfMaterialJsonAdapter(moshi: Moshi) : JsonAdapter<BookshelfMaterial>() {

    /**
     * The position in this list is the number selectName returns, so the order must match the when
     * branches in fromJson: 0 is materialCode, 3 is categoryId and 10 is materialImagePresetName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "materialCode", "unit", "status", "categoryId", "materialImageUrl", "coverImageUrl",
        "materialTitle", "owner", "startPosition", "endPosition", "materialImagePresetName"
    )

    /**
     * This one adapter serves all four required string fields, even though it is created under the
     * name materialCode.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "materialCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "categoryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "materialImageUrl")

    /**
     * javaObjectType asks for the boxed Integer type, so this delegate's type allows null for the
     * optional start and end positions.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "startPosition")

    /**
     * Every local starts as null. A key seen twice keeps the later value, and an optional key that
     * never appears leaves its field null.
     */
    override fun fromJson(reader: JsonReader): BookshelfMaterial {
        reader.beginObject()
        var materialCode: String? = null
        var unit: String? = null
        var status: String? = null
        var categoryId: Long? = null
        var materialImageUrl: String? = null
        var coverImageUrl: String? = null
        var materialTitle: String? = null
        var owner: String? = null
        var startPosition: Int? = null
        var endPosition: Int? = null
        var materialImagePresetName: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for a key that is not
            // in the list.
            when (reader.selectName(this.options)) {
                // unknown name
                -1 -> {
                    // Both the name and its value must be skipped, or the next selectName would
                    // land on the value instead of the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field fails here at once, and the error names
                    // both the property and the JSON key.
                    materialCode =
                            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "materialCode", "materialCode", reader)
                }
                1 -> {
                    unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit",
                        "unit", reader)
                }
                2 -> {
                    status =
                            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                                "status", reader)
                }
                3 -> {
                    categoryId =
                            this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                                "categoryId", reader)
                }
                4 -> {
                    // Optional field, so an explicit JSON null and an absent key both end up as
                    // null.
                    materialImageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    coverImageUrl = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    materialTitle =
                            this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "materialTitle", "materialTitle", reader)
                }
                7 -> {
                    owner = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    startPosition = this.nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    endPosition = this.nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    materialImagePresetName = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        // The required-field checks run only after the whole object is consumed. For example,
        // {"materialCode":"A"} passes the loop and then fails at the unit check as a missing
        // property, not as an unexpected null.
        reader.endObject()
        if (materialCode == null) {
            throw Util.missingProperty("materialCode", "materialCode", reader)
        }
        if (unit == null) {
            throw Util.missingProperty("unit", "unit", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (categoryId == null) {
            throw Util.missingProperty("categoryId", "categoryId", reader)
        }
        if (materialTitle == null) {
            throw Util.missingProperty("materialTitle", "materialTitle", reader)
        }
        // The null checks above smart-cast the required locals to non-null types here.
        return BookshelfMaterial(materialCode, unit, status, categoryId, materialImageUrl,
                coverImageUrl, materialTitle, owner, startPosition, endPosition,
                materialImagePresetName)
    }

    /**
     * A null value is refused at once. Writing a nullable value needs the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value: BookshelfMaterial?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same names as the options list, so
        // fromJson can read this output back without any unknown-key skips.
        writer.beginObject()
        writer.name("materialCode")
        this.stringAdapter.toJson(writer, value.materialCode)
        writer.name("unit")
        this.stringAdapter.toJson(writer, value.unit)
        writer.name("status")
        this.stringAdapter.toJson(writer, value.status)
        writer.name("categoryId")
        this.longAdapter.toJson(writer, value.categoryId)
        writer.name("materialImageUrl")
        this.nullableStringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("coverImageUrl")
        this.nullableStringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("materialTitle")
        this.stringAdapter.toJson(writer, value.materialTitle)
        writer.name("owner")
        this.nullableStringAdapter.toJson(writer, value.owner)
        writer.name("startPosition")
        this.nullableIntAdapter.toJson(writer, value.startPosition)
        writer.name("endPosition")
        this.nullableIntAdapter.toJson(writer, value.endPosition)
        writer.name("materialImagePresetName")
        this.nullableStringAdapter.toJson(writer, value.materialImagePresetName)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BookshelfMaterial)"
    }
}
