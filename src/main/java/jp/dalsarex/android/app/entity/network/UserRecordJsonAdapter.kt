/*
 * Converts between JSON objects and UserRecord, mapping sixteen snake_case keys to properties.
 * fromJson reads keys in any order through the options table and tracks which properties appeared
 * in a bitmask. When all sixteen were seen it builds the record directly; otherwise it goes
 * through UserRecord's default-argument constructor, which is looked up by reflection once and
 * cached. toJson writes all sixteen keys in the table's order. Both directions share the three
 * delegate adapters taken from the Moshi instance passed in, and the index order of options must
 * match the when branches and the mask bits.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserRecordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRecord>() {
    /**
     * Each name's index is what selectName returns, and fromJson's branches 0 to 15 and bits
     * 0x0001 to 0x8000 assume this order, so inserting or reordering a key shifts every later
     * branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "record_id",
        "record_date",
        "record_start",
        "record_datetime",
        "material_code",
        "material_title",
        "material_image_url",
        "cover_image_url",
        "material_image_preset_name",
        "material_type",
        "duration",
        "amount",
        "start_position",
        "end_position",
        "unit",
        "record_comment"
    )

    /**
     * Used for the three non-null Int properties; a null from it is turned into unexpectedNull,
     * naming both the property and the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "recordId"
    )

    /**
     * Shared by all eleven String? properties; the last argument only names a property for error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "recordDate"
    )

    /**
     * Boxed Integer type so startPosition and endPosition can hold JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "startPosition"
    )

    @Volatile
    private var constructorRef: Constructor<UserRecord>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(UserRecord)"

    override fun fromJson(reader: JsonReader): UserRecord {
        // All 32 bits start set and each key read clears its own bit, so the upper sixteen always
        // stay set and a fully read object leaves exactly 0xFFFF0000.
        var mask = -1
        var recordId: Int = 0
        var recordDate: String? = null
        var recordStart: String? = null
        var recordDatetime: String? = null
        var materialCode: String? = null
        var materialTitle: String? = null
        var materialImageUrl: String? = null
        var coverImageUrl: String? = null
        var materialImagePresetName: String? = null
        var materialType: String? = null
        var duration: Int = 0
        var amount: Int = 0
        var startPosition: Int? = null
        var endPosition: Int? = null
        var unit: String? = null
        var recordComment: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already cleared, so
            // duplicates do not change the mask.
            when (reader.selectName(options)) {
                0 -> {
                    recordId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordId", "record_id", reader
                    )
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so the record receives null
                    // rather than whatever default the constructor holds for this property.
                    recordDate = stringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    recordStart = stringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    recordDatetime = stringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    materialCode = stringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    materialTitle = stringAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    materialImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    coverImageUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    materialImagePresetName = stringAdapter.fromJson(reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    materialType = stringAdapter.fromJson(reader)
                    mask = mask and 0x0200.inv()
                }
                10 -> {
                    duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration", "duration", reader
                    )
                    mask = mask and 0x0400.inv()
                }
                11 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                    mask = mask and 0x0800.inv()
                }
                12 -> {
                    startPosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    endPosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    unit = stringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    recordComment = stringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped here; unknown keys never touch the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no default values are needed
        if (mask == 0xFFFF0000.toInt()) {
            return UserRecord(
                recordId = recordId,
                recordDate = recordDate,
                recordStart = recordStart,
                recordDatetime = recordDatetime,
                materialCode = materialCode,
                materialTitle = materialTitle,
                materialImageUrl = materialImageUrl,
                coverImageUrl = coverImageUrl,
                materialImagePresetName = materialImagePresetName,
                materialType = materialType,
                duration = duration,
                amount = amount,
                startPosition = startPosition,
                endPosition = endPosition,
                unit = unit,
                recordComment = recordComment
            )
        } else {
            // The synthetic constructor fills in defaults for the properties whose mask bit is still set
            @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list must match the declared types in order: int for the three
                // non-null Int properties, Integer for the two nullable positions, then the int
                // mask and the marker type. A mismatch throws NoSuchMethodException on the first
                // partial object.
                localConstructor = UserRecord::class.java.getDeclaredConstructor(
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Int::class.java,
                    java.lang.Integer::class.java,
                    java.lang.Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    constructorRef = this
                }
            }
            // Example: an object missing only amount leaves bit 0x0800 set, so mask is 0xFFFF0800
            // and the direct branch is skipped. Amount's local 0 is still passed, but the set bit
            // tells the constructor to use its own default. The trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                recordId,
                recordDate,
                recordStart,
                recordDatetime,
                materialCode,
                materialTitle,
                materialImageUrl,
                coverImageUrl,
                materialImagePresetName,
                materialType,
                duration,
                amount,
                startPosition,
                endPosition,
                unit,
                recordComment,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserRecord?) {
        // Only a non-null record can be written; callers that need null output wrap this adapter
        // with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written with the same spelling as options, so renaming a key means editing both
        // places to keep round trips working.
        writer.name("record_id")
        intAdapter.toJson(writer, value.recordId)
        writer.name("record_date")
        stringAdapter.toJson(writer, value.recordDate)
        writer.name("record_start")
        stringAdapter.toJson(writer, value.recordStart)
        writer.name("record_datetime")
        stringAdapter.toJson(writer, value.recordDatetime)
        writer.name("material_code")
        stringAdapter.toJson(writer, value.materialCode)
        writer.name("material_title")
        stringAdapter.toJson(writer, value.materialTitle)
        writer.name("material_image_url")
        stringAdapter.toJson(writer, value.materialImageUrl)
        writer.name("cover_image_url")
        stringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("material_image_preset_name")
        stringAdapter.toJson(writer, value.materialImagePresetName)
        writer.name("material_type")
        stringAdapter.toJson(writer, value.materialType)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("start_position")
        nullableIntAdapter.toJson(writer, value.startPosition)
        writer.name("end_position")
        nullableIntAdapter.toJson(writer, value.endPosition)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("record_comment")
        stringAdapter.toJson(writer, value.recordComment)
        writer.endObject()
    }
}
