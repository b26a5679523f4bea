/*
 * Converts ArticlesResponse to and from JSON. total_item and page must be present and non-null.
 * articles may be omitted to get the empty-list default, but it may not be null. fromJson collects
 * values into nullable locals and records in mask0 whether articles appeared. After the object
 * ends, it picks either the direct constructor or the reflective default-argument one. toJson
 * writes all three keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.Article

internal class ArticlesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesResponse>() {

    /**
     * The indexes 0, 1 and 2 from selectName match these keys and also the constructor parameter
     * positions used as mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_item",
        "page",
        "articles")

    /**
     * This adapter is shared by total_item and page.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "total_item")

    private val articlesAdapter: JsonAdapter<List<Article>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Article::class.java), emptySet(), "articles")

    @Volatile
    private var constructorRef: Constructor<ArticlesResponse>? = null

    override fun fromJson(reader: JsonReader): ArticlesResponse {
        var mask0 = -1
        var totalItem: Int? = null
        var page: Int? = null
        var articles: List<Article>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalItem = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("total_item", "total_item", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                    reader)
                2 -> {
                    articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articles", "articles", reader)
                    // Bit 2 (0x4) marks the third constructor parameter, articles, as supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality with ~4 (-5) means articles appeared. In that case articles is non-null,
        // because a null would have thrown above, so the NullPointerException branch is not
        // reached from this path.
        if (mask0 == 0x00000004.inv()) {
            return ArticlesResponse(
                    totalItem = totalItem ?: throw Util.missingProperty("total_item", "total_item",
                        reader),
                    page = page ?: throw Util.missingProperty("page", "page", reader),
                    articles = articles ?: throw NullPointerException(
                        "null cannot be cast to non-null type kotlin.collections.List<jp.dalsarex.android.app.entity.network.Article>")
            )
        } else {
            val localConstructor: Constructor<ArticlesResponse> = this.constructorRef
                    ?: ArticlesResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Here articles was absent. articles is passed as null with mask0 still -1, so the
            // default-argument constructor substitutes emptyList(). For example,
            // {"total_item":0,"page":1} yields an empty list. The required fields are still
            // checked before the call.
            return localConstructor.newInstance(
                    totalItem ?: throw Util.missingProperty("total_item", "total_item", reader),
                    page ?: throw Util.missingProperty("page", "page", reader),
                    articles,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticlesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_item")
        intAdapter.toJson(writer, value.totalItem)
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("articles")
        articlesAdapter.toJson(writer, value.articles)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "ArticlesResponse" + ")"
}
