/*
 * Reads and writes a BookshelfEntry as a JSON object with the keys open, in_progress and closed,
 * using one shared list adapter for all three. fromJson reads the object once and records in a
 * bitmask which keys it saw. It then builds the entry directly, or through a reflectively found
 * defaults constructor so that absent lists become empty. toJson always writes all three keys.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.LearningMaterialNetwork
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [BookshelfEntry]
 */
class BookshelfEntryJsonAdapter(moshi: Moshi) : JsonAdapter<BookshelfEntry>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("open", "in_progress", "closed")
    private val listOfLearningMaterialNetworkAdapter: JsonAdapter<List<LearningMaterialNetwork>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LearningMaterialNetwork::class.java),
        emptySet(),
        "open"
    )

    override fun fromJson(reader: JsonReader): BookshelfEntry {
        var open_: List<LearningMaterialNetwork>? = null
        var inProgress: List<LearningMaterialNetwork>? = null
        var closed: List<LearningMaterialNetwork>? = null

        // All bits start set, and each field that is read clears its own bit (open bit 0,
        // in_progress bit 1, closed bit 2). A bit still set later means that parameter takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    open_ = listOfLearningMaterialNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("open_", "open", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    inProgress = listOfLearningMaterialNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("in_progress", "in_progress", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    closed = listOfLearningMaterialNetworkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("closed", "closed", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values. A key repeated in the
                    // input overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared, so all three lists were read as non-null and
        // the casts hold.
        return if (mask0 == 0xfffffff8.toInt()) {
            BookshelfEntry(
                open_ as List<LearningMaterialNetwork>,
                inProgress as List<LearningMaterialNetwork>,
                closed as List<LearningMaterialNetwork>
            )
        } else {
            // Example: if only open is present the mask is 0xfffffffe, so bits 1 and 2 stay set
            // and the constructor fills inProgress and closed with emptyList().
            val localContructor: Constructor<BookshelfEntry> = this.constructorRef ?: BookshelfEntry::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localContructor.newInstance(
                open_,
                inProgress,
                closed,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<BookshelfEntry>? = null

    override fun toString(): String {
        // 36 is 21 for "GeneratedJsonAdapter(" plus 14 for BookshelfEntry plus 1 for the closing
        // parenthesis.
        return buildString(capacity = 36) {
            append("GeneratedJsonAdapter(")
            append("BookshelfEntry")
            append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value: BookshelfEntry?) {
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("open")
        listOfLearningMaterialNetworkAdapter.toJson(writer, value.open)
        writer.name("in_progress")
        listOfLearningMaterialNetworkAdapter.toJson(writer, value.inProgress)
        writer.name("closed")
        listOfLearningMaterialNetworkAdapter.toJson(writer, value.closed)
        writer.endObject()
    }
}
