/*
 * Converts ExternalServicesConnectRequest to and from JSON. fromJson gathers the five fields into
 * local variables and tracks in a bit mask whether expire_time, the only field with a default, was
 * present. When the key was read, fromJson calls the primary constructor with that value. When the
 * key is absent, it calls the reflective default-filling constructor with the mask, so the
 * declared default applies. In both cases the three required strings throw missingProperty if
 * absent. toJson writes all five keys in a fixed order and rejects a null request.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalServicesConnectRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalServicesConnectRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "provider_access_token", "provider_user_id", "display_name",
        "provider_token_secret", "expire_time")

    private val providerAccessTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provider_access_token")

    /**
     * Nullable String adapter, so a provider_token_secret that is absent or null leaves the value
     * null without any error.
     */
    private val providerTokenSecretAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "provider_token_secret")

    private val expireTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expire_time")

    /**
     * Lazily cached reflective constructor, used only when expire_time is absent. It is volatile
     * so that a value stored by one thread is seen by the others, and a race between threads only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalServicesConnectRequest>? = null

    override fun fromJson(reader: JsonReader): ExternalServicesConnectRequest {
        // Bit 4 stays set while expire_time is absent, so its default value is used
        var mask0 = -1
        var providerAccessToken: String? = null
        var providerUserId: String? = null
        var displayName: String? = null
        var providerTokenSecret: String? = null
        var expireTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> providerAccessToken = providerAccessTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider_access_token", "provider_access_token",
                        reader)
                // Reuses the access-token adapter, which reads any non-null String, for user id
                // and display name alike.
                1 -> providerUserId = providerAccessTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider_user_id", "provider_user_id", reader)
                2 -> displayName = providerAccessTokenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                3 -> providerTokenSecret = providerTokenSecretAdapter.fromJson(reader)
                4 -> {
                    expireTime = expireTimeAdapter.fromJson(reader)
                    // Clearing bit 4 records that expire_time was given: -1 and (16).inv() gives
                    // -17, which is exactly (1 shl 4).inv().
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when the expire_time key was read, so the primary constructor can take
        // the value read; otherwise mask0 is still -1.
        if (mask0 == (1 shl 4).inv()) {
            return ExternalServicesConnectRequest(
                providerAccessToken = providerAccessToken ?:
                    throw Util.missingProperty("provider_access_token", "provider_access_token", reader),
                providerUserId = providerUserId ?:
                    throw Util.missingProperty("provider_user_id", "provider_user_id", reader),
                displayName = displayName ?:
                    throw Util.missingProperty("display_name", "display_name", reader),
                providerTokenSecret = providerTokenSecret,
                expireTime = expireTime
            )
        }
        // Synthetic constructor that fills in the defaults for the bits left set in the mask
        val localConstructor: Constructor<ExternalServicesConnectRequest> = this.constructorRef
            ?: ExternalServicesConnectRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The set bits in mask0 tell this constructor to use defaults, so a missing expire_time
        // becomes null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            providerAccessToken ?:
                throw Util.missingProperty("provider_access_token", "provider_access_token", reader),
            providerUserId ?:
                throw Util.missingProperty("provider_user_id", "provider_user_id", reader),
            displayName ?:
                throw Util.missingProperty("display_name", "display_name", reader),
            providerTokenSecret,
            expireTime,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalServicesConnectRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider_access_token")
        providerAccessTokenAdapter.toJson(writer, value.providerAccessToken)
        writer.name("provider_user_id")
        providerAccessTokenAdapter.toJson(writer, value.providerUserId)
        writer.name("display_name")
        providerAccessTokenAdapter.toJson(writer, value.displayName)
        // Both nullable fields are always handed to their adapters, null values included.
        writer.name("provider_token_secret")
        providerTokenSecretAdapter.toJson(writer, value.providerTokenSecret)
        writer.name("expire_time")
        expireTimeAdapter.toJson(writer, value.expireTime)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "ExternalServicesConnectRequest"
            + ")")
}
