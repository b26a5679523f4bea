/*
 * Optional learning-material filters; every field defaults to null, so callers set only what they
 * need.
 */
package jp.dalsarex.android.app.entity

data class LearningMaterialsQueryParameters(
    val index: String? = null,
    val keyword: String? = null,
    val genre: String? = null,
    val studyGoal: String? = null,
    val tieUpCompanyId: Int? = null
)
