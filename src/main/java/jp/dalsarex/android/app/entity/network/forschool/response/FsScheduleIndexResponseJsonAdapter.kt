/*
 * Converts the schedule list response to and from FsScheduleIndexResponse, whose schedules list
 * defaults to empty. fromJson reads schedules through a List<FsSchedule> adapter and records in a
 * bit mask whether the key appeared. If the key is present, it calls the ordinary constructor; if
 * not, it calls Kotlin's defaults constructor, found by reflection and cached in constructorRef.
 * toJson always writes the list.
 */
package jp.dalsarex.android.app.entity.network.forschool.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import jp.dalsarex.android.app.entity.network.forschool.FsSchedule

/**
 * [FsScheduleIndexResponse]のためのJSONコンバーター
 */
class FsScheduleIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FsScheduleIndexResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "schedules"
    )

    private val listOfScheduleAdapter: JsonAdapter<List<FsSchedule>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FsSchedule::class.java),
            emptySet(),
            "schedules"
        )

    /**
     * Volatile, so a constructor looked up on one thread is seen by others; a race between threads
     * only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FsScheduleIndexResponse>? = null

    override fun fromJson(reader: JsonReader): FsScheduleIndexResponse {
        var schedules: List<FsSchedule>? = null
        // Bit 0 is cleared once "schedules" has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schedules =
                        listOfScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "schedules",
                            "schedules",
                            reader
                        )
                    // Starting from -1, with every bit set, clearing bit 0 gives -2, the value
                    // tested after the loop.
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
        // -2 means schedules was read and is non-null, so the cast holds and no reflection is
        // needed.
        if (mask0 == -2) {
            return FsScheduleIndexResponse(
                schedules = schedules as List<FsSchedule>
            )
        }
        // "schedules" was absent: let the synthetic defaults constructor fill in the default value.
        val localConstructor: Constructor<FsScheduleIndexResponse> = this.constructorRef
            ?: FsScheduleIndexResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is still -1, so bit 0 tells the constructor to use the default empty list and
        // the null passed for schedules is ignored. The trailing null fills the marker parameter.
        return localConstructor.newInstance(schedules, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: FsScheduleIndexResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schedules")
        listOfScheduleAdapter.toJson(writer, response.schedules)
        writer.endObject()
    }

    /**
     * 45 covers the 21-character prefix, the 23-character type name and the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FsScheduleIndexResponse").append(')')
    }
}
