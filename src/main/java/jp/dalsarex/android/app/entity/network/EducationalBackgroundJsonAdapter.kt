/*
 * Converts EducationalBackground to and from a JSON object holding a nested high_school object, a
 * nested college object and two visibility strings. The nested values are passed to whatever
 * adapters Moshi resolves for those classes. As in the other adapters, a bitmask records which
 * keys fromJson saw. A complete object goes straight to the constructor, and any other object goes
 * through the cached Kotlin default-argument constructor.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducationalBackgroundJsonAdapter(moshi: Moshi) : JsonAdapter<EducationalBackground>() {
    /**
     * The order fixes the selectName index and the mask bit, 0 to 3, used for each key in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "high_school",
            "college",
            "high_school_visibility",
            "college_visibility")

    private val highSchoolAdapter: JsonAdapter<EducationalBackgroundHighSchool?> = moshi.adapter(EducationalBackgroundHighSchool::class.java, emptySet(), "highSchool")

    private val collegeAdapter: JsonAdapter<EducationalBackgroundCollege?> = moshi.adapter(EducationalBackgroundCollege::class.java, emptySet(), "college")

    /**
     * A single String adapter serves both high_school_visibility and college_visibility.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "high_school_visibility")

    @Volatile
    private var constructorRef: Constructor<EducationalBackground>? = null

    override fun fromJson(reader: JsonReader): EducationalBackground {
        var highSchool: EducationalBackgroundHighSchool? = null
        var college: EducationalBackgroundCollege? = null
        var highSchoolVisibility: String? = null
        var collegeVisibility: String? = null
        reader.beginObject()
        // Each key read clears its bit, and bits still set tell the defaults constructor which
        // properties to default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null check is made, so a JSON null stores null and clears bit 0 rather
                    // than taking the default.
                    highSchool = highSchoolAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    college = collegeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    highSchoolVisibility = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    collegeVisibility = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. Example: an object with only college
        // leaves 0xfffffffd, so highSchool and both visibility values come from their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            EducationalBackground(highSchool, college, highSchoolVisibility, collegeVisibility)
        } else {
            // The lookup matches the four property types followed by the int mask and the marker
            // type, and the result is cached for later calls.
            val localConstructor: Constructor<EducationalBackground>? = constructorRef ?:
                    EducationalBackground::class.java.getDeclaredConstructor(
                    EducationalBackgroundHighSchool::class.java,
                    EducationalBackgroundCollege::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor!!.newInstance(
                    highSchool,
                    college,
                    highSchoolVisibility,
                    collegeVisibility,
                    mask0,
                    null)
        }
    }

    /**
     * Writes all four keys in a fixed order and hands nested objects to their adapters; a null
     * value throws.
     */
    override fun toJson(writer: JsonWriter, value: EducationalBackground?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("high_school")
        highSchoolAdapter.toJson(writer, value.highSchool)
        writer.name("college")
        collegeAdapter.toJson(writer, value.college)
        writer.name("high_school_visibility")
        stringAdapter.toJson(writer, value.highSchoolVisibility)
        writer.name("college_visibility")
        stringAdapter.toJson(writer, value.collegeVisibility)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EducationalBackground" + ")"
    }
}
