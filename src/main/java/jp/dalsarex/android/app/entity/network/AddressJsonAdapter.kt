/*
 * Converts Address to and from JSON objects keyed prefecture_code, city and town. fromJson reads
 * the keys in any order into locals and clears one bit of an inverted mask for each key it sees.
 * If all three keys appeared, it calls the Address constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor, found once by reflection and cached, so that missing keys
 * take their declared defaults. toJson always writes the three keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefecture_code", "city",
        "town")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "prefecture_code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "city")

    /**
     * Cached across calls; Volatile makes a constructor stored by one thread visible to others,
     * and concurrent first calls just store the same lookup result.
     */
    @Volatile
    private var constructorRef: Constructor<Address>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Address").append(')')
    }

    override fun fromJson(reader: JsonReader): Address {
        var prefectureCode: Int = 0
        var city: String? = null
        var town: String? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when prefecture_code, city or
        // town is read, and any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        // A repeated key is read again, so its later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than putting null into the non-null Int; only
                    // an absent key falls back to the default.
                    prefectureCode = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prefecture_code", "prefecture_code", reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    city = stringAdapter.fromJson(reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    town = stringAdapter.fromJson(reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the starting -1 with its low three bits cleared, meaning all three keys
        // were present and no default is needed.
        if (mask0 == 0xfffffff8.toInt()) {
            return Address(
                prefectureCode = prefectureCode,
                city = city,
                town = town
            )
        } else {
            // Example: {"city":"x"} leaves mask0 at 0xfffffffd, so bits 0 and 2 stay set and the
            // constructor below yields prefectureCode 0 and town null.
            val localConstructor: Constructor<Address> =
                this.constructorRef ?:
                    Address::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                            String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only separates the defaults
            // constructor from the public one.
            return localConstructor.newInstance(
                prefectureCode,
                city,
                town,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        // Null values are rejected; callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefecture_code")
        intAdapter.toJson(writer, value.prefectureCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.endObject()
    }
}
