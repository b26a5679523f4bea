/*
 * Converts UserCategoriesIndexResponse to and from a JSON object with one key, categories, and
 * handles the list through a Moshi adapter for List<LearningCategoryNetwork>. fromJson clears bit
 * 0 of mask0 when the key is read. If the key is present, the object is built directly; if it is
 * absent, the cached reflective defaults constructor is used so the empty-list default applies.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.LearningCategoryNetwork
import java.lang.reflect.Constructor

class UserCategoriesIndexResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserCategoriesIndexResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val categoriesAdapter: JsonAdapter<List<LearningCategoryNetwork>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LearningCategoryNetwork::class.java),
            emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<UserCategoriesIndexResponse>? = null

    @Suppress("RedundantNullableReturnType", "RedundantSuppression")
    override fun fromJson(reader: JsonReader): UserCategoriesIndexResponse {
        var categories: List<LearningCategoryNetwork>? = null
        // The bit is cleared once the property is read; if still set, the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than replaced by the default, which
                    // applies only when the key is absent.
                    categories = categoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is ~1, meaning the key was read. If categories never appeared, mask0 stays -1 and the
        // else branch runs.
        return if (mask0 == -2) {
            UserCategoriesIndexResponse(
                categories = categories as List<LearningCategoryNetwork>)
        } else {
            val localConstructor: Constructor<UserCategoriesIndexResponse> =
                this.constructorRef ?:
                UserCategoriesIndexResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // categories is null here. Bit 0 set in mask0 tells the constructor to use listOf()
            // instead, and the last null fills the marker parameter.
            localConstructor.newInstance(
                categories,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserCategoriesIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * 49 = 21 for the prefix + 27 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UserCategoriesIndexResponse").append(')')
    }
}
