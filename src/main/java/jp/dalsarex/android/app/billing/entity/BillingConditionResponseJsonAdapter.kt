/*
 * Moshi adapter for BillingConditionResponse. fromJson matches each key against options, keeps its
 * value in a local and clears a mask bit for every defaulted parameter it sees. When the object
 * ends, a full mask goes to the primary constructor; otherwise a cached default-argument
 * constructor gets the mask, so missing keys take their Kotlin defaults. toJson writes the eight
 * keys back in a fixed order.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [BillingConditionResponse] のJsonアダプター
 */
class BillingConditionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingConditionResponse>() {
    /**
     * The key order here sets the indexes selectName returns, and the branches in fromJson rely on
     * them; reordering only one side sends values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("premium", "platform", "expire_at", "product_id", "mail_registered", "mail_confirmed", "name_registered", "password_registered")

    /**
     * One Boolean adapter serves all five boolean keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "premium")

    private val platformAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * Shared by expire_at and product_id; unlike the other adapters, its result may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "expire_at")

    /**
     * Filled on the first parse that lacks a defaulted key; if two threads race, the lookup is
     * only repeated.
     */
    @Volatile
    private var constructorCache: Constructor<BillingConditionResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(BillingConditionResponse)"
    }

    override fun fromJson(reader: JsonReader): BillingConditionResponse {
        var result: BillingConditionResponse? = null
        // Starts with every bit set; bit n stands for constructor parameter n, and a set bit means
        // that parameter takes its default. Bit 0 (premium) has no default and is never cleared.
        var mask = -1
        reader.beginObject()

        var premium: Boolean? = null
        var platform: String? = null
        var expireAt: String? = null
        var productId: String? = null
        // Placeholders only: when a key is absent its bit stays set, and the constructor's own
        // default replaces this value.
        var mailRegistered = false
        var mailConfirmed = false
        var nameRegistered = false
        var passwordRegistered = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // premium is required, so it clears no mask bit; an explicit JSON null fails
                    // here, and a missing key fails after the loop.
                    premium = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("premium", "premium", reader)
                }
                1 -> {
                    platform = platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    // -3 is ~2, which clears bit 1 for platform; the later branches clear bits 2
                    // through 7 the same way (-5, -9, up to -129).
                    mask = mask and -3
                }
                2 -> {
                    expireAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    mailRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail_registered", "mail_registered", reader)
                    mask = mask and -17
                }
                5 -> {
                    mailConfirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mail_confirmed", "mail_confirmed", reader)
                    mask = mask and -33
                }
                6 -> {
                    nameRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name_registered", "name_registered", reader)
                    mask = mask and -65
                }
                7 -> {
                    passwordRegistered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password_registered", "password_registered", reader)
                    mask = mask and -129
                }
                -1 -> {
                    // Unknown keys are discarded with their values, so extra fields in the
                    // response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -255 is -1 with bits 1 to 7 cleared (2+4+...+128 = 254), meaning all seven defaulted
        // keys were read, so the cast of platform holds and the plain constructor can be used.
        if (mask == -255) {
            result = BillingConditionResponse(
                premium ?: throw Util.missingProperty("premium", "premium", reader),
                platform as String,
                expireAt,
                productId,
                mailRegistered,
                mailConfirmed,
                nameRegistered,
                passwordRegistered
            )
        } else {
            // Signature of the synthetic constructor Kotlin emits for default arguments: the eight
            // parameters, then the Int mask and a marker that is passed as null.
            val ctor = constructorCache
                ?: BillingConditionResponse::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }

            result = ctor.newInstance(
                premium ?: throw Util.missingProperty("premium", "premium", reader),
                platform,
                expireAt,
                productId,
                mailRegistered,
                mailConfirmed,
                nameRegistered,
                passwordRegistered,
                mask,
                null
            )
        }
        // Both branches assign result or throw before reaching here.
        return result!!
    }

    /**
     * registrationStatus and isRegistered are not written; they are recomputed from the flags when
     * the JSON is read back.
     */
    override fun toJson(writer: JsonWriter, value: BillingConditionResponse?) {
        val nonNullValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("premium")
        booleanAdapter.toJson(writer, nonNullValue.isPremium)
        writer.name("platform")
        platformAdapter.toJson(writer, nonNullValue.platform)
        writer.name("expire_at")
        nullableStringAdapter.toJson(writer, nonNullValue.expireAt)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, nonNullValue.productId)
        writer.name("mail_registered")
        booleanAdapter.toJson(writer, nonNullValue.mailRegistered)
        writer.name("mail_confirmed")
        booleanAdapter.toJson(writer, nonNullValue.mailConfirmed)
        writer.name("name_registered")
        booleanAdapter.toJson(writer, nonNullValue.nameRegistered)
        writer.name("password_registered")
        booleanAdapter.toJson(writer, nonNullValue.passwordRegistered)
        writer.endObject()
    }
}
