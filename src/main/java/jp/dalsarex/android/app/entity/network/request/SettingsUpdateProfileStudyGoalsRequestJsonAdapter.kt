/*
 * Serializes SettingsUpdateProfileStudyGoalsRequest with Moshi, mapping study_goals to a
 * List<String> and study_goals_visibility to a nullable String. fromJson records which of the two
 * keys it saw in a two-bit mask. When both keys appeared it calls the primary constructor.
 * Otherwise it uses a reflectively found defaults constructor, cached in constructorRef, so the
 * class supplies its own defaults for absent keys. toJson always writes both keys, in a fixed
 * order.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsUpdateProfileStudyGoalsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateProfileStudyGoalsRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("study_goals", "study_goals_visibility")

    /**
     * Built from a parameterized List<String> type, so Moshi resolves a collection adapter with
     * String elements.
     */
    private val studyGoalsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "study_goals")

    private val studyGoalsVisibilityAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "study_goals_visibility")

    /**
     * Cached on the first read that misses a key. Concurrent first reads may each look it up, and
     * they find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsUpdateProfileStudyGoalsRequest>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(SettingsUpdateProfileStudyGoalsRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileStudyGoalsRequest {
        var studyGoals: List<String>? = null
        var studyGoalsVisibility: String? = null
        // Bit 0 tracks study_goals and bit 1 tracks study_goals_visibility. Each bit is cleared
        // when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null list is rejected even though the property has a default. Only an
                    // absent key falls back to that default.
                    studyGoals = studyGoalsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("study_goals",
                            "study_goals",
                            reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    studyGoalsVisibility = studyGoalsVisibilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; the synthetic constructor fills in defaults for the rest.
        return if (mask0 == 0xfffffffc.toInt()) {
            // Reached only when both bits are cleared (mask 0xfffffffc), so studyGoals holds a
            // non-null list and the cast holds.
            SettingsUpdateProfileStudyGoalsRequest(
                studyGoals = studyGoals as List<String>,
                studyGoalsVisibility = studyGoalsVisibility
            )
        } else {
            val localConstructor: Constructor<SettingsUpdateProfileStudyGoalsRequest> = this.constructorRef ?:
                SettingsUpdateProfileStudyGoalsRequest::class.java.getDeclaredConstructor(List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: {"study_goals":["a"]} leaves bit 1 set, giving mask0 = 0xfffffffd. The
            // constructor then keeps studyGoals and takes the class default for visibility. An
            // input of {} passes -1, so both defaults apply.
            localConstructor.newInstance(
                studyGoals,
                studyGoalsVisibility,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileStudyGoalsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("study_goals")
        studyGoalsAdapter.toJson(writer, value.studyGoals)
        writer.name("study_goals_visibility")
        studyGoalsVisibilityAdapter.toJson(writer, value.studyGoalsVisibility)
        writer.endObject()
    }
}
