/*
 * Converts DesiredDepartmentsIndexResponse to and from JSON with Moshi, passing the
 * desired_departments array to a DesiredDepartment list adapter. fromJson reads the object in one
 * pass and notes in bit 0 of mask0 whether that key was seen. It then calls the plain constructor,
 * or a reflective defaults constructor cached in constructorRef when the key was missing. toJson
 * emits the one key.
 */
package jp.dalsarex.android.app.entity.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jp.dalsarex.android.app.entity.network.DesiredDepartment
import java.lang.reflect.Constructor

class DesiredDepartmentsIndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DesiredDepartmentsIndexResponse>() {

    /**
     * Option index 0 maps to desired_departments; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("desired_departments")

    private val listOfDesiredDepartmentAdapter: JsonAdapter<List<DesiredDepartment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DesiredDepartment::class.java),
            emptySet(), "desiredDepartments")

    @Volatile
    private var constructorRef: Constructor<DesiredDepartmentsIndexResponse>? = null

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("DesiredDepartmentsIndexResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DesiredDepartmentsIndexResponse {
        var desiredDepartments: List<DesiredDepartment>? = null
        // -1 keeps every bit set, so each parameter defaults until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfDesiredDepartmentAdapter.fromJson(reader)
                    if (result == null) {
                        // An explicit JSON null is an error for this non-null list; only an absent
                        // key gets the empty default.
                        throw Util.unexpectedNull("desiredDepartments", "desired_departments",
                                reader)
                    } else {
                        desiredDepartments = result
                    }
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Names outside options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so no default values are needed
        if (mask0 == -2) {
            // A mask0 of -2 means bit 0 was cleared.
            return DesiredDepartmentsIndexResponse(desiredDepartments as List<DesiredDepartment>)
        }
        // Resolved once and stored; concurrent first calls may each resolve it, and either result
        // works.
        val constructorRef = this.constructorRef
                ?: DesiredDepartmentsIndexResponse::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        // Key missing: mask0 is still -1, so bit 0 selects the empty-list default; the last null
        // is the marker argument.
        return constructorRef.newInstance(desiredDepartments, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DesiredDepartmentsIndexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desired_departments")
        listOfDesiredDepartmentAdapter.toJson(writer, value_.desiredDepartments)
        writer.endObject()
    }
}
