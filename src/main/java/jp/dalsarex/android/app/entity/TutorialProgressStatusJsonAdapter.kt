/*
 * Reads and writes TutorialProgressStatus as a JSON object with three boolean keys using Moshi.
 * The constructor prepares the key options and one Boolean adapter shared by all fields. fromJson
 * collects each key into a nullable local and builds the object at the end, and toJson writes all
 * three keys back.
 */
package jp.dalsarex.android.app.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TutorialProgressStatusJsonAdapter(moshi: Moshi) :
        JsonAdapter<TutorialProgressStatus>() {
    private val options: JsonReader.Options
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        // Key order sets the indexes selectName returns, so it must match the 0, 1 and 2 branches
        // in fromJson.
        options = JsonReader.Options.of("isEndCreateRecode", "isEndStudyDuration", "isEndRegisterStudyMaterial")

        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "isEndCreateRecode")
    }

    override fun toString(): String =
            buildString(44) { append("GeneratedJsonAdapter(").append("TutorialProgressStatus").append(')') }

    override fun fromJson(reader: JsonReader): TutorialProgressStatus {
        // Null here means the key was absent; a repeated key overwrites the earlier value.
        var __isEndCreateRecode: Boolean? = null
        var __isEndStudyDuration: Boolean? = null
        var __isEndRegisterStudyMaterial: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a key throws instead of falling back to the default.
                0 -> __isEndCreateRecode = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEndCreateRecode", "isEndCreateRecode",
                        reader)

                1 -> __isEndStudyDuration = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEndStudyDuration", "isEndStudyDuration",
                        reader)

                2 -> __isEndRegisterStudyMaterial = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEndRegisterStudyMaterial",
                        "isEndRegisterStudyMaterial", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value are skipped, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys take true, matching the data class defaults: {"isEndStudyDuration": false}
        // yields (true, false, true).
        return TutorialProgressStatus(isEndCreateRecode = __isEndCreateRecode ?: true, isEndStudyDuration =
        __isEndStudyDuration ?: true, isEndRegisterStudyMaterial = __isEndRegisterStudyMaterial ?: true)
    }

    override fun toJson(writer: JsonWriter, value: TutorialProgressStatus?) {
        // A null value throws NullPointerException; otherwise every key is written, even when a
        // flag still holds its default.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isEndCreateRecode")
        booleanAdapter.toJson(writer, value.isEndCreateRecode)
        writer.name("isEndStudyDuration")
        booleanAdapter.toJson(writer, value.isEndStudyDuration)
        writer.name("isEndRegisterStudyMaterial")
        booleanAdapter.toJson(writer, value.isEndRegisterStudyMaterial)
        writer.endObject()
    }
}
