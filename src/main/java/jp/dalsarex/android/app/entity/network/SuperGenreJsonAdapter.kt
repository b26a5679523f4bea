/*
 * Converts SuperGenre to and from a JSON object with super_genre_name and genres keys. fromJson
 * collects both values and requires genres. It then calls the primary constructor when
 * super_genre_name was present, or a cached reflective constructor that applies the null default
 * for superGenreName when it was absent. toJson writes both keys in that order.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuperGenreJsonAdapter(moshi: Moshi) : JsonAdapter<SuperGenre>() {

    private val options: JsonReader.Options = JsonReader.Options.of("super_genre_name",
            "genres")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "superGenreName")

    private val genresAdapter: JsonAdapter<List<Genre>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Genre::class.java), emptySet(),
            "genres")

    // Cached synthetic constructor that fills in the default value for an absent parameter.
    @Volatile
    private var constructorRef: Constructor<SuperGenre>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SuperGenre)"

    override fun fromJson(reader: JsonReader): SuperGenre {
        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask = -1
        // Only superGenreName has a default, so only bit 0 is ever cleared. genres gets no bit
        // because it has no default and is checked separately.
        var superGenreName: String? = null
        var genres: List<Genre>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    superGenreName = nullableStringAdapter.fromJson(reader)
                    // A JSON null here still clears bit 0, which yields the same null name the
                    // default would give.
                    mask = mask and 0x1.inv()
                }
                1 -> genres = genresAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genres",
                        "genres", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means super_genre_name was read. genres is checked on both paths, so an object
        // without genres fails with a missing-property error either way.
        if (mask == 0x1.inv()) {
            return SuperGenre(
                    superGenreName = superGenreName,
                    genres = genres ?: throw Util.missingProperty("genres", "genres", reader)
            )
        }
        val localConstructor: Constructor<SuperGenre> = this.constructorRef
                ?: SuperGenre::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With a mask of -1, bit 0 is set, so the constructor substitutes superGenreName's default
        // of null. Bit 0 is the only bit for a defaulted parameter, so the other set bits have no
        // effect.
        return localConstructor.newInstance(
                superGenreName,
                genres ?: throw Util.missingProperty("genres", "genres", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SuperGenre?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("super_genre_name")
        nullableStringAdapter.toJson(writer, value.superGenreName)
        writer.name("genres")
        genresAdapter.toJson(writer, value.genres)
        writer.endObject()
    }
}
