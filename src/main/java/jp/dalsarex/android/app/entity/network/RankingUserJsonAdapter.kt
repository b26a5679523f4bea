/*
 * Converts RankingUser to and from JSON objects with Moshi. fromJson walks the object's keys, uses
 * selectName against the options table to pick a branch, decodes the value with a shared String,
 * Int or Long adapter and clears that field's bit in an eight-bit mask. Unknown keys are skipped.
 * If every key was present the normal constructor runs; otherwise the mask goes to the defaults
 * constructor, looked up by reflection on first need and cached. toJson writes the eight
 * properties back under the same keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RankingUserJsonAdapter(moshi: Moshi) : JsonAdapter<RankingUser>() {
    /**
     * Position in this list is the index each when branch below matches on, so reordering it
     * requires renumbering the branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", "username",
            "user_image_url", "goal", "job_code", "job_grade", "duration", "rank")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nickname")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "jobCode")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "duration")
    /**
     * Filled lazily on the first read that lacks a key; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RankingUser>? = null

    override fun fromJson(reader: JsonReader): RankingUser {
        var nickname: String? = null
        var username: String? = null
        var userImageUrl: String? = null
        var goal: String? = null
        var jobCode: Int = 0
        var jobGrade: Int = 0
        var duration: Long = 0
        var rank: Long = 0
        reader.beginObject()
        // Starts with all bits set; branches clear bits 0 to 7 with -2, -3, -5, -9, -17, -33, -65
        // and -129, in options order.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is accepted for the four string fields and still counts as
                    // present.
                    nickname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    userImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    goal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    // Numeric fields reject JSON null with an error naming both the property and
                    // the JSON key, rather than using 0.
                    jobCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobCode",
                            "job_code", reader)
                    mask0 = mask0 and -17
                }

                5 -> {
                    jobGrade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jobGrade",
                            "job_grade", reader)
                    mask0 = mask0 and -33
                }

                6 -> {
                    duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                    mask0 = mask0 and -65
                }

                7 -> {
                    rank = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
                            reader)
                    mask0 = mask0 and -129
                }
            }
        }
        reader.endObject()
        // -256 is -1 with its low eight bits cleared, so all eight keys were read.
        if (mask0 == -256) {
            return RankingUser(
                    nickname = nickname,
                    username = username,
                    userImageUrl = userImageUrl,
                    goal = goal,
                    jobCode = jobCode,
                    jobGrade = jobGrade,
                    duration = duration,
                    rank = rank)
        } else {
            // For example, an object with only nickname and rank yields -1 & -2 & -129 = -130;
            // bits 1 to 6 stay set, so username, userImageUrl, goal, jobCode, jobGrade and
            // duration get their defaults.
            val localConstructor: Constructor<RankingUser> = this.constructorRef
                    ?: RankingUser::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the parameter types above: eight values, then the mask,
            // then null for the marker.
            return localConstructor.newInstance(nickname, username, userImageUrl, goal, jobCode,
                    jobGrade, duration, rank, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RankingUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // jobGradeLabel is not written because it is a getter, not a constructor property; each of
        // the other eight keys is written, zeros included.
        writer.beginObject()
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("user_image_url")
        nullableStringAdapter.toJson(writer, value_.userImageUrl)
        writer.name("goal")
        nullableStringAdapter.toJson(writer, value_.goal)
        writer.name("job_code")
        intAdapter.toJson(writer, value_.jobCode)
        writer.name("job_grade")
        intAdapter.toJson(writer, value_.jobGrade)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("rank")
        longAdapter.toJson(writer, value_.rank)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RankingUser)"
    }
}
