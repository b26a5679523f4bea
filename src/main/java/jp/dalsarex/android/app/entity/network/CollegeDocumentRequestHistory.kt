/*
 * Holds one document request record: an optional CollegeDocument and an optional requestedAt
 * string, both defaulting to null. Equality and hashing are value-based over exactly these two
 * fields, so two records with equal document and timestamp count as duplicates in sets and maps.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CollegeDocumentRequestHistory(
        val collegeDocument: CollegeDocument? = null,
        val requestedAt: String? = null
) {

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is CollegeDocumentRequestHistory) return false

        if (collegeDocument != other.collegeDocument) return false
        return requestedAt == other.requestedAt
    }

    override fun hashCode(
    ): Int {
        var result = collegeDocument?.hashCode() ?: 0
        result = 31 * result + (requestedAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(
    ): String {
        // The labels use the snake_case JSON key names rather than the Kotlin property names.
        return "CollegeDocumentRequestHistory(college_document=$collegeDocument, requested_at=$requestedAt)"
    }
}
