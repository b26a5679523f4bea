/*
 * Reads and writes DesiredDepartmentsGenresResponse with Moshi, delegating the genres array to a
 * DesiredDepartmentGenre list adapter. fromJson scans the object once and tracks in bit 0 of mask0
 * whether genres appeared. It builds the result with the plain constructor, or with a reflective
 * defaults constructor kept in constructorRef when the key was absent. toJson writes the single
 * genres key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre
import java.lang.reflect.Constructor

class DesiredDepartmentsGenresResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DesiredDepartmentsGenresResponse>() {

    private val options: JsonReader.Options = JsonReader.Options
            .of("genres")

    private val listOfDesiredDepartmentGenreAdapter: JsonAdapter<List<DesiredDepartmentGenre>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DesiredDepartmentGenre::class.java), emptySet(), "genres")

    @Volatile
    private var constructorRef: Constructor<DesiredDepartmentsGenresResponse>? = null

    override fun toString(): String {
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("DesiredDepartmentsGenresResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DesiredDepartmentsGenresResponse {
        var genres: List<DesiredDepartmentGenre>? = null
        // All bits start set; clearing bit 0 marks genres as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfDesiredDepartmentGenreAdapter.fromJson(reader)
                    if (result == null) {
                        // genres is non-null, so an explicit JSON null fails here instead of
                        // falling back to the empty default.
                        throw Util.unexpectedNull("genres", "genres", reader)
                    } else {
                        genres = result
                    }
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed
        if (mask0 == -2) {
            // Key present: mask0 is -2, so the default never applies.
            return DesiredDepartmentsGenresResponse(genres as List<DesiredDepartmentGenre>)
        }
        // Cached after the first lookup; @Volatile makes the stored value visible to other
        // threads.
        val constructorRef = this.constructorRef
                ?: DesiredDepartmentsGenresResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // Key absent: mask0 is -1, so genres takes its empty-list default; the final null fills
        // the marker parameter.
        return constructorRef.newInstance(genres, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DesiredDepartmentsGenresResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("genres")
        listOfDesiredDepartmentGenreAdapter.toJson(writer, value_.genres)
        writer.endObject()
    }
}
