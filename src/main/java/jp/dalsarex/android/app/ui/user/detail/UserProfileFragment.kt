/*
 * Shows a user's profile as a list of sections built from the user held by the activity-shared
 * UserViewModel. onViewCreated attaches a GroupieAdapter to the recycler view; for each user the
 * view model emits, buildItems turns that user into an ordered list of bindable items, and update
 * puts that list into the adapter. The isUserMuted result for the user's username switches the
 * list between its two forms. Taps go to the injected navigators, and a study goal tap also logs
 * an analytics event. The lateinit fields must be injected before viewModel is first read, because
 * its factory and the navigators come from them.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.entity.ProfileField
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.navigation.DocumentNavigator
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.LinkNavigator
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.UserGridBaseBinding

internal class UserProfileFragment : DaggerFragment(UserLayoutIds.fragmentUserProfile) {
  companion object {
    /**
     * Takes no arguments and sets none, so everything shown comes from the shared view model's
     * user rather than from fragment arguments.
     */
    fun newInstance() = UserProfileFragment()
  }

  /**
   * Used only when a study goal is tapped, to log that tap.
   */
  @Inject
  lateinit var analytics: FirebaseAnalytics

  /**
   * Read by activityViewModels the first time viewModel is used. If the activity already holds a
   * UserViewModel, that instance is returned and this factory is not called.
   */
  @Inject
  lateinit var factory: ViewModelFactory<UserViewModel>

  /**
   * Opens the edit screen behind the subtitle button of the biography, study goal, department,
   * basic information and tag sections.
   */
  @Inject
  lateinit var settingRouter: EducationNavigator

  /**
   * Opens the document for a tapped study goal's id.
   */
  @Inject
  lateinit var collegeRouter: DocumentNavigator

  /**
   * Opens the study achievements screen for the shown user's username and nickname.
   */
  @Inject
  lateinit var studyAchievementRouter: LinkNavigator

  /**
   * Opens the user search for a tapped tag.
   */
  @Inject
  lateinit var userSearchRouter: LearningMaterialNavigator

  /**
   * Scoped to the activity, so the view model and its user are shared with other fragments of that
   * activity.
   */
  private val viewModel by activityViewModels<UserViewModel> { factory }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = UserGridBaseBinding.inflate(view)
    // A new adapter is made for each view, so a recreated view starts empty until the user is
    // delivered to the new observer.
    val itemAdapter = GroupieAdapter()
    binding.recyclerView.adapter = itemAdapter
    // Tied to the view's lifecycle, so updates stop once the view is destroyed; each new user
    // rebuilds the whole list.
    viewModel.user.observe(viewLifecycleOwner) { user ->
      itemAdapter.update(buildItems(user))
    }
  }

  /**
   * Builds a fresh list on every call and keeps nothing between users, so the screen follows only
   * from this user and the isUserMuted result.
   */
  private fun buildItems(user: User): List<BindableItem<*>> {
    // isMuted shows the edit buttons, the privacy rows and the placeholders for empty sections.
    val isMuted = viewModel.isUserMuted(user.username)
    // The order of additions is the order of the sections on screen.
    return mutableListOf<BindableItem<*>>().apply {
      // プロフィールItem
      if (isMuted || !user.biography.isNullOrEmpty()) {
        // Example: with isMuted false and a biography of "", the section is skipped. With isMuted
        // true and a null biography, the subtitle is added with its button, followed by a
        // biography item with null text.
        add(
          ProfileSubtitleItem(
            textResId = UserStrings.biographyTitle,
            isButtonVisible = isMuted
          ) {
            // requireContext is called at tap time, so it uses the context the fragment has at
            // that moment.
            settingRouter.openHighSchoolDetail(requireContext())
          }
        )

        // When isMuted, this is added even if the biography is null or empty.
        add(ProfileBiographyItem(text = user.biography))
      }

      // 志望大学Item
      val studyGoalsSubtitleItem = ProfileSubtitleItem(
        textResId = UserStrings.studyGoalsTitle,
        isButtonVisible = isMuted
      ) {
        settingRouter.openGradeSelect(requireContext())
      }

      // Built once so both branches below add the same item.
      val studyGoalsPrivacyVisibilityItem = ProfilePrivacyVisibilityItem(
        user = user,
        privacyVisibility = ProfileField.STUDY_GOALS
      )

      // There are three cases. Goals present give the subtitle, one item per goal and, if isMuted,
      // the privacy row. No goals with isMuted give the subtitle, a spacer and the privacy row. No
      // goals otherwise add nothing.
      if (user.studyGoals.isNotEmpty()) {
        add(studyGoalsSubtitleItem)
        addAll(user.studyGoals.map { studyGoal ->
          ProfileStudyGoalItem(studyGoal = studyGoal) { id ->
            collegeRouter.openDocument(requireContext(), id)

            // The name, key and value strings are read from resources on each tap.
            val eventName = getString(UserStrings.studyGoalEventName)
            // Sized for the two parameters put below.
            val paramBundle = Bundle(2)
            with(paramBundle) {
              // The goal reached this click only if collegeDetailId was non-null.
              putLong(getString(UserStrings.collegeIdParamKey), with(UserAnalytics) { studyGoal.collegeDetailId.toLongOrZero() })
              putString(getString(UserStrings.eventParamKey), getString(UserStrings.eventParamValue))
            }
            // Logged only after openDocument returns, with the college id and the fixed event
            // parameter.
            analytics.logEvent(eventName, paramBundle)
          }
        })
        if (isMuted) {
          add(studyGoalsPrivacyVisibilityItem)
        }
      } else if (isMuted) {
        add(studyGoalsSubtitleItem)
        add(ProfileSpacerItem)
        add(studyGoalsPrivacyVisibilityItem)
      }

      // 志望学部Item
      val desiredDepartmentSubtitleItem = ProfileSubtitleItem(
        textResId = UserStrings.desiredDepartmentsTitle,
        isButtonVisible = isMuted
      ) {
        settingRouter.openSchoolSearch(requireContext())
      }

      val desiredDepartmentsPrivacyVisibilityItem = ProfilePrivacyVisibilityItem(
        user = user,
        privacyVisibility = ProfileField.DESIRED_DEPARTMENT
      )

      if (user.desiredDepartments.isNotEmpty()) {
        add(desiredDepartmentSubtitleItem)
        addAll(user.desiredDepartments.map { desiredDepartment ->
          ProfileDesiredDepartmentItem(desiredDepartment = desiredDepartment)
        })
        if (isMuted) {
          add(desiredDepartmentsPrivacyVisibilityItem)
        }
      } else if (isMuted && SchoolGrade.isHighSchoolOrRonin(user.jobCode ?: 0)) {
        // Reached only when there are no departments, isMuted holds and isHighSchoolOrRonin is
        // true for jobCode, with a null jobCode checked as 0. Other users with no departments get
        // no section.
        add(desiredDepartmentSubtitleItem)
        add(ProfileSpacerItem)
        add(desiredDepartmentsPrivacyVisibilityItem)
      }

      // 学習実績Item
      if (user.studyAchievements.isNotEmpty()) {
        // Unlike the sections above, an empty list adds nothing here even when isMuted, and this
        // section never gets a privacy row.
        add(
          ProfileSubtitleItem(
            textResId = UserStrings.studyAchievementsTitle,
            isButtonVisible = isMuted
          ) {
            studyAchievementRouter.openLink(
              requireContext(),
              user.username,
              user.nickname
            )
          }
        )
        addAll(user.studyAchievements.map { studyAchievement ->
          ProfileStudyAchievementItem(studyAchievement = studyAchievement)
        })
      }

      // 基本情報
      val basicSettingSubtitleItem = ProfileSubtitleItem(
        textResId = UserStrings.basicInformationTitle,
        isButtonVisible = isMuted
      ) {
        settingRouter.openSchoolEdit(requireContext())
      }

      // Basic information is always shown, whatever the user's data.
      add(basicSettingSubtitleItem)

      // Nine fields, each paired with the privacy field for its row. NICK_NAME and FOLLOWER_POLICY
      // pair with null, so when isMuted the section holds 9 fields and 7 privacy rows (16 items),
      // and otherwise it holds 9.
      val basicInformationFieldList = listOf(
        ProfileEditField.NICK_NAME to null,
        ProfileEditField.FOLLOWER_POLICY to null,
        ProfileEditField.SEX to ProfileField.SEX,
        ProfileEditField.BIRTH_YEAR to ProfileField.BIRTH_YEAR,
        ProfileEditField.BIRTH_DATE to ProfileField.BIRTH_DATE,
        ProfileEditField.LOCATION to ProfileField.PREFECTURE,
        ProfileEditField.JOB to ProfileField.JOB,
        ProfileEditField.COLLEGE to ProfileField.COLLEGE,
        ProfileEditField.HIGH_SCHOOL to ProfileField.HIGH_SCHOOL
      )

      basicInformationFieldList.forEach { (editField, privacyVisibilityField) ->
        add(
          ProfileBasicInformationItem(
            column = editField,
            user = user,
            isMine = isMuted
          )
        )

        // Each privacy row follows directly after the field it belongs to.
        if (isMuted && privacyVisibilityField != null) {
          add(
            ProfilePrivacyVisibilityItem(
              user = user,
              privacyVisibility = privacyVisibilityField
            )
          )
        }
      }

      // タグ
      val tagsSubtitleItem = ProfileSubtitleItem(
        textResId = UserStrings.userTagsTitle,
        isButtonVisible = isMuted
      ) {
        settingRouter.openUniversity(requireContext())
      }

      if (user.tags.isNotEmpty()) {
        add(tagsSubtitleItem)
        // All tags go into a single item rather than one item per tag.
        add(
          ProfileUserTagItem(userTags = user.tags) { materialId ->
            userSearchRouter.openMaterialById(
              requireContext(),
              materialId
            )
          }
        )
      } else if (isMuted) {
        // With isMuted and no tags, the subtitle and a spacer are added but, unlike study goals,
        // no privacy row.
        add(tagsSubtitleItem)
        add(ProfileSpacerItem)
      }
    }
  }
}
