/*
 * Reads and writes LearningMaterialsIndexResponse as JSON through Moshi. fromJson gathers the
 * three required integers and the optional material list into nullable locals, and a bit mask
 * records whether learning_materials was present. With the list present the ordinary constructor
 * is called; otherwise the reflective defaults constructor, looked up once into constructorRef,
 * fills in the empty-list default. toJson emits all four keys, including an empty list.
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

class LearningMaterialsIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LearningMaterialsIndexResponse>() {
    /**
     * Indexes 0 to 3 returned by selectName correspond to these keys in order and drive the when
     * branches; unmatched keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_item", "total_page", "page", "learning_materials")

    /**
     * Shared by total_item, total_page and page, both for reading and writing.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "total_item")

    private val learningMaterialsAdapter: JsonAdapter<List<LearningMaterial>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                LearningMaterial::class.java
            ), emptySet(), "learningMaterials"
        )

    @Volatile
    private var constructorRef: Constructor<LearningMaterialsIndexResponse>? = null

    override fun fromJson(reader: JsonReader): LearningMaterialsIndexResponse {
        reader.beginObject()
        var totalItem: Int? = null
        var totalPage: Int? = null
        var page: Int? = null
        var learningMaterials: List<LearningMaterial>? = null
        // All 32 bits set at first; only bit 3, tied to learningMaterials as the fourth parameter,
        // is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options are dropped along with their value so parsing
                    // continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalItem = intAdapter.fromJson(reader)
                    // JSON null is an error for each integer; a key that is simply absent is
                    // reported later by missingProperty instead.
                    if (totalItem == null) {
                        throw Util.unexpectedNull("total_item", "total_item", reader)
                    }
                }
                1 -> {
                    totalPage = intAdapter.fromJson(reader)
                    if (totalPage == null) {
                        throw Util.unexpectedNull("total_page", "total_page", reader)
                    }
                }
                2 -> {
                    page = intAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }
                3 -> {
                    learningMaterials = learningMaterialsAdapter.fromJson(reader)
                    if (learningMaterials == null) {
                        throw Util.unexpectedNull(
                            "learningMaterials",
                            "learning_materials",
                            reader
                        )
                    }
                    // Clearing bit 3 gives 0xfffffff7 (-1 with 8 removed), telling the check below
                    // the list was supplied and non-null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only if learning_materials was read; when it is absent the mask remains -1 and the
        // else branch lets the constructor apply listOf().
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val localTotalItem = totalItem ?: throw Util.missingProperty(
                "total_item", "total_item", reader
            )
            val localTotalPage = totalPage ?: throw Util.missingProperty(
                "total_page", "total_page", reader
            )
            val localPage = page ?: throw Util.missingProperty("page", "page", reader)
            return LearningMaterialsIndexResponse(
                totalItem = localTotalItem,
                totalPage = localTotalPage,
                page = localPage,
                learningMaterials = learningMaterials as List<LearningMaterial>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            LearningMaterialsIndexResponse::class.java.getDeclaredConstructor(
            Integer.TYPE,
        Integer.TYPE,
        Integer.TYPE,
        List::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the three integers, a null list, mask0 with bit 3 still set so the default
            // list is used, and null for the marker parameter.
            return localConstructor.newInstance(
            totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
            totalPage ?: throw Util.missingProperty("total_page", "total_page", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            learningMaterials,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: LearningMaterialsIndexResponse?) {
        // Null input throws instead of producing a JSON null; a nullSafe wrapper is needed to
        // write nullable values.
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

        writer.name("learning_materials")
        learningMaterialsAdapter.toJson(writer, response.learningMaterials)

        writer.endObject()
    }

    /**
     * Capacity 52 fits the result exactly: 21 prefix characters, 30 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(52)
        .append("GeneratedJsonAdapter(").append("LearningMaterialsIndexResponse").append(')')
        .toString()
}
