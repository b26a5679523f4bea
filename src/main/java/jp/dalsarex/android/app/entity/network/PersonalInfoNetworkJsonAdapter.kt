/*
 * Reads and writes PersonalInfoNetwork as a JSON object of eight optional keys, seven holding
 * strings and prefecture holding an integer. fromJson stores each recognised value in a local and
 * clears one bit of an int mask per key seen. If every key appeared, it calls the ordinary
 * constructor. Otherwise it uses the Kotlin default-argument constructor, looked up by reflection
 * and cached, and passes the mask so that absent properties take their declared defaults. toJson
 * writes all eight keys in declaration order, null values included.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PersonalInfoNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalInfoNetwork>() {

    /**
     * Indices 0 to 7 line up with the when branches and with mask bits 0x1 through 0x80 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "family_name", "given_name", "family_name_kana", "given_name_kana", "prefecture",
        "postal_code", "address_building", "telephone_number"
    )

    /**
     * Capacity 41 equals the built length: 21 prefix characters, 19 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String {
        val stringBuilder = StringBuilder(41)
        stringBuilder.append("GeneratedJsonAdapter(").append("PersonalInfoNetwork").append(')')
        return stringBuilder.toString()
    }

    /**
     * No unexpectedNull checks follow its reads, because every target property accepts null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "family_name"
    )

    /**
     * The boxed Integer type lets a JSON null for prefecture come back as null, where a primitive
     * int adapter would reject it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "prefecture"
    )

    /**
     * Holds the reflected constructor once it is found; volatile so other threads see the stored
     * reference. Two threads may both do the lookup, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalInfoNetwork>? = null

    public override fun fromJson(reader: JsonReader): PersonalInfoNetwork {
        // Each bit still set marks a property absent from the JSON, to be filled by its default
        var mask0 = -1
        var familyName: String? = null
        var givenName: String? = null
        var familyNameKana: String? = null
        var givenNameKana: String? = null
        var prefecture: Int? = null
        var postalCode: String? = null
        var addressBuilding: String? = null
        var telephoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    familyName = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so the null
                    // counts as supplied rather than defaulted.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    givenName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    familyNameKana = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    givenNameKana = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    prefecture = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    addressBuilding = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    telephoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped here
                    // together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were present
        if (mask0 == -256) {
            // Clearing bits 0x1 through 0x80 from -1 leaves 0xFFFFFF00, which is -256 as a signed
            // int.
            return PersonalInfoNetwork(
                familyName = familyName,
                givenName = givenName,
                familyNameKana = familyNameKana,
                givenNameKana = givenNameKana,
                prefecture = prefecture,
                postalCode = postalCode,
                addressBuilding = addressBuilding,
                telephoneNumber = telephoneNumber
            )
        }
        // Example: if only family_name and prefecture arrived, mask0 is -1 with bits 0x1 and 0x10
        // cleared, which is -18, and the other six properties take their defaults. These parameter
        // types must match the declared constructor exactly, ending with the int mask and the
        // marker class.
        val localConstructor: Constructor<PersonalInfoNetwork> = this.constructorRef
            ?: PersonalInfoNetwork::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            familyName,
            givenName,
            familyNameKana,
            givenNameKana,
            prefecture,
            postalCode,
            addressBuilding,
            telephoneNumber,
            mask0,
            null
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: PersonalInfoNetwork?
    ): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("family_name")
        stringAdapter.toJson(writer, value.familyName)
        writer.name("given_name")
        stringAdapter.toJson(writer, value.givenName)
        writer.name("family_name_kana")
        stringAdapter.toJson(writer, value.familyNameKana)
        writer.name("given_name_kana")
        stringAdapter.toJson(writer, value.givenNameKana)
        writer.name("prefecture")
        integerAdapter.toJson(writer, value.prefecture)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("address_building")
        stringAdapter.toJson(writer, value.addressBuilding)
        writer.name("telephone_number")
        stringAdapter.toJson(writer, value.telephoneNumber)
        writer.endObject()
    }
}
