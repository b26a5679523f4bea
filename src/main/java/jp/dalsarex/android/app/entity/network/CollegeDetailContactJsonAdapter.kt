/*
 * Maps CollegeDetailContact to and from a JSON object with the keys zip_code, address, addressee,
 * telephone_number and fax_number. fromJson accepts the keys in any order and tracks which ones
 * appeared in a five-bit mask. It then chooses between the primary constructor and a reflectively
 * cached defaults constructor. toJson emits the keys in the order listed, and both directions
 * share one String adapter.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailContactJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailContact>() {

    /**
     * A key's position in this list is the index selectName returns and the bit cleared in the
     * mask, so zip_code is bit 0 and fax_number is bit 4.
     */
    private val options = JsonReader.Options.of(
        "zip_code",
        "address",
        "addressee",
        "telephone_number",
        "fax_number"
    )

    /**
     * Although it is requested under the zipCode name, this adapter serves every property, and
     * none of its callers reject a null result.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "zipCode")

    @Volatile private var constructorRef: Constructor<CollegeDetailContact>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailContact {
        var zipCode: String? = null
        var address: String? = null
        var addressee: String? = null
        var telephoneNumber: String? = null
        var faxNumber: String? = null

        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys leave the mask untouched. An empty object keeps the mask at -1, so
            // all five properties take their defaults.
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name is omitted
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    zipCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    addressee = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    telephoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    faxNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing all five bits gives 0xffffffe0. Example: a payload with only zip_code and
        // fax_number yields 0xffffffee, which sends construction down the reflective path.
        if (mask == 0xffffffe0.toInt()) {
            return CollegeDetailContact(
                zipCode,
                address,
                addressee,
                telephoneNumber,
                faxNumber
            )
        } else {
            val constructor: Constructor<CollegeDetailContact> = constructorRef
                    ?: CollegeDetailContact::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).apply { constructorRef = this }
            // The arguments follow the constructor's parameter order, then the mask and a null
            // marker. newInstance wraps any exception the constructor throws.
            return constructor.newInstance(
                zipCode,
                address,
                addressee,
                telephoneNumber,
                faxNumber,
                mask,
                null
            )
        }
    }

    /**
     * Writes all five keys even when a value is null; the writer's serializeNulls setting decides
     * whether those pairs are kept.
     */
    override fun toJson(writer: JsonWriter, value: CollegeDetailContact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zipCode)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("addressee")
        stringAdapter.toJson(writer, value.addressee)

        writer.name("telephone_number")
        stringAdapter.toJson(writer, value.telephoneNumber)

        writer.name("fax_number")
        stringAdapter.toJson(writer, value.faxNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CollegeDetailContact)"
    }
}
