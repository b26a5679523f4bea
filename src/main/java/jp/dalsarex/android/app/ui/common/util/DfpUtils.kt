/*
 * Caches a user's profile fields as strings in a preferences DataStore and later reads them back
 * to build an Ad Manager request with custom targeting. savePreferences writes or removes each key
 * from a User in one edit. buildAdRequest reads each key's current value and adds a targeting pair
 * only when the stored string is non-empty. Both methods depend on the same key constants declared
 * on the object. If nothing has been saved yet, the request carries only the publisher-provided
 * ID.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.format.date.dfpDataStore
import jp.dalsarex.android.app.ui.common.profile.AdTargetKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DfpUtils {
  /**
   * These keys are shared by both methods below; changing a key's name string leaves any value
   * already stored under the old name unread.
   */
  private val sexKey = stringPreferencesKey("KEY_SEX")
  private val birthYearKey = stringPreferencesKey("KEY_BIRTH_YEAR")
  private val birthMonthKey = stringPreferencesKey("KEY_DFP_BIRTH_MON")
  private val birthDateKey = stringPreferencesKey("KEY_DFP_BIRTH_DATE")
  private val locationKey = stringPreferencesKey("KEY_DFP_LOCATION")
  private val jobKey = stringPreferencesKey("KEY_DFP_JOB")
  private val followerPolicyKey = stringPreferencesKey("KEY_DFP_FOLLOWER_POLICY")
  private val studyGoalKey = stringPreferencesKey("KEY_DFP_STUDY_GOAL")
  private val recordHourMonthKey = stringPreferencesKey("KEY_DFP_REC_H_MON")
  private val recordHourLastMonthKey = stringPreferencesKey("KEY_DFP_REC_H_LMON")
  private val recordHourSumKey = stringPreferencesKey("KEY_DFP_REC_H_SUM")
  private val organizationKey = stringPreferencesKey("KEY_DFP_ORGANIZATION")
  private val desiredDepartmentsKey = stringPreferencesKey("KEY_DFP_DESIRED_DEPARTMENTS")
  private val careerKey = stringPreferencesKey("KEY_DFP_CAREER")

  /**
   * runBlocking holds the calling thread until every DataStore read finishes, so calling this on
   * the main thread stalls it while the store loads. Each first() takes the store's current
   * snapshot for one key and then stops collecting.
   */
  fun buildAdRequest(context: Context, myUsername: String): AdManagerAdRequest = runBlocking {
    AdManagerAdRequest.Builder().apply {
      // The username is set unconditionally, so it is sent even when no targeting value is stored.
      setPublisherProvidedId(myUsername)
      val pref = context.dfpDataStore

      // A missing key becomes an empty string, so an absent key and a stored empty string are both
      // skipped by the check below.
      pref.data.map { it[sexKey] ?: "" }.first().also { sex ->
        if (sex.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.SEX.getKey(), sex)
        }
      }
      pref.data.map { it[birthYearKey] ?: "" }.first().also { birthYear ->
        if (birthYear.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.BIRTH_YEAR.getKey(), birthYear)
        }
      }
      pref.data.map { it[birthMonthKey] ?: "" }.first().also { birthMon ->
        if (birthMon.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.BIRTH_MONTH.getKey(), birthMon)
        }
      }
      pref.data.map { it[birthDateKey] ?: "" }.first().also { birthDate ->
        if (birthDate.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.BIRTH_DATE.getKey(), birthDate)
        }
      }
      pref.data.map { it[locationKey] ?: "" }.first().also { location ->
        if (location.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.LOCATION.getKey(), location)
        }
      }
      pref.data.map { it[jobKey] ?: "" }.first().also { job ->
        if (job.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.JOB.getKey(), job)
        }
      }
      pref.data.map { it[followerPolicyKey] ?: "" }.first().also { followerPolicy ->
        if (followerPolicy.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.FOLLOWER_POLICY.getKey(), followerPolicy)
        }
      }
      pref.data.map { it[studyGoalKey] ?: "" }.first().also { studyGoal ->
        if (studyGoal.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.STUDY_GOAL.getKey(), studyGoal)
        }
      }
      // savePreferences always writes the three record-hour keys from numbers, so after any save
      // they are non-empty and sent; zero hours goes out as "0".
      pref.data.map { it[recordHourMonthKey] ?: "" }.first().also { recHMon ->
        if (recHMon.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.RECORD_HOUR_MONTH.getKey(), recHMon)
        }
      }
      pref.data.map { it[recordHourLastMonthKey] ?: "" }.first().also { recHLmon ->
        if (recHLmon.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.RECORD_HOUR_LAST_MONTH.getKey(), recHLmon)
        }
      }
      pref.data.map { it[recordHourSumKey] ?: "" }.first().also { recHSum ->
        if (recHSum.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.RECORD_HOUR_SUM.getKey(), recHSum)
        }
      }
      // savePreferences writes this key even with no organizations, storing an empty string, which
      // this check then skips.
      pref.data.map { it[organizationKey] ?: "" }.first().also { organization ->
        if (organization.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.ORGANIZATION.getKey(), organization)
        }
      }
      pref.data.map { it[desiredDepartmentsKey] ?: "" }.first().also { desiredDepartment ->
        if (desiredDepartment.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.DESIRED_DEPARTMENT.getKey(), desiredDepartment)
        }
      }
      pref.data.map { it[careerKey] ?: "" }.first().also { career ->
        if (career.isNotEmpty()) {
          addCustomTargeting(AdTargetKey.CAREER.getKey(), career)
        }
      }
    }.build()
  }

  /**
   * All writes happen in one edit transaction. A null or empty field removes its key instead of
   * being skipped, so a value saved for a previous user does not stay in the store and get sent by
   * buildAdRequest.
   */
  suspend fun savePreferences(context: Context, user: User) {
    context.dfpDataStore.edit {
      user.sex.also { sex -> if (sex == null) it.remove(sexKey) else it[sexKey] = sex }
      user.birthyear.also { birthYear ->
        if (birthYear == null) {
          it.remove(birthYearKey)
        } else {
          it[birthYearKey] = birthYear.toString()
        }
      }
      user.birthmonth.also { birthMonth ->
        if (birthMonth == null) {
          it.remove(birthMonthKey)
        } else {
          it[birthMonthKey] = birthMonth.toString()
        }
      }
      user.birthdate.also { birthDate ->
        if (birthDate == null) {
          it.remove(birthDateKey)
        } else {
          it[birthDateKey] = birthDate.toString()
        }
      }
      // The location key is filled from displayName's result and removed when that result is
      // empty.
      displayName(context, user).also { displayName ->
        if (displayName.isNotEmpty()) {
          it[locationKey] = displayName
        } else {
          it.remove(locationKey)
        }
      }
      user.jobCode.also { jobCode ->
        if (jobCode == null) {
          it.remove(jobKey)
        } else {
          // The job code and jobGrade are combined through SchoolGrade.fromGradeAndYear, and only
          // the resulting label is stored.
          val schoolGrade = SchoolGrade.fromGradeAndYear(jobCode, user.jobGrade)
          it[jobKey] = schoolGrade.label
        }
      }
      user.followerPolicy.also { followerPolicy ->
        if (followerPolicy == null) {
          it.remove(followerPolicyKey)
        } else {
          it[followerPolicyKey] = followerPolicy
        }
      }
      // Goal keys are joined with commas, so goals with keys "a" and "b" are stored as "a,b".
      if (user.studyGoals.isNotEmpty()) {
        it[studyGoalKey] = user.studyGoals.joinToString(",") { goal -> goal.key }
      } else {
        it.remove(studyGoalKey)
      }
      // These counts are written with no null or emptiness check, unlike the fields above.
      it[recordHourMonthKey] = user.recordHoursThisMonth.toString()
      it[recordHourLastMonthKey] = user.recordHoursLastMonth.toString()
      it[recordHourSumKey] = user.totalRecordHours.toString()
      // Organizations without a keyName are dropped. An empty result is still written as an empty
      // string rather than being removed.
      it[organizationKey] = user.userOrganizations.mapNotNull { org -> org.keyName }.joinToString(",")
      if (user.desiredDepartments.isNotEmpty()) {
        it[desiredDepartmentsKey] = user.desiredDepartments.joinToString(",") { department -> department.keyName }
      } else {
        it.remove(desiredDepartmentsKey)
      }
      // The key is removed if there is no background, if buildVisibilityParam returns null (both
      // fall through to the elvis branch), or if the result is empty.
      user.educationalBackground?.buildVisibilityParam()?.also { career ->
        if (career.isNotEmpty()) {
          it[careerKey] = career.toString()
        } else {
          it.remove(careerKey)
        }
      } ?: it.remove(careerKey)
    }
  }
}
