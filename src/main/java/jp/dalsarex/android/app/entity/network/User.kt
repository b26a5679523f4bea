/*
 * Holds one user's profile as decoded from JSON. Snake_case keys are mapped to properties through
 * @Json, and Kotlin defaults fill in fields the payload leaves out. Most properties are mutable
 * vars, so an instance can be changed after it is decoded. The methods derive display values from
 * the stored raw data: per-field visibility policies, a job label, joined goal and department
 * labels, organization flags and an official-badge check. The class is Serializable, so it can be
 * passed as a whole between components.
 */
package jp.dalsarex.android.app.entity.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import jp.dalsarex.android.app.entity.ConnectionPolicy
import jp.dalsarex.android.app.entity.OfficialStatus
import jp.dalsarex.android.app.entity.ProfileField

/**
 * The generated adapter uses the Kotlin defaults for any missing key. Username has no default and
 * is non-null, so a payload without it fails to parse. For Java serialization to succeed, every
 * nested type (UserTag, EducationalBackground, StudyGoal and the rest) must itself be
 * Serializable.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "user_id")
    val userId: Long = 0L,
    val username: String,
    @Json(name = "user_image_url")
    var userImageUrl: String? = null,
    var nickname: String = "",
    var sex: String? = null,
    var birthyear: Int? = null,
    var birthmonth: Int? = null,
    var birthdate: Int? = null,
    @Json(name = "location_code")
    var locationCode: Int? = null,
    var location: String? = null,
    @Json(name = "job_code")
    var jobCode: Int? = null,
    @Json(name = "job_grade")
    var jobGrade: Int? = null,
    var job: String? = null,
    @Json(name = "follower_policy")
    var followerPolicy: String? = null,
    var goal: String? = null,
    var biography: String? = null,
    @Json(name = "follow_count")
    var followCount: Int = 0,
    @Json(name = "follower_count")
    var followerCount: Int = 0,
    @Json(name = "follow_requesting_count")
    var followRequestingCount: Int = 0,
    @Json(name = "record_count")
    var recordCount: Int = 0,
    @Json(name = "record_hours_this_month")
    var recordHoursThisMonth: Int = 0,
    @Json(name = "record_hours_last_month")
    var recordHoursLastMonth: Int = 0,
    @Json(name = "total_record_hours")
    var totalRecordHours: Int = 0,
    @Json(name = "feed_is_visible")
    var feedIsVisible: Boolean = false,
    @Json(name = "feed_visibility")
    val feedVisibility: String = "",
    @Json(name = "user_relationship_status")
    var userRelationshipStatus: String? = null,
    @Json(name = "user_relationship_id")
    var userRelationshipId: String? = null,
    @Json(name = "target_user_relationship_status")
    var targetUserRelationshipStatus: String? = null,
    @Json(name = "target_user_relationship_id")
    var targetUserRelationshipId: String? = null,
    @Json(name = "email_is_confirmed")
    var emailIsConfirmed: Boolean = false,
    var tags: List<UserTag> = emptyList(),
    @Json(name = "educational_background")
    var educationalBackground: EducationalBackground? = null,
    @Json(name = "study_goals")
    var studyGoals: List<StudyGoal> = emptyList(),
    @Json(name = "study_achievements")
    var studyAchievements: List<StudyAchievement> = emptyList(),
    @Json(name = "material_count")
    var materialCount: Int? = null,
    @Json(name = "learning_material_review_count")
    var learningMaterialReviewCount: Int = 0,
    @Json(name = "learning_material_review_like_count")
    var learningMaterialReviewLikeCount: Int = 0,
    @Json(name = "recent_record_seconds")
    var recentRecordSeconds: Int? = null,
    @Json(name = "bookshelf_entries")
    var bookshelfEntries: List<LearningMaterial> = emptyList(),
    @Json(name = "user_organizations")
    var userOrganizations: List<UserOrganization> = emptyList(),
    @Json(name = "desired_departments")
    var desiredDepartments: List<DesiredDepartment> = emptyList(),
    @Json(name = "examination_count")
    var examinationCount: Int? = null,
    @Json(name = "badge_type")
    var badgeType: String? = null,
    @Json(name = "disable_reply")
    var disableReply: Boolean = false,
    @Json(name = "disable_profile_view")
    var disableProfileView: Boolean = false,
    @Json(name = "allow_send_image_message")
    var allowSendImageMessage: Boolean = false,

    var duration: Long? = null,

    /** 公開範囲設定 */
    @Json(name = "study_goals_visibility")
    var studyGoalsVisibility: String? = "",
    @Json(name = "desired_department_visibility")
    var desiredDepartmentVisibility: String? = "",
    @Json(name = "sex_visibility")
    var sexVisibility: String? = "",
    @Json(name = "birthyear_visibility")
    var birthyearVisibility: String? = "",
    @Json(name = "birthdate_visibility")
    var birthdateVisibility: String? = "",
    @Json(name = "location_visibility")
    var locationVisibility: String? = "",
    @Json(name = "job_visibility")
    var jobVisibility: String? = "",

    val premium: Boolean = false,
    val mute: Boolean = false,
    val fav: Boolean = false
) : Serializable {

    // Looks up the raw visibility code that belongs to one profile field, then turns it into a
    // policy. The visibility strings default to "" while the else branch yields null, so fields
    // with no stored setting can reach fromCode as either value.
    fun getVisibility(privacyVisibility: ProfileField): ConnectionPolicy? {
        val visibility = when (privacyVisibility) {
            ProfileField.SEX -> sexVisibility
            ProfileField.BIRTH_YEAR -> birthyearVisibility
            ProfileField.BIRTH_DATE -> birthdateVisibility
            ProfileField.PREFECTURE -> locationVisibility
            ProfileField.JOB -> jobVisibility
            // High school and college settings live on the nested educationalBackground object, so
            // these two branches give null when that object is absent.
            ProfileField.HIGH_SCHOOL -> educationalBackground?.highSchoolVisibility
            ProfileField.COLLEGE -> educationalBackground?.collegeVisibility
            ProfileField.STUDY_GOALS -> studyGoalsVisibility
            ProfileField.DESIRED_DEPARTMENT -> desiredDepartmentVisibility
            else -> null
        }
        // Every branch ends here, including the null branches, so fromCode decides the result when
        // no code is stored.
        return ConnectionPolicy.fromCode(visibility)
    }

    // Builds a label only when both jobCode and jobGrade are present. If either is missing, for
    // example a jobCode with a null jobGrade, the result is an empty string.
    fun getJobText(): String =
        if (jobCode != null && jobGrade != null) {
            // The !! is required because Kotlin does not smart-cast a mutable var property after a
            // null check.
            SchoolGrade.fromGradeAndYear(jobCode!!, jobGrade).label
        } else {
            ""
        }

    // Joins the goal labels with single spaces in list order. Goals labelled A and B give "A B",
    // and an empty list gives "".
    fun getStudyGoalsText(): String =
        studyGoals.joinToString(" ") { it.label }

    // Works the same way as the study goals text: labels are joined by spaces, and an empty list
    // gives "".
    fun getDesiredDepartmentsText(): String =
        desiredDepartments.joinToString(" ") { it.label }

    // Returns true if at least one organization has this exact key name. An empty organization
    // list gives false.
    fun getHasForSchoolUser(): Boolean =
        userOrganizations.any { it.keyName == "for_school_user" }

    // Uses the same exact key-name match as the school-user check, applied to a different key.
    fun getHasAdvertisingHide(): Boolean =
        userOrganizations.any { it.keyName == "advertising_hide" }

    // Passes badgeType to isOfficial as it is, so that check also has to handle a null badge.
    fun hasValidBadgeType(): Boolean =
        OfficialStatus.isOfficial(badgeType)
}
