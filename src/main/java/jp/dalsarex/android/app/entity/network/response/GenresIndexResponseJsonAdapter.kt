/*
 * Converts GenresIndexResponse to and from a JSON object holding one super_genres array, passing
 * the list itself to a Moshi adapter for List<SuperGenre>. fromJson records in a one-bit mask
 * whether the key appeared. If it did, the plain constructor is called. If not, a reflectively
 * found defaults constructor is called, so the class's emptyList() default applies.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.SuperGenre

class GenresIndexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenresIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("super_genres")
    /**
     * Built from a parameterized List type, so parsing of each element goes to Moshi's adapter for
     * SuperGenre.
     */
    private val superGenresAdapter: JsonAdapter<List<SuperGenre>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SuperGenre::class.java),
                    emptySet(), "super_genres")

    @Volatile
    private var constructorRef: Constructor<GenresIndexResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GenresIndexResponse)"

    override fun fromJson(reader: JsonReader): GenresIndexResponse = reader.run {
        beginObject()
        var superGenres: List<SuperGenre>? = null
        // A set bit marks a constructor parameter left at its default value.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    superGenres = superGenresAdapter.fromJson(this)
                    // An explicit null array fails here, so a present key always leaves a non-null
                    // list before bit 0 is cleared.
                    superGenres
                            ?: throw Util.unexpectedNull("super_genres", "super_genres", this)
                    mask0 = mask0 and 0b11111111111111111111111111111110UL.toInt()
                }
            }
        }
        endObject()
        // A present key gives mask -2 and the plain constructor; the cast cannot fail because the
        // null check above already ran. For {} the mask stays -1.
        if (mask0 == 0b11111111111111111111111111111110UL.toInt()) {
            return GenresIndexResponse(
                    superGenres = superGenres as List<SuperGenre>
            )
        } else {
            val localConstructor: Constructor<GenresIndexResponse> =
                    constructorRef ?: GenresIndexResponse::class.java.getDeclaredConstructor(
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // superGenres is null here and is not used, because the set bit 0 in mask0 makes the
            // constructor take emptyList() instead.
            return localConstructor.newInstance(
                    superGenres,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenresIndexResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        name("super_genres")
        superGenresAdapter.toJson(this, value_.superGenres)

        endObject()
    }
}
