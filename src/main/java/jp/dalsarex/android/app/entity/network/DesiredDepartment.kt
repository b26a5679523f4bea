/*
 * A serializable department choice holding three required strings bound to genre_key_name,
 * key_name and label. genreId derives a number from the first underscore-separated segment of
 * keyName and is recomputed on every access. Equality and hashing cover only the three stored
 * strings.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class DesiredDepartment(
        @Json(name = "genre_key_name")
        val genreKeyName: String,
        @Json(name = "key_name")
        val keyName: String,
        val label: String
) : Serializable {

    val genreId: Int
        get(
        ): Int {
            // Examples: "12_3" gives segment "12" and id 12; a keyName with no underscore uses the
            // whole string.
            val idString = keyName.split("_").first()

            // A segment that is not an integer, such as "abc" or an empty keyName, yields -1.
            return idString.toIntOrNull() ?: -1
        }

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is DesiredDepartment) return false

        if (genreKeyName != other.genreKeyName) return false
        if (keyName != other.keyName) return false
        return label == other.label
    }

    override fun hashCode(
    ): Int {
        var result = genreKeyName.hashCode()
        result = 31 * result + keyName.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(
    ): String {
        return "DesiredDepartment(genreKeyName=$genreKeyName, keyName=$keyName, label=$label)"
    }
}
