/*
 * Converts CollegeDetailsRankingUsersResponse to and from a JSON object with the keys rankings and
 * my_rank. fromJson reads both keys through delegate adapters, skips unknown names and tracks
 * which keys appeared in a two-bit mask. When both keys are present it calls the constructor
 * directly. Otherwise a cached reflective constructor fills in the defaults for the missing ones.
 * toJson writes both keys in a fixed order.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.RankingUser
import java.lang.reflect.Constructor

class CollegeDetailsRankingUsersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollegeDetailsRankingUsersResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rankings", "my_rank")

    private val rankingsAdapter: JsonAdapter<List<RankingUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RankingUser::class.java), emptySet(), "rankings")

    /**
     * This delegate is typed nullable, so a JSON null for my_rank is accepted rather than
     * rejected.
     */
    private val myRankAdapter: JsonAdapter<CollegeDetailMyRank?> =
            moshi.adapter(CollegeDetailMyRank::class.java, emptySet(), "my_rank")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailsRankingUsersResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "CollegeDetailsRankingUsersResponse" + ")"

    override fun fromJson(reader: JsonReader): CollegeDetailsRankingUsersResponse {
        var rankings: List<RankingUser>? = null

        var myRank: CollegeDetailMyRank? = null

        reader.beginObject()
        // Bit 0 marks rankings and bit 1 marks my_rank, and each bit is cleared once its key is
        // read.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Unlike my_rank, a JSON null for rankings throws.
                    rankings = rankingsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rankings", "rankings", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit null still clears bit 1, so the result holds null rather than
                    // the default CollegeDetailMyRank().
                    myRank = myRankAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, which means both keys were present. For
        // example, {"rankings":[]} gives a mask of -2, so the else branch runs and myRank takes
        // its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            CollegeDetailsRankingUsersResponse(
                rankings = rankings as List<RankingUser>,

                myRank = myRank
            )
        } else {
            // Integer.TYPE is the primitive int slot for the mask. The constructor is looked up
            // once and then reused from constructorRef.
            val localConstructor = constructorRef ?:
            CollegeDetailsRankingUsersResponse::class.java.getDeclaredConstructor(List::class.java,
                CollegeDetailMyRank::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                rankings,
                myRank,

                mask0,
                null // default constructor marker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CollegeDetailsRankingUsersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rankings")
        rankingsAdapter.toJson(writer, value_.rankings)

        writer.name("my_rank")
        // my_rank is written even when the value is null, through the same delegate used for
        // reading.
        myRankAdapter.toJson(writer, value_.myRank)

        writer.endObject()
    }
}
