/*
 * Converts Article to and from JSON objects with nine known keys. fromJson reads the keys in any
 * order into nullable locals and throws when id or pv is absent or null. An inverted mask tracks
 * only sections and tags, the two parameters that have defaults. When both lists arrived, fromJson
 * calls the constructor directly; otherwise it calls the Kotlin default-arguments constructor,
 * looked up once by reflection and cached in constructorRef, so that missing lists become empty.
 * Authors, sections and tags are parsed by adapters taken from the same Moshi instance, and toJson
 * writes all nine keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * The positions in this list are the indices returned by selectName in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
        "published_at", "pv", "author", "sections", "root_tag", "tags")

    /**
     * This one Int adapter serves both id and pv, and the String adapter below serves title, image
     * and published_at.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val authorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * Types.newParameterizedType builds the List<Section> type so Moshi can pick an adapter for
     * the element type.
     */
    private val sectionsAdapter: JsonAdapter<List<Section>> = moshi.adapter(Types.newParameterizedType(List::class.java, Section::class.java),
        emptySet(), "sections")

    private val articleTagAdapter: JsonAdapter<ArticleTag?> = moshi.adapter(ArticleTag::class.java,
        emptySet(), "rootTag")

    private val tagsAdapter: JsonAdapter<List<ArticleTag>> = moshi.adapter(Types.newParameterizedType(List::class.java, ArticleTag::class.java),
        emptySet(), "tags")

    /**
     * Cached after the first reflective lookup; Volatile makes the stored value visible across
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Article").append(')')
    }

    override fun fromJson(reader: JsonReader): Article {
        // The locals are nullable so that an absent key can be told apart from a read value; id
        // and pv are checked only after the loop.
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        var publishedAt: String? = null
        var pv: Int? = null
        var author: Author? = null
        var sections: List<Section>? = null
        var rootTag: ArticleTag? = null
        var tags: List<ArticleTag>? = null
        // Bits 6 (0x40) and 8 (0x100) match the positions of sections and tags among the
        // constructor parameters; the other fields have no defaults, so they get no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws at once, while a missing id throws later through
                    // missingProperty.
                    id = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                // Nullable fields accept JSON null and stay null when their key is absent.
                1 -> title = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> publishedAt = stringAdapter.fromJson(reader)
                4 -> {
                    pv = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pv", "pv", reader)
                }
                5 -> author = authorAdapter.fromJson(reader)
                6 -> {
                    // An explicit JSON null list throws instead of falling back to the empty
                    // default.
                    sections = sectionsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sections", "sections", reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> rootTag = articleTagAdapter.fromJson(reader)
                8 -> {
                    tags = tagsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tags", "tags", reader)
                    // The mask is inverted
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffebf is -1 with 0x40 and 0x100 cleared, so both lists were read. The casts below
        // hold because a cleared bit means that list was given a non-null value. Example: an
        // object without tags leaves mask0 at 0xfffffeff, fails this test and takes the reflective
        // path.
        if (mask0 == 0xfffffebf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Article(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                image = image,
                publishedAt = publishedAt,
                pv = pv ?: throw Util.missingProperty("pv", "pv", reader),
                author = author,
                sections = sections as List<Section>,
                rootTag = rootTag,
                tags = tags as List<ArticleTag>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Article> =
                this.constructorRef ?:
                    Article::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.java,
                            Author::class.java, List::class.java, ArticleTag::class.java,
                            List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // id and pv are still required here, but sections and tags may be null because their
            // set mask bits make the constructor substitute empty lists; the final null fills the
            // marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                image,
                publishedAt,
                pv ?: throw Util.missingProperty("pv", "pv", reader),
                author,
                sections,
                rootTag,
                tags,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Article?) {
        // Null values are rejected; callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written under their JSON names, such as published_at and root_tag, in this
        // order whatever the order of the input.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("published_at")
        stringAdapter.toJson(writer, value.publishedAt)
        writer.name("pv")
        intAdapter.toJson(writer, value.pv)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("sections")
        sectionsAdapter.toJson(writer, value.sections)
        writer.name("root_tag")
        articleTagAdapter.toJson(writer, value.rootTag)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
