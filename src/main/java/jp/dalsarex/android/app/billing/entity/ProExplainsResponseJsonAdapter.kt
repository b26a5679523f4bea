/*
 * Converts ProExplainsResponse to and from a JSON object whose only known key is pro_explain, an
 * array of ProExplain entries. fromJson skips other keys and rejects a JSON null array. A one-bit
 * mask chooses between the plain constructor and a cached defaults constructor used when the key
 * is absent. toJson always writes the key, even for an empty list.
 */
package jp.dalsarex.android.app.billing.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class ProExplainsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProExplainsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("pro_explain")

    /**
     * The parameterized List<ProExplain> type lets Moshi supply a list adapter that reads each
     * element with the adapter it finds for ProExplain.
     */
    private val proExplainListAdapter: JsonAdapter<List<ProExplain>> =
            moshi.adapter<List<ProExplain>>(Types.newParameterizedType(List::class.java, ProExplain::class.java),
                    emptySet(), "pro_explain")

    @Volatile
    private var constructorRef: Constructor<ProExplainsResponse>? = null

    override fun fromJson(reader: JsonReader): ProExplainsResponse {
        var pro_explain: List<ProExplain>? = null
        // Bit 0 set means pro_explain was missing and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pro_explain = proExplainListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pro_explain",
                                    "pro_explain", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the array was read, so the cast to a non-null list holds.
        if (mask0 == -2) {
            return ProExplainsResponse(
                pro_explain = pro_explain as List<ProExplain>
            )
        } else {
            // Example: {} leaves the mask at -1, so this constructor replaces the null passed
            // below with the empty-list default. It is looked up once and cached.
            val localConstructor: Constructor<ProExplainsResponse> =
                    this.constructorRef ?: ProExplainsResponse::class.java.getDeclaredConstructor(
                            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    pro_explain,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProExplainsResponse?) {
        // A null value throws instead of writing JSON null, and the message points callers to
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pro_explain")
        proExplainListAdapter.toJson(writer, value.pro_explain)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
			append("GeneratedJsonAdapter(").append("ProExplainsResponse").append(')')
		}
    }
}
