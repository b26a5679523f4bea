/*
 * Describes a user's profile settings as received over the network: personal details, occupation
 * and education, goals, hashtags, and visibility settings for several of these. Moshi maps the
 * snake_case JSON keys given in @Json onto the camelCase properties. Properties without @Json use
 * their own names as keys.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so any key may be missing from the JSON. The two list fields
 * default to empty lists instead of null, and studyGoalsVisibility is the only visibility field
 * with a non-null default.
 */
@JsonClass(generateAdapter = true)
data class Setting(
    /** ニックネーム  */
    val nickname: String? = null,
    /** プロフィール画像URL  */
    @Json(name = "user_image_url")
    val userImageUrl: String? = null,
    /** 性別  */
    val sex: String? = null,
    /** 生年月日  */
    val birthday: String? = null,
    /** 都道府県コード  */
    @Json(name = "location_code")
    val locationCode: Int? = null,
    /** 都道府県名  */
    val location: String? = null,
    /** 職業コード  */
    @Json(name = "job_code")
    val jobCode: Int? = null,
    /** 学年  */
    @Json(name = "job_grade")
    val jobGrade: Int? = null,
    /** 職業名  */
    val job: String? = null,
    /** フォローを受け付ける設定  */
    @Json(name = "follower_policy")
    val followerPolicy: String? = null,
    /** ハッシュタグリスト  */
    val tags: List<UserTag>? = null,
    /** 最終目標  */
    val goal: String? = null,
    /** ユーザーの自己紹介  */
    val biography: String? = null,
    /** 年間目標リスト  */
    @Json(name = "study_goals")
    val studyGoals: List<StudyGoal> = emptyList(),
    /**
     * 年間目標の公開範囲
     */
    @Suppress("SpellCheckingInspection")
    @Json(name = "study_goals_visibility") val studyGoalsVisibility: String? = "",
    /**
     * 学歴（空=null）
     */
    @Json(name = "educational_background")
    val educationalBackground: EducationalBackground? = null,
    /**
     * 希望する所属（空=emptyList）
     */
    @Json(name = "desired_departments")
    val desiredDepartments: List<DesiredDepartment> = emptyList(),
    /**
     * 現在の希望する所属の公開範囲
     */
    @Json(name = "desired_department_visibility") val desiredDepartmentVisibility: String? = null,
    /**
     * 性別の公開設定
     */
    @Json(name = "sex_visibility") val sexVisibility: String? = null,
    /**
     * 誕生年の公開設定
     */
    @Json(name = "birthyear_visibility") val birthyearVisibility: String? = null,

    /**
     * 誕生月日の公開設定
     */
    @Json(name = "birthdate_visibility") val birthdateVisibility: String? = null,

    /**
     * 都道府県の公開設定
     */
    @Json(name = "location_visibility") val locationVisibility: String? = null,

    /**
     * 所属の公開設定
     */
    @Json(name = "job_visibility") val jobVisibility: String? = null
)
