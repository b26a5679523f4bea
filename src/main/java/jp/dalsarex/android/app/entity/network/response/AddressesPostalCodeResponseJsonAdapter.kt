/*
 * Reads and writes AddressesPostalCodeResponse as a JSON object with one optional key, address.
 * fromJson records in a bit mask whether the key appeared. If it did, it calls the constructor
 * directly. If it did not, it calls the Kotlin default-argument constructor through reflection so
 * the declared default applies.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Address

internal class AddressesPostalCodeResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AddressesPostalCodeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("address")

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter(
            Address::class.java, emptySet(), "address")

    @Volatile
    private var constructorRef: Constructor<AddressesPostalCodeResponse>? = null

    override fun fromJson(reader: JsonReader): AddressesPostalCodeResponse {
        // All bits set means every defaulted parameter is still unsupplied. Bit 0 stands for
        // address.
        var mask0 = -1
        var address: Address? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and still clears the bit, because address is
                    // nullable.
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the key present, mask0 equals ~1 (-2) and the plain constructor is used. With {} it
        // stays -1 and the reflective path runs.
        return if (mask0 == 0x00000001.inv()) {
            AddressesPostalCodeResponse(
                    address = address
            )
        } else {
            val localConstructor: Constructor<AddressesPostalCodeResponse> =
                    this.constructorRef ?: AddressesPostalCodeResponse::class.java.getDeclaredConstructor(Address::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(address, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressesPostalCodeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "AddressesPostalCodeResponse" + ")"
}
