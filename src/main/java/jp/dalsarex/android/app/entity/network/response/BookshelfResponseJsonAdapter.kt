/*
 * Reads and writes a BookshelfResponse as a JSON object with the keys bookshelf_entries and
 * categories. The nested object goes to Moshi's BookshelfEntry adapter and the list goes to a list
 * adapter. bookshelf_entries is required, so an explicit null or an absent key throws. If
 * categories is absent, the bitmask routes construction through the cached defaults constructor
 * and categories becomes an empty list.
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

/**
 * Generated JsonAdapter for [BookshelfResponse]
 */
class BookshelfResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookshelfResponse>() {
    /**
     * The index of each name is the branch number selectName returns below, so the order must
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookshelf_entries", "categories")
    private val constructorParametersStoriesEntryNetworkAdapter: JsonAdapter<BookshelfEntry> = moshi.adapter(BookshelfEntry::class.java, emptySet(), "bookshelf_entries")
    private val listOfLearningCategoryNetworkAdapter: JsonAdapter<List<LearningCategoryNetwork>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LearningCategoryNetwork::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): BookshelfResponse {
        var bookshelfEntries: BookshelfEntry? = null
        var categories: List<LearningCategoryNetwork>? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit is cleared here because bookshelfEntries has no default to fall
                    // back to.
                    bookshelfEntries = constructorParametersStoriesEntryNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookshelf_entries", "bookshelf_entries", reader)
                }
                1 -> {
                    categories = listOfLearningCategoryNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                    // This clears bit 1, the categories bit, which is the only bit this adapter
                    // ever clears.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffd means categories was read. If categories was absent the mask stays
        // -1, and the else branch lets categories default to emptyList().
        return if (mask0 == 0xfffffffd.toInt()) {
            BookshelfResponse(
                bookshelfEntries ?: throw Util.missingProperty("bookshelf_entries", "bookshelf_entries", reader),
                categories as List<LearningCategoryNetwork>
            )
        } else {
            // The constructor is looked up once by reflection, with the extra mask and marker
            // parameters, and cached in constructorRef. A missing bookshelf_entries still throws
            // in this branch before the constructor is called.
            val localConstructor: Constructor<BookshelfResponse> = this.constructorRef ?: BookshelfResponse::class.java.getDeclaredConstructor(BookshelfEntry::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                bookshelfEntries ?: throw Util.missingProperty("bookshelf_entries", "bookshelf_entries", reader),
                categories,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<BookshelfResponse>? = null

    override fun toString(): String {
        // 39 is 21 for "GeneratedJsonAdapter(" plus 17 for BookshelfResponse plus 1.
        return buildString(capacity = 39) {
            append("GeneratedJsonAdapter(")
            append("BookshelfResponse")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: BookshelfResponse?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bookshelf_entries")
        constructorParametersStoriesEntryNetworkAdapter.toJson(writer, value.bookshelfEntries)
        writer.name("categories")
        listOfLearningCategoryNetworkAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
