/*
 * Converts ArticleTag to and from JSON objects keyed id and tag_name. fromJson reads the keys in
 * any order and clears bit 0 of an inverted mask when id arrives. If id was seen, it calls the
 * constructor directly; otherwise it calls the cached Kotlin default-arguments constructor so that
 * id becomes 0. toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tag_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "tagName")

    @Volatile
    private var constructorRef: Constructor<ArticleTag>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ArticleTag").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleTag {
        // The 0 here is only a placeholder; when id is absent, the defaults constructor ignores it
        // because bit 0 stays set.
        var id: Int = 0
        var tagName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws; only an absent key gets the default.
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // tagName has no default and no mask bit, so a missing key and a JSON null both
                // leave it null.
                1 -> tagName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id has a default, so clearing bit 0 alone is enough. Example: {"tag_name":"a"}
        // leaves mask0 at -1, fails this test and yields id 0 from the reflective constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return ArticleTag(
                id = id,
                tagName = tagName
            )
        } else {
            // Looked up once with the parameters (Int, String, Int mask, marker) and stored for
            // later calls.
            val localConstructor: Constructor<ArticleTag> =
                this.constructorRef ?:
                    ArticleTag::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                id,
                tagName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleTag?) {
        // Null values are rejected; callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("tag_name")
        stringAdapter.toJson(writer, value.tagName)
        writer.endObject()
    }
}
