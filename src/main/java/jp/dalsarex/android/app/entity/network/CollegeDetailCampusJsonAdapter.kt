/*
 * A Moshi adapter that reads and writes CollegeDetailCampus as an object with name, address and
 * access keys. fromJson records the keys it finds in a bitmask and then picks either the direct
 * constructor or a cached defaults constructor. toJson writes the three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailCampusJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailCampus>() {

    private val options = JsonReader.Options.of(
        "name",
        "address",
        "access"
    )

    /**
     * One String adapter serves all three properties. A JSON null yields null and still counts as
     * present.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    @Volatile private var constructorRef: Constructor<CollegeDetailCampus>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailCampus {
        var name: String? = null
        var address: String? = null
        var access: String? = null

        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name is omitted
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    access = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 means bits 0–2 are all clear. Example: {"address":"x"} clears only bit 1,
        // leaving 0xfffffffd, so name and access take their declared defaults.
        if (mask == 0xfffffff8.toInt()) {
            return CollegeDetailCampus(name, address, access)
        } else {
            // This constructor is looked up once and cached in constructorRef. Its Integer.TYPE
            // parameter carries the mask, and the marker parameter receives null.
            val constructor: Constructor<CollegeDetailCampus> = constructorRef
                    ?: CollegeDetailCampus::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { constructorRef = this }
            return constructor.newInstance(name, address, access, mask, null)
        }
    }

    /**
     * Rejects a null value instead of writing JSON null; wrap the adapter with nullSafe() for
     * that. Null fields are still passed to the writer, whose serializeNulls setting decides
     * whether they are kept.
     */
    override fun toJson(writer: JsonWriter, value: CollegeDetailCampus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("access")
        stringAdapter.toJson(writer, value.access)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollegeDetailCampus)"
    }
}
