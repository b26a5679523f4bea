/*
 * Converts ExternalServicesIndexResponse.ExternalServices to and from a JSON object with the keys
 * twitter, facebook and google, each decoded by an ExternalService adapter. fromJson notes in
 * mask0 which keys appeared. It builds the result directly when all three did; otherwise it goes
 * through the cached default-argument constructor, so the class's own defaults fill the missing
 * ones. toJson writes all three keys in that order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalServicesIndexResponse_ExternalServicesJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalServicesIndexResponse.ExternalServices>() {
    private val options: JsonReader.Options = JsonReader.Options.of("twitter", "facebook", "google")

    private val twitterAdapter: JsonAdapter<ExternalServicesIndexResponse.ExternalService?> = moshi.adapter(ExternalServicesIndexResponse.ExternalService::class.java, emptySet(), "twitter")
    private val facebookAdapter: JsonAdapter<ExternalServicesIndexResponse.ExternalService?> = moshi.adapter(ExternalServicesIndexResponse.ExternalService::class.java, emptySet(), "facebook")
    private val googleAdapter: JsonAdapter<ExternalServicesIndexResponse.ExternalService?> = moshi.adapter(ExternalServicesIndexResponse.ExternalService::class.java, emptySet(), "google")

    /**
     * Filled on the first fromJson that lacks a key, then reused. A race between threads only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalServicesIndexResponse.ExternalServices>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExternalServicesIndexResponse.ExternalServices)"

    override fun fromJson(reader: JsonReader): ExternalServicesIndexResponse.ExternalServices {
        var twitter: ExternalServicesIndexResponse.ExternalService? = null
        var facebook: ExternalServicesIndexResponse.ExternalService? = null
        var google: ExternalServicesIndexResponse.ExternalService? = null
        // Bits 0, 1 and 2 stand for twitter, facebook and google. A JSON null still clears its
        // bit, so that field becomes null rather than taking the class default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    twitter = twitterAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    facebook = facebookAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    google = googleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys were read. If only twitter
        // appears, mask0 is -2, and facebook and google take the class defaults through the
        // constructor below.
        if (mask0 == -8) {
            return ExternalServicesIndexResponse.ExternalServices(
                twitter = twitter,
                facebook = facebook,
                google = google
            )
        }
        // A key left out of the JSON takes the default declared in the class.
        val localConstructor: Constructor<ExternalServicesIndexResponse.ExternalServices> = this.constructorRef
            ?: ExternalServicesIndexResponse.ExternalServices::class.java.getDeclaredConstructor(ExternalServicesIndexResponse.ExternalService::class.java, ExternalServicesIndexResponse.ExternalService::class.java, ExternalServicesIndexResponse.ExternalService::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // mask0 follows the three values so its set bits choose which arguments are replaced by
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            twitter,
            facebook,
            google,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalServicesIndexResponse.ExternalServices?) {
        // Writing a null ExternalServices directly throws; wrap the adapter with nullSafe() for
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("twitter")
        twitterAdapter.toJson(writer, value.twitter)
        writer.name("facebook")
        facebookAdapter.toJson(writer, value.facebook)
        writer.name("google")
        googleAdapter.toJson(writer, value.google)
        writer.endObject()
    }
}
