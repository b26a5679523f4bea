/*
 * Converts SettingsUpdateProfileFreeGoalRequest to and from a JSON object with one key, "goal",
 * using Moshi. fromJson reads that key through a nullable String adapter and records in a bitmask
 * whether it appeared. It then calls either the primary constructor or a cached reflective
 * constructor that lets the class apply its own default for goal. toJson writes the single field
 * back under the same key.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsUpdateProfileFreeGoalRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingsUpdateProfileFreeGoalRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goal")

    /**
     * Nullable String adapter, so a JSON null for goal is accepted instead of rejected.
     */
    private val goalAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "goal")

    /**
     * Filled lazily on the first fromJson call where goal is absent. Threads racing here all look
     * up the same constructor, so a later write replaces an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsUpdateProfileFreeGoalRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SettingsUpdateProfileFreeGoalRequest)"

    override fun fromJson(reader: JsonReader): SettingsUpdateProfileFreeGoalRequest {
        var goal: String? = null
        // All bits start set, and bit 0 is cleared once goal has been read. Example: {"goal":"x"}
        // leaves -2, which is 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    goal = goalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; the synthetic constructor fills in defaults for the rest.
        return if (mask0 == 0xfffffffe.toInt()) {
            SettingsUpdateProfileFreeGoalRequest(
                goal = goal
            )
        } else {
            val localConstructor: Constructor<SettingsUpdateProfileFreeGoalRequest> = this.constructorRef ?:
                SettingsUpdateProfileFreeGoalRequest::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 with bit 0 still set makes the defaults constructor use the class
            // default for goal. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                goal,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SettingsUpdateProfileFreeGoalRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("goal")
        // The key is written even when goal is null. Whether a JSON null appears then depends on
        // the writer's serializeNulls setting.
        goalAdapter.toJson(writer, value.goal)
        writer.endObject()
    }
}
