/*
 * Pairs a college document with a selection flag for list display; two items are equal only when
 * both the document and the flag are equal.
 */
package jp.dalsarex.android.app.ui.college.document

import jp.dalsarex.android.app.entity.network.CollegeDocument

class CollegeDocumentListItem(val document: CollegeDocument, val isSelected: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollegeDocumentListItem) return false

        if (document != other.document) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = document.hashCode()
        // The flag adds 1 or 0, so two items with the same document but different selection always
        // get different hashes.
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CollegeDocumentListItem(document=$document, isSelected=$isSelected)"
    }
}
