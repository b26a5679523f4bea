/*
 * Converts CollegeDetailsRankingLearningMaterialsResponse to and from a JSON object whose only
 * known key is rankings. fromJson skips unknown names and records in a bit mask whether rankings
 * appeared. When rankings is present it calls the data class constructor directly. Otherwise a
 * cached reflective constructor applies the empty-list default. toJson always writes the rankings
 * key through the same list adapter.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.RankingLearningMaterial
import java.lang.reflect.Constructor

class CollegeDetailsRankingLearningMaterialsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollegeDetailsRankingLearningMaterialsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rankings")

    private val rankingsAdapter: JsonAdapter<List<RankingLearningMaterial>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RankingLearningMaterial::class.java), emptySet(), "rankings")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailsRankingLearningMaterialsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CollegeDetailsRankingLearningMaterialsResponse" + ")"

    override fun fromJson(reader: JsonReader): CollegeDetailsRankingLearningMaterialsResponse {
        var rankings: List<RankingLearningMaterial>? = null

        reader.beginObject()
        // Bit 0 stands for rankings and stays set while the key is absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null throws rather than falling back to the empty default, and
                    // clearing the bit afterwards marks the value as supplied.
                    rankings = rankingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankings", "rankings", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, meaning rankings was read, so the cast cannot fail.
        // For {}, the mask stays -1 and the else branch builds the object with an empty list.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            CollegeDetailsRankingLearningMaterialsResponse(
                rankings = rankings as List<RankingLearningMaterial>
            )
        } else {
            // The constructor is looked up once and cached. Its parameters are the list, the int
            // mask and the default-constructor marker, in the order Kotlin's default-argument
            // constructor expects.
            val localConstructor = constructorRef
                ?: CollegeDetailsRankingLearningMaterialsResponse::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                    rankings,

                mask0,
                null // default constructor marker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollegeDetailsRankingLearningMaterialsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankings")
        rankingsAdapter.toJson(writer, value_.rankings)

        writer.endObject()
    }
}
