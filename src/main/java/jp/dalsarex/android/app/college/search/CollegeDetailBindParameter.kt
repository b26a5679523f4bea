/*
 * Pairs a search item type with the filters to highlight and answers whether category, department
 * or prefecture is among them.
 */
package jp.dalsarex.android.app.college.search

import jp.dalsarex.android.app.entity.FilterType
import jp.dalsarex.android.app.entity.SearchItemType

/**
 * Defaults mean the catch copy type with nothing highlighted.
 */
data class CollegeDetailBindParameter(val type: SearchItemType = SearchItemType.CATCH_COPY,
                                      val highlights: List<FilterType> = emptyList()) {
    fun hasCategory(): Boolean = highlights.contains(FilterType.CATEGORY)
    fun hasDepartment(): Boolean = highlights.contains(FilterType.DEPARTMENT)
    fun hasPrefecture(): Boolean = highlights.contains(FilterType.PREFECTURE)
}
