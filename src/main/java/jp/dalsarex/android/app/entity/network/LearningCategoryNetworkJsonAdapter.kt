/*
 * Converts a LearningCategoryNetwork to and from a JSON object with the keys user_category_id,
 * category_name and category_color. One key table and two value adapters are built once per
 * instance, and the single string adapter serves both text fields. fromJson consumes the whole
 * object into local nullables before calling the constructor, and toJson writes the three keys in
 * the same order as the table.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearningCategoryNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LearningCategoryNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_category_id",
        "category_name",
        "category_color"
    )

    /**
     * Boxed Long type, so a JSON null and a missing id both reach the constructor as null.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "user_category_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "category_name"
    )

    /**
     * Capacity 45 matches the text exactly: 21 characters for the prefix, 23 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LearningCategoryNetwork").append(')')
    }

    override fun fromJson(reader: JsonReader): LearningCategoryNetwork {
        var userCategoryId: Long? = null
        var categoryName: String? = null
        var categoryColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userCategoryId = nullableLongAdapter.fromJson(reader)
                // Both text fields reject a JSON null here and reject absence after endObject, so
                // neither can be null by the time the constructor runs.
                1 -> categoryName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category_name", "category_name", reader)
                2 -> categoryColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category_color", "category_color", reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearningCategoryNetwork(
            userCategoryId = userCategoryId,
            categoryName = categoryName ?: throw Util.missingProperty(
                "category_name",
                "category_name",
                reader
            ),
            categoryColor = categoryColor ?: throw Util.missingProperty(
                "category_color",
                "category_color",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: LearningCategoryNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_category_id")
        nullableLongAdapter.toJson(writer, value.userCategoryId)
        writer.name("category_name")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("category_color")
        stringAdapter.toJson(writer, value.categoryColor)
        writer.endObject()
    }
}
