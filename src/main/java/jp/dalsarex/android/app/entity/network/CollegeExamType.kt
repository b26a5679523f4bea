/*
 * A mutable, serializable pair of a name and an integer value that default to null and 0. Equality
 * and hashing use both fields, so changing either one after the object is put in a hash set or map
 * makes that entry unfindable.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class CollegeExamType(
        var name: String? = null,
        var value: Int = 0
) : Serializable {
    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is CollegeExamType) return false

        if (name != other.name) return false
        return value == other.value
    }

    override fun hashCode(
    ): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + value
        return result
    }

    override fun toString(
    ): String {
        return "CollegeExamType(name=$name, value=$value)"
    }
}
