/*
 * Converts CollegeDocumentsResponse to and from a JSON object with the keys college_documents and
 * campaign_text. fromJson accepts the keys in any order, skips unknown keys, and tracks in a mask
 * which of the two defaulted parameters appeared. When both appeared it calls the constructor
 * directly. Otherwise it uses the cached reflective defaults constructor, so the class's own
 * defaults fill the gaps. toJson always writes both keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import jp.dalsarex.android.app.entity.network.CollegeDocument
import java.lang.reflect.Constructor

class CollegeDocumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDocumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
            .of("college_documents", "campaign_text")
  private val collegeDocumentsAdapter: JsonAdapter<List<CollegeDocument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDocument::class.java),
      emptySet(), "college_documents")
  private val campaignTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "campaign_text")

  /**
   * Looked up lazily on the first body that omits a key, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<CollegeDocumentsResponse>? = null

  override fun fromJson(reader: JsonReader): CollegeDocumentsResponse {
        reader.beginObject()
        var collegeDocuments: List<CollegeDocument>? = null
        var campaignText: String? = null
        // Bit 0 stands for collegeDocuments and bit 1 for campaignText, and a cleared bit means
        // JSON supplied the value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                    // An explicit null list is an error and does not fall back to the empty-list
                    // default.
                    collegeDocuments = collegeDocumentsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("college_documents",
                    "college_documents", reader)
        mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
                    // Null is accepted here, matching the nullable property.
                    campaignText = campaignTextAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
            }
            -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. The list cast holds because bit 0 is cleared
        // only after a non-null list was stored. For example, {"campaign_text":"x"} leaves the
        // mask at 0xfffffffe, so the reflective path defaults the list to empty.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
        CollegeDocumentsResponse(
                collegeDocuments = collegeDocuments as List<CollegeDocument>,
                campaignText = campaignText
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CollegeDocumentsResponse> = this.constructorRef ?:
                    CollegeDocumentsResponse::class.java
                    .getDeclaredConstructor(List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments must follow the lookup's parameter order: the list, the string, the
            // mask, then null for the marker.
            localConstructor.newInstance(
                    collegeDocuments,
                    campaignText,
                    mask,
        null
            )
        }
  }

  override fun toJson(writer: JsonWriter, response: CollegeDocumentsResponse?) {
    // Callers that need null support must wrap this adapter first.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("college_documents")
    collegeDocumentsAdapter.toJson(writer, response.collegeDocuments)
    writer.name("campaign_text")
    // campaignText goes through the same path even when it is null.
    campaignTextAdapter.toJson(writer, response.campaignText)
    writer.endObject()
  }

  /**
   * The capacity equals the label's length: 21 + 24 + 1 = 46.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("CollegeDocumentsResponse").append(')')
  }
}
