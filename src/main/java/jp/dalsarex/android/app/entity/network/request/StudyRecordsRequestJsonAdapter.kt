/*
 * Converts StudyRecordsRequest to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and reads it with one of five
 * type-specific adapters built once from the Moshi instance. It also records in a bit mask which
 * defaulted parameters were present. It then builds the object either directly or through Kotlin's
 * synthetic defaults constructor, which it looks up by reflection the first time and caches.
 * toJson writes the eleven keys back in the same order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StudyRecordsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StudyRecordsRequest>() {
    /**
     * Each name's position here is the index that selectName returns. It must stay in step with
     * the when branches below and with the constructor parameter order that the mask bits follow.
     */
    private val options = JsonReader.Options.of("material_code",
            "record_datetime",
            "duration",
            "amount",
            "start_position",
            "end_position",
            "comment",
            "connect_with_facebook",
            "connect_with_twitter",
            "disable_social_connect",
            "post_token")
    /**
     * This one nullable adapter is reused for material_code, comment and post_token.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "material_code")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
            "record_datetime")
    /**
     * Built for the primitive int type, so fromJson still guards its result with an explicit null
     * check for duration.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "duration")
    /**
     * The boxed Integer type lets amount, start_position and end_position accept JSON null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "amount")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "connect_with_facebook")

    @Volatile
    private var constructorRef: Constructor<StudyRecordsRequest>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StudyRecordsRequest").append(')')
    }

    /**
     * Fields absent from the JSON keep the initial values below, but mask0, not those values,
     * decides which parameters fall back to the data class defaults.
     */
    override fun fromJson(reader: JsonReader): StudyRecordsRequest {
        var materialCode: String? = null
        var recordDatetime: String? = null
        var duration: Int? = 0
        var amount: Int? = null
        var startPosition: Int? = null
        var endPosition: Int? = null
        var comment: String? = null
        var connectWithFacebook: Boolean? = false
        var connectWithTwitter: Boolean? = false
        var disableSocialConnect: Boolean? = false
        var postToken: String? = null
        // Starts with every bit set, and reading the key for constructor parameter n clears bit n.
        // For example, duration at position 2 clears the value-4 bit through 0xfffffffb, and
        // post_token at position 10 clears the 0x400 bit. A bit still set tells the defaults
        // constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(this.options)) {
                0 -> materialCode = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here throws at once. A missing record_datetime is caught
                // only after the loop, when the constructor arguments are built.
                1 -> recordDatetime = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("record_datetime", "record_datetime", reader)
                2 -> {
                    duration = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Even an explicit null clears the bit, so the parsed null is passed instead
                    // of the default, which is also null.
                    amount = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    startPosition = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    endPosition = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    connectWithFacebook = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("connect_with_facebook",
                                    "connect_with_facebook", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    connectWithTwitter = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("connect_with_twitter",
                                    "connect_with_twitter", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    disableSocialConnect = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("disable_social_connect",
                                    "disable_social_connect", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    postToken = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped too, whatever its nesting, so the next hasNext call
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When mask0 equals this fixed pattern, the constructor is called directly and the casts
        // unwrap the boxed locals. Any other mask goes to the defaults constructor below.
        @Suppress("UNCHECKED_CAST") if (mask0 == 0xfffff801.toInt()) {
            // All parameters with defaults are set, call the constructor directly.
            return StudyRecordsRequest(
                    materialCode = materialCode,
                    recordDatetime = recordDatetime ?:
                            throw Util.missingProperty("record_datetime", "record_datetime", reader),
                    duration = duration as Int,
                    amount = amount,
                    startPosition = startPosition,
                    endPosition = endPosition,
                    comment = comment,
                    connectWithFacebook = connectWithFacebook as Boolean,
                    connectWithTwitter = connectWithTwitter as Boolean,
                    disableSocialConnect = disableSocialConnect as Boolean,
                    postToken = postToken
            )
        }
        // Reflectively invoke the synthetic defaults constructor.
        var localConstructor = constructorRef
        // The synthetic constructor takes the eleven declared parameter types, then one int mask
        // and a DefaultConstructorMarker. One int is enough because the class has fewer than 32
        // parameters.
        if (localConstructor == null) {
            localConstructor =
                StudyRecordsRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Reflection unboxes the primitives here. duration and the three flags start as non-null
        // locals, so an absent key passes 0 or false, which the still-set mask bit then replaces
        // with the declared default.
        return localConstructor.newInstance(
            materialCode,
            recordDatetime
                    ?: throw Util.missingProperty("record_datetime", "record_datetime", reader),
            duration,
            amount,
            startPosition,
            endPosition,
            comment,
            connectWithFacebook,
            connectWithTwitter,
            disableSocialConnect,
            postToken,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes all eleven keys in declaration order. Whether keys with null values appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StudyRecordsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("material_code")
        this.nullableStringAdapter.toJson(writer, value.materialCode)
        writer.name("record_datetime")
        this.stringAdapter.toJson(writer, value.recordDatetime)
        writer.name("duration")
        this.intAdapter.toJson(writer, value.duration)
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value.amount)
        writer.name("start_position")
        this.nullableIntAdapter.toJson(writer, value.startPosition)
        writer.name("end_position")
        this.nullableIntAdapter.toJson(writer, value.endPosition)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value.comment)
        writer.name("connect_with_facebook")
        this.booleanAdapter.toJson(writer, value.connectWithFacebook)
        writer.name("connect_with_twitter")
        this.booleanAdapter.toJson(writer, value.connectWithTwitter)
        writer.name("disable_social_connect")
        this.booleanAdapter.toJson(writer, value.disableSocialConnect)
        writer.name("post_token")
        this.nullableStringAdapter.toJson(writer, value.postToken)
        writer.endObject()
    }
}
