/*
 * Moshi serializer for LearningMaterialsReviewsResponse. One Int adapter serves all three integer
 * fields, and a List<LearningMaterial> adapter handles the list. fromJson collects keys in any
 * order into nullable locals and uses a bit mask to record whether learning_materials was present.
 * It then calls the primary constructor, or else a reflectively found and cached default-argument
 * constructor. toJson writes the four keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.LearningMaterial

class LearningMaterialsReviewsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<LearningMaterialsReviewsResponse>() {
  /**
   * The key order sets the indices that selectName returns: 0 total_item, 1 total_page, 2 page, 3
   * learning_materials, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_item", "total_page", "page",
      "learning_materials")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total_item")

  private val learningMaterialsAdapter: JsonAdapter<List<LearningMaterial>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LearningMaterial::class.java),
          emptySet(), "learningMaterials")

  @Volatile
  private var constructorRef: Constructor<LearningMaterialsReviewsResponse>? = null

  /**
   * The capacity of 54 is the 21 characters of the prefix, plus 32 for the class name, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("LearningMaterialsReviewsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LearningMaterialsReviewsResponse {
    var totalItem: Int? = null
    var totalPage: Int? = null
    var page: Int? = null
    var learningMaterials: List<LearningMaterial>? = null
    // Starts with every bit set; clearing bit 3 (value 8) marks the fourth constructor parameter
    // as supplied from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, while a key that is absent is reported only after
          // the loop, by missingProperty.
          totalItem = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_item",
          "total_item", reader)
        }
        1 -> {
          totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_page",
          "total_page", reader)
        }
        2 -> {
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        3 -> {
          learningMaterials = learningMaterialsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("learningMaterials", "learning_materials", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with all four keys leaves mask0 at 0xfffffff7 and takes this branch,
    // where the cast holds because the list was assigned.
    return if (mask0 == 0xfffffff7.toInt()) {
      LearningMaterialsReviewsResponse(
          totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item",
          reader),
          totalPage = totalPage ?: throw Util.missingProperty("total_page", "total_page",
          reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          learningMaterials = learningMaterials as List<LearningMaterial>
      )} else {
      // If learning_materials is missing, mask0 stays -1 and a null list is passed with bit 3 set,
      // so the synthetic constructor uses that parameter's default.
      val localConstructor: Constructor<LearningMaterialsReviewsResponse> =
          this.constructorRef ?:
          LearningMaterialsReviewsResponse::class.java.getDeclaredConstructor(Int::class.java,
              Int::class.java, Int::class.java, List::class.java, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
          totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          learningMaterials,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is written, so the output reads back through the primary-constructor branch.
   */
  override fun toJson(writer: JsonWriter, value: LearningMaterialsReviewsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_item")
    intAdapter.toJson(writer, value.totalItem)
    writer.name("total_page")
    intAdapter.toJson(writer, value.totalPage)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("learning_materials")
    learningMaterialsAdapter.toJson(writer, value.learningMaterials)
    writer.endObject()
  }
}
