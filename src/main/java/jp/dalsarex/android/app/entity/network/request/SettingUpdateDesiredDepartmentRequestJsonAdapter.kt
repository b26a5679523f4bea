/*
 * Converts SettingUpdateDesiredDepartmentRequest to and from a JSON object with the keys
 * desired_departments and desired_department_visibility. fromJson decodes each value with its
 * delegate adapter and records in mask0 whether desired_departments was read. If it was, the
 * request is built directly; if not, a defaults constructor is looked up once, cached in
 * constructorRef and called with the mask.
 */
package jp.dalsarex.android.app.entity.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingUpdateDesiredDepartmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingUpdateDesiredDepartmentRequest>() {

    /**
     * selectName returns the position in this list, so 0 means desired_departments and 1 means
     * desired_department_visibility, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "desired_departments",
            "desired_department_visibility")

    private val desiredDepartmentsAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "desired_departments")

    private val desiredDepartmentVisibilityAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(),
            "desired_department_visibility")

    // Cached synthetic constructor that takes the defaults mask
    @Volatile
    private var constructorRef: Constructor<SettingUpdateDesiredDepartmentRequest>? = null

    override fun fromJson(reader: JsonReader): SettingUpdateDesiredDepartmentRequest {
        var desiredDepartments: List<String>? = null
        var desiredDepartmentVisibility: String? = null
        // Starting at -1 sets every bit, and a set bit 0 means desired_departments has not been
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and a null from the delegate
                    // throws instead of being stored.
                    desiredDepartments = desiredDepartmentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desired_departments",
                            "desired_departments", reader)
                    mask0 = mask0 and (0xfffffffe.toInt())
                }
                1 -> {
                    // Visibility never touches mask0, so if it is absent that is caught only when
                    // the object is built.
                    desiredDepartmentVisibility = desiredDepartmentVisibilityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("desired_department_visibility",
                            "desired_department_visibility", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both keys present, bit 0 is cleared, mask0 is -2 and the constructor is
        // called directly; the cast holds because bit 0 is cleared only after a non-null list was
        // stored.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set
            @Suppress("UNCHECKED_CAST")
            SettingUpdateDesiredDepartmentRequest(
                desiredDepartments = desiredDepartments as List<String>,
                desiredDepartmentVisibility = desiredDepartmentVisibility ?: throw Util.missingProperty("desired_department_visibility",
                "desired_department_visibility", reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SettingUpdateDesiredDepartmentRequest> = this.constructorRef
                    ?: SettingUpdateDesiredDepartmentRequest::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup runs only while constructorRef is null, later calls reuse the stored
                // constructor, and @Volatile makes that reference visible to other threads.
                this.constructorRef = it
            }
            // Example: with only desired_department_visibility present, mask0 stays -1,
            // desiredDepartments goes in as null, and bit 0 tells the constructor to use that
            // parameter's default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                desiredDepartments,
                desiredDepartmentVisibility ?: throw Util.missingProperty("desired_department_visibility",
                        "desired_department_visibility", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SettingUpdateDesiredDepartmentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desired_departments")
        desiredDepartmentsAdapter.toJson(writer, value.desiredDepartments)
        writer.name("desired_department_visibility")
        desiredDepartmentVisibilityAdapter.toJson(writer, value.desiredDepartmentVisibility)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 59 is the exact result length: 21 for the prefix, 37 for the class name and
        // 1 for the closing parenthesis.
        return StringBuilder(59)
                .append("GeneratedJsonAdapter(").append("SettingUpdateDesiredDepartmentRequest")
                .append(')').toString()
    }
}
