/*
 * Builds the profile header of a user detail list. It binds the user into a data-binding layout
 * and, when the profile is the viewer's own, wires the avatar and name to settings callbacks. It
 * also fills a chip group with count chips, each of which calls a navigation callback with the
 * user. The callbacks come from the caller and are compared in equals, so an item rebuilt with new
 * lambda instances counts as changed content. The Groupie id is the user id, so the header keeps
 * one row per user across updates.
 */
package jp.dalsarex.android.app.ui.user.detail

import android.view.View
import com.google.android.material.chip.Chip
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.LayoutIds
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.user.UserLayoutIds
import jp.dalsarex.android.app.ui.user.UserStrings
import jp.dalsarex.android.app.ui.user.binding.UserProfileBaseBinding

/**
 * プロフィール項目
 */
class ProfileDetailItem(
    private val user: User,
    private val isMine: Boolean,
    private val toSettingProfileImage: () -> Unit,
    private val toSettingProfileFreeGoal: () -> Unit,
    private val toFollow: (User) -> Unit,
    private val toFollower: (User) -> Unit,
    private val toFollowRequest: (User) -> Unit,
    private val toLearningMaterial: (User) -> Unit,
    private val toLearningMaterialReviews: (User) -> Unit,
    private val toStudyAchievement: (User) -> Unit
) : BindableItem<UserProfileBaseBinding>(user.userId) {

    /**
     * Lambdas use identity equality, so passing fresh lambdas on each rebuild makes this false and
     * triggers a rebind.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileDetailItem) return false
        if (user != other.user) return false
        if (isMine != other.isMine) return false
        if (toSettingProfileImage != other.toSettingProfileImage) return false
        if (toSettingProfileFreeGoal != other.toSettingProfileFreeGoal) return false
        if (toFollow != other.toFollow) return false
        if (toFollower != other.toFollower) return false
        if (toFollowRequest != other.toFollowRequest) return false
        if (toLearningMaterial != other.toLearningMaterial) return false
        if (toLearningMaterialReviews != other.toLearningMaterialReviews) return false
        if (toStudyAchievement != other.toStudyAchievement) return false
        return true
    }

    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + (if (isMine) 1 else 0)
        result = 31 * result + toSettingProfileImage.hashCode()
        result = 31 * result + toSettingProfileFreeGoal.hashCode()
        result = 31 * result + toFollow.hashCode()
        result = 31 * result + toFollower.hashCode()
        result = 31 * result + toFollowRequest.hashCode()
        result = 31 * result + toLearningMaterial.hashCode()
        result = 31 * result + toLearningMaterialReviews.hashCode()
        result = 31 * result + toStudyAchievement.hashCode()
        return result
    }

    override fun getLayout(): Int = UserLayoutIds.user_profile_base

    override fun toString(): String {
        return "ProfileDetailItem(user=$user, isMine=$isMine," +
            " toSettingProfileImage=$toSettingProfileImage," +
            " toSettingProfileFreeGoal=$toSettingProfileFreeGoal," +
            " toFollow=$toFollow," +
            " toFollower=$toFollower," +
            " toFollowRequest=$toFollowRequest," +
            " toLearningMaterial=$toLearningMaterial," +
            " toLearningMaterialReviews=$toLearningMaterialReviews," +
            " toStudyAchievement=$toStudyAchievement)"
    }

    /**
     * Binding order: data variables first, then click listeners, then chips rebuilt from scratch,
     * then pending bindings flushed.
     */
    override fun bind(viewBinding: UserProfileBaseBinding, position: Int) {
        viewBinding.setUser(user)
        viewBinding.setIsFollowing(isMine)
        // The avatar opens profile image settings and the name opens free goal settings, but these
        // listeners are set only when isMine is true.
        if (isMine) {
            viewBinding.avatarView.setOnClickListener {
                toSettingProfileImage()
            }
            viewBinding.nameView.setOnClickListener {
                toSettingProfileFreeGoal()
            }
        }
        // Chips are cleared first because bind can run again on a recycled view, which would
        // otherwise keep the earlier user's chips and show duplicates.
        viewBinding.tagGroup.removeAllViews()
        // A zero count adds no chip; for example, followCount 3 and followerCount 0 yield only a
        // follow chip, formatted with 3 through the string resource.
        if (user.followCount != 0) {
            val text = viewBinding.root.context.getString(UserStrings.user_detail_count_follow, user.followCount)
            // Each chip is inflated from the shared chip layout into the group and cast to Chip,
            // which requires that layout's root to be a Chip.
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toFollow(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        if (user.followerCount != 0) {
            val text = viewBinding.root.context.getString(UserStrings.user_detail_count_follower, user.followerCount)
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toFollower(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        // Pending follow requests are shown only to the owner, even when the count is nonzero.
        if (isMine && user.followRequestingCount != 0) {
            val text = viewBinding.root.context.getString(
                UserStrings.user_detail_count_follow_request,
                user.followRequestingCount
            )
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toFollowRequest(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        // The material count is nullable, so both null and 0 leave the chip out.
        if (user.materialCount != null && user.materialCount != 0) {
            val text = viewBinding.root.context.getString(
                UserStrings.user_detail_count_learning_material,
                user.materialCount
            )
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toLearningMaterial(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        if (user.learningMaterialReviewCount != 0) {
            val text = viewBinding.root.context.getString(
                UserStrings.user_detail_count_learning_material_review,
                user.learningMaterialReviewCount
            )
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toLearningMaterialReviews(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        // Achievements are counted by list size: a list of 2 gives a chip formatted with 2, and a
        // null or empty list gives none.
        if (user.studyAchievements != null && user.studyAchievements.isNotEmpty()) {
            val text = viewBinding.root.context.getString(
                UserStrings.user_detail_count_study_achievement,
                user.studyAchievements.size
            )
            val chip = viewBinding.tagGroup.inflate2(LayoutIds.item_chip) as Chip
            chip.text = text
            chip.setOnClickListener {
                toStudyAchievement(user)
            }
            viewBinding.tagGroup.addView(chip)
        }
        // Flushing here applies the bound variables at once, so the header shows the new values
        // before the list lays it out.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): UserProfileBaseBinding {
        return UserProfileBaseBinding.inflate(view)
    }
}
