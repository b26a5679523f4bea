/*
 * Models four kinds of search as a sealed hierarchy, so a when over SearchQuery can be exhaustive
 * without an else branch. Every variant carries one required key and two include flags that
 * default to true.
 */
package jp.dalsarex.android.app.entity

sealed class SearchQuery {
    /**
     * Only the keyword and study-goal variants accept location, job and grade filters, and each of
     * these is null when unset.
     */
    data class SearchByKeywordQuery(
        val keyword: String,
        val locationCode: Int? = null,
        val jobCode: Int? = null,
        val jobGrade: Int? = null,
        val includeBiography: Boolean = true,
        val includeRecentRecordSeconds: Boolean = true
    ) : SearchQuery()

    data class SearchByStudyGoalQuery(
        val studyGoalKey: String,
        val locationCode: Int? = null,
        val jobCode: Int? = null,
        val jobGrade: Int? = null,
        val includeBiography: Boolean = true,
        val includeRecentRecordSeconds: Boolean = true
    ) : SearchQuery()

    data class SearchByTagQuery(
        val userTag: String,
        val includeBiography: Boolean = true,
        val includeRecentRecordSeconds: Boolean = true
    ) : SearchQuery()

    data class SearchByLearningMaterialQuery(
        val usingMaterialCode: String,
        val includeBiography: Boolean = true,
        val includeRecentRecordSeconds: Boolean = true
    ) : SearchQuery()
}
