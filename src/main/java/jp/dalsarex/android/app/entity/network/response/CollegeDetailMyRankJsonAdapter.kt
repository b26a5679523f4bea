/*
 * Maps CollegeDetailMyRank to and from a JSON object with "rank" and "duration" keys. A single
 * nullable Long adapter decodes both keys. mask0 records which keys appeared, so missing ones fall
 * back to the class defaults through a default-argument constructor found by reflection and cached
 * in constructorRef. toJson writes both keys in order with the same adapter.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeDetailMyRankJsonAdapter(moshi: Moshi) : JsonAdapter<CollegeDetailMyRank>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "duration")

    /**
     * Shared by both fields because they have the same nullable Long type.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "rank")

    @Volatile
    private var constructorRef: Constructor<CollegeDetailMyRank>? = null

    override fun fromJson(reader: JsonReader): CollegeDetailMyRank {
        var rank: Long? = null
        var duration: Long? = null
        // Bit 0 tracks "rank" and bit 1 tracks "duration". A bit stays set while its key is
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rank = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    duration = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and a JSON null differ. {"rank": null} gives rank null. {"rank": 5} on its
        // own leaves bit 1 set, so mask0 is -2 and duration becomes its default 0.
        if (mask0 == -4) {
            return CollegeDetailMyRank(
                    rank,
                    duration
            )
        } else {
            val localConstructor: Constructor<CollegeDetailMyRank> =
                    this.constructorRef ?:
                    CollegeDetailMyRank::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes mask0 so the constructor knows which arguments to replace with defaults. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    rank,
                    duration,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollegeDetailMyRank?) {
        if (value == null) {
            throw NullPointerException ("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        longAdapter.toJson(writer, value.rank)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CollegeDetailMyRank" + ")"
    }
}
