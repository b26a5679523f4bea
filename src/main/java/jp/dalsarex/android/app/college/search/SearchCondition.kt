/*
 * Models a search as one of three shapes: filter condition, free keyword, or a single college id.
 */
package jp.dalsarex.android.app.college.search

sealed class SearchCondition {
    data class Condition(val categories: List<Int> = listOf(),
                         val division: Int = SchoolType.UNKNOWN.code,
                         val prefectures: List<Int> = listOf()) : SearchCondition()

    data class Keyword(val keyword: String = "") : SearchCondition()

    data class CollegeId(val collegeId: Long = -1L) : SearchCondition()
}
