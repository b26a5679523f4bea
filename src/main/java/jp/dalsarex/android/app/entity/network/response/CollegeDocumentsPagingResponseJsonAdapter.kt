/*
 * Reads and writes CollegeDocumentsPagingResponse as a JSON object with total_item, total_page,
 * page, college_documents and campaign_text. fromJson matches each key to an index through options
 * and hands the value to an adapter obtained from Moshi. It records in a bit mask which of the two
 * defaulted parameters appeared. The mask then picks either the plain constructor or a Kotlin
 * defaults constructor, which is found by reflection and cached in constructorRef. toJson writes
 * the same five keys in a fixed order with the same adapters.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import jp.dalsarex.android.app.entity.network.CollegeDocument
import java.lang.reflect.Constructor

class CollegeDocumentsPagingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollegeDocumentsPagingResponse>() {
  /**
   * The order of these names fixes the indices that selectName returns below: 0 is total_item and
   * 4 is campaign_text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page",
      "page", "college_documents", "campaign_text")
  /**
   * This one Int adapter serves total_item, total_page and page.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_item")
  private val collegeDocumentsAdapter: JsonAdapter<List<CollegeDocument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollegeDocument::class.java),
      emptySet(), "college_documents")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "campaign_text")

  @Volatile
  private var constructorRef: Constructor<CollegeDocumentsPagingResponse>? = null

  override fun fromJson(reader: JsonReader): CollegeDocumentsPagingResponse {
    reader.beginObject()
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var collegeDocuments: List<CollegeDocument>? = null
    var campaignText: String? = null
    // Every bit starts set. Bit 3 (college_documents) and bit 4 (campaign_text) are cleared when
    // those keys appear, matching their parameter positions.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null integer fails here, while an absent one fails only when the object is
        // built. A repeated key overwrites the earlier value.
        0 -> totalItem = intAdapter.fromJson(reader) ?: throw unexpectedNull("total_item",
            "total_item", reader)
        1 -> totalPage = intAdapter.fromJson(reader) ?: throw unexpectedNull("total_page",
            "total_page", reader)
        2 -> page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
        3 -> {
          collegeDocuments = collegeDocumentsAdapter.fromJson(reader) ?: throw unexpectedNull(
              "college_documents", "college_documents", reader)
          // Clears bit 3, whose value is 8.
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          // JSON null is accepted and kept, and the key still counts as present.
          campaignText = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 and 4 cleared, so the direct call runs only when both keys were
    // read, and the cast then holds because the list was checked for null. A body without
    // campaign_text leaves the mask at 0xfffffff7 and takes the reflective path.
    return if (mask == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      CollegeDocumentsPagingResponse(
          totalItem ?: throw missingProperty("total_item", "total_item", reader),
          totalPage ?: throw missingProperty("total_page", "total_page", reader),
          page ?: throw missingProperty("page", "page", reader),
          collegeDocuments as List<CollegeDocument>,
          campaignText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CollegeDocumentsPagingResponse> = this.constructorRef ?:
          CollegeDocumentsPagingResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask's set bits tell the constructor which parameters to default, and null fills the
      // marker slot. The three integers are still required.
      localConstructor.newInstance(
          totalItem ?: throw missingProperty("total_item", "total_item", reader),
          totalPage ?: throw missingProperty("total_page", "total_page", reader),
          page ?: throw missingProperty("page", "page", reader),
          collegeDocuments,
          campaignText,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, response: CollegeDocumentsPagingResponse?) {
    // Null responses are refused here rather than written as JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, response.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, response.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, response.page)
    writer.name("college_documents")
    collegeDocumentsAdapter.toJson(writer, response.collegeDocuments)
    writer.name("campaign_text")
    stringAdapter.toJson(writer, response.campaignText)
    writer.endObject()
  }

  /**
   * The capacity equals the label's length: 21 + 30 + 1 = 52.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("CollegeDocumentsPagingResponse").append(')')
  }
}
