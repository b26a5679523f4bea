/*
 * Holds one content section: a category, a type read from the "section_type" key, text content and
 * a list of attributes. equals, hashCode and toString cover all four properties, and attrs is the
 * only one with a default, an empty list.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Section(
    val category: String?,
    @field:Json(name = "section_type") val sectionType: String?,
    val content: String?,
    val attrs: List<SectionAttribute> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false

        if (category != other.category) return false
        if (sectionType != other.sectionType) return false
        if (content != other.content) return false
        if (attrs != other.attrs) return false

        return true
    }

    /**
     * Null strings count as 0. attrs has a non-null type, so its list hash is used directly, and
     * two sections with equal attribute lists in the same order hash alike.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (sectionType?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + attrs.hashCode()
        return result
    }

    override fun toString(): String {
        return "Section(" +
                "category=$category, " +
                "sectionType=$sectionType, " +
                "content=$content, " +
                "attrs=$attrs)"
    }
}
