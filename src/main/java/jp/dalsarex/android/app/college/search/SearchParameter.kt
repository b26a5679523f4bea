/*
 * Serializable search input, either filter conditions or a keyword, that each converts into a
 * CollegeDetailBindParameter naming the item type to show and the filters to highlight.
 */
package jp.dalsarex.android.app.college.search

import jp.dalsarex.android.app.entity.FilterType
import jp.dalsarex.android.app.entity.SearchItemType
import java.io.Serializable

sealed class SearchParameter : Serializable {
    abstract fun toBindParameter(): CollegeDetailBindParameter

    data class Conditions(val categories: List<Int> = listOf(),
                          val division: Int = SchoolType.UNKNOWN.code,
                          val prefectures: List<Int> = listOf(),
                          val genres: List<String> = listOf()) : SearchParameter(){
        override fun toBindParameter(): CollegeDetailBindParameter {
            // Only genres switch the type; for example one genre and two prefectures give
            // DEPARTMENT with highlights [PREFECTURE, DEPARTMENT], while division never affects
            // the result.
            val type = if (genres.isNotEmpty()) SearchItemType.DEPARTMENT else SearchItemType.CATCH_COPY
            // Highlight every filter that was actually set
            val list = mutableListOf<FilterType>()
            if (categories.isNotEmpty()) {
                list.add(FilterType.CATEGORY)
            }
            if (prefectures.isNotEmpty()) {
                list.add(FilterType.PREFECTURE)
            }
            if (genres.isNotEmpty()) {
                list.add(FilterType.DEPARTMENT)
            }
            return CollegeDetailBindParameter(type, list)
        }
    }

    data class Keyword(val keyword: String) : SearchParameter() {
        /**
         * Keywords highlight nothing and keep the default catch copy type.
         */
        override fun toBindParameter(): CollegeDetailBindParameter = CollegeDetailBindParameter()
    }
}
