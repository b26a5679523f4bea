/*
 * Converts CollegeDocument objects to and from JSON, mapping snake_case keys to the Kotlin
 * properties, with child adapters from the Moshi instance shared among properties of the same
 * type. fromJson requires id, key and name, and fails if any of them is absent or null. It tracks
 * which of the nine defaulted properties appeared in a bit mask, then calls the plain constructor
 * when all nine were present and the reflected defaults constructor otherwise, caching it after
 * the first lookup. toJson writes all twelve keys in the order of the options list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDocument>() {
    /**
     * Positions here are the indexes that selectName returns and the bits that defaulted keys
     * clear in fromJson, so reordering this list breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "name",
            "price", "shipping_method", "document_type", "image_url", "retailer", "college_detail",
            "requested", "service_fee", "selected")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    private val priceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "price")

    /**
     * Shared by shipping_method, document_type, image_url and retailer; stringAdapter likewise
     * serves both key and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shippingMethod")

    private val collegeDetailAdapter: JsonAdapter<CollegeDetail?> =
            moshi.adapter(CollegeDetail::class.java, emptySet(), "collegeDetail")

    /**
     * The boxed type matches the nullable Boolean? property, so an explicit JSON null reads as
     * null rather than failing; serviceFeeAdapter does the same for Int?.
     */
    private val requestedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "requested")

    private val serviceFeeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "serviceFee")

    private val selectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<CollegeDocument>? = null

    /**
     * The capacity of 37 is the exact length: 21 prefix characters, 15 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CollegeDocument").append(')')
    }

    override fun fromJson(reader: JsonReader): CollegeDocument {
        // id, key and name have no defaults, so they start as null to detect absence instead of
        // carrying a mask bit.
        var id: Long? = null
        var key: String? = null
        var name: String? = null
        var price: Int = 0
        var shippingMethod: String? = null
        var documentType: String? = null
        var imageUrl: String? = null
        var retailer: String? = null
        var collegeDetail: CollegeDetail? = null
        var requested: Boolean? = null
        var serviceFee: Int? = null
        var selected: Boolean = false
        // Each defaulted key clears bit n for constructor parameter n, from bit 3 for price to bit
        // 11 for selected; bits 0 to 2 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                            reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }

                3 -> {
                    // price is a non-null Int with a default, so an explicit null throws, while an
                    // absent key leaves bit 3 set and the constructor uses the default of 0.
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                            "price", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    shippingMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    documentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    retailer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    collegeDetail = collegeDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    // An absent key and a null differ here. Without the key, bit 9 stays set and
                    // requested takes its default of false. With "requested": null, the bit is
                    // cleared and null is stored. serviceFee behaves the same way with its default
                    // of 0.
                    requested = requestedAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    serviceFee = serviceFeeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    selected = selectedAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff007 keeps bits 0 to 2 and bits 12 and up set, and clears bits 3 to 11, so the
        // check holds only when all nine defaulted keys were read. For example, a body with just
        // id, key, name and price gives 0xfffffff7 and goes down the reflective path.
        return if (mask0 == 0xfffff007.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CollegeDocument(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    key = key ?: throw Util.missingProperty("key", "key", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    price = price,
                    shippingMethod = shippingMethod,
                    documentType = documentType,
                    imageUrl = imageUrl,
                    retailer = retailer,
                    collegeDetail = collegeDetail,
                    requested = requested,
                    serviceFee = serviceFee,
                    selected = selected
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CollegeDocument> = this.constructorRef
                    ?: CollegeDocument::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    CollegeDetail::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The lookup above uses primitive types for price and selected and boxed types for
            // requested and serviceFee, matching each parameter's nullability, followed by an Int
            // mask and the marker. The missing-property checks run before the constructor on both
            // paths, so an absent id, key or name always throws.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    key ?: throw Util.missingProperty("key", "key", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    price,
                    shippingMethod,
                    documentType,
                    imageUrl,
                    retailer,
                    collegeDetail,
                    requested,
                    serviceFee,
                    selected,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDocument?) {
        // Writing a null value is refused; as the message says, the adapter must be wrapped in
        // nullSafe to do that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the twelve constructor properties are written; the derived retailer flag is not a
        // key and is recomputed whenever an object is constructed.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("shipping_method")
        nullableStringAdapter.toJson(writer, value.shippingMethod)
        writer.name("document_type")
        nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("retailer")
        nullableStringAdapter.toJson(writer, value.retailer)
        writer.name("college_detail")
        collegeDetailAdapter.toJson(writer, value.collegeDetail)
        writer.name("requested")
        requestedAdapter.toJson(writer, value.requested)
        writer.name("service_fee")
        serviceFeeAdapter.toJson(writer, value.serviceFee)
        writer.name("selected")
        selectedAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
