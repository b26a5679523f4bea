/*
 * Reads and writes StudyChallengesHistoriesResponse as a JSON object whose one key, histories,
 * holds a StudyChallenge list converted by an adapter from the given Moshi. fromJson notes in
 * mask0 whether histories appeared. If it did, fromJson calls the plain constructor; otherwise a
 * reflected constructor cached in constructorRef applies the class's default. toJson always writes
 * the key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.StudyChallenge
import java.lang.reflect.Constructor

internal class StudyChallengesHistoriesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudyChallengesHistoriesResponse>() {

    private val options = JsonReader.Options.of("histories")

    private val historiesAdapter: JsonAdapter<List<StudyChallenge>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StudyChallenge::class.java),
            emptySet(), "histories")

    @Volatile
    private var constructorRef: Constructor<StudyChallengesHistoriesResponse>? = null

    override fun fromJson(reader: JsonReader): StudyChallengesHistoriesResponse {
        var histories: List<StudyChallenge>? = null
        reader.beginObject()
        // Each set bit marks a parameter that should take its default; -1 sets all of them before
        // any key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    histories = historiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "histories", "histories", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means histories was read, so the cast below never
        // meets null.
        return if (mask0 == -2) {
            StudyChallengesHistoriesResponse(
                histories as List<StudyChallenge>
            )
        } else {
            // Reached when histories was absent, so mask0 stays -1 and the constructor replaces
            // the null list with the class's default. The trailing null fills the marker
            // parameter.
            val localConstructor: Constructor<StudyChallengesHistoriesResponse> =
                constructorRef
                    ?: StudyChallengesHistoriesResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                histories,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: StudyChallengesHistoriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("histories")
        historiesAdapter.toJson(writer, value.histories)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("StudyChallengesHistoriesResponse").append(')')
        }
}
