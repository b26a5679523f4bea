/*
 * Models each kind of row on the learning material screen as a sealed class, and each subtype
 * carries its own viewType number and a factory that turns its data into a Groupie item. The
 * subtitle rows for reviews, users and study records differ only in the title string they pass to
 * LearningMaterialSubtitleItem, along with their more-button flag and the callback the caller
 * supplies. Review, UseUser and Timeline rows pass their data and navigators straight to their
 * item classes, while Divider builds an anonymous item that binds nothing.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.entity.network.timeline.TimelineRecord
import jp.dalsarex.android.app.ui.learningmaterial.binding.LearningMaterialBinding

sealed class LearningMaterialItem {

    /**
     * Each subtype fixes this at a value from 1 to 6, except Divider, which reports whatever index
     * it was built with.
     */
    abstract val viewType: Int

    data class ReviewSubtitle(
        private val isMoreButtonVisible: Boolean
    ) : LearningMaterialItem() {

        override val viewType = 1

        /**
         * The callback f is not stored in this row; it is given only at creation time and passed
         * unchanged as the third constructor argument.
         */
        fun createItem(f: () -> Unit): LearningMaterialSubtitleItem {
            return LearningMaterialSubtitleItem(
                LearningMaterialStrings.reviewTitle,
                isMoreButtonVisible,
                f
            )
        }
    }

    data class Review(
        val review: LearningMaterialReview,
        private val userDetailRouter: AccountPageNavigator,
    ) : LearningMaterialItem() {

        override val viewType = 2

        fun createReviewItem(
            onLikeChecked: (Boolean) -> Unit,
            onReviewShare: (Int) -> Unit
        ): LearningMaterialReviewItem {
            // isVisibleLearningMaterial is always false here, so the bound review row passes false
            // to the reviewLayout visibility check.
            return LearningMaterialReviewItem(
                review = review,
                isVisibleLearningMaterial = false,
                userDetailRouter = userDetailRouter,
                onLikeChecked = onLikeChecked,
                onReviewShare = onReviewShare
            )
        }
    }

    data class UseUserSubtitle(
        private val isMoreButtonVisible: Boolean
    ) : LearningMaterialItem() {

        override val viewType = 3

        fun createItem(f: () -> Unit): LearningMaterialSubtitleItem {
            return LearningMaterialSubtitleItem(
                LearningMaterialStrings.usersTitle,
                isMoreButtonVisible,
                f
            )
        }
    }

    data class UseUser(
        private val user: User
    ) : LearningMaterialItem() {

        override val viewType = 4

        fun createItem(): LearningMaterialUseUserItem {
            return LearningMaterialUseUserItem(
                user
            )
        }
    }

    data class TimelineSubtitle(
        private val isMoreButtonVisible: Boolean
    ) : LearningMaterialItem() {

        override val viewType = 5

        fun createItem(f: () -> Unit): LearningMaterialSubtitleItem {
            return LearningMaterialSubtitleItem(
                LearningMaterialStrings.studyRecordsTitle,
                isMoreButtonVisible,
                f
            )
        }
    }

    data class Timeline(
        private val timelineRecord: TimelineRecord,
        private val userDetailRouter: AccountPageNavigator,
        private val timelineRouter: CategoryNavigator,
        private val imageRouter: ReviewNavigator
    ) : LearningMaterialItem() {

        override val viewType = 6

        fun createItem(): LearningMaterialTimelineItem {
            return LearningMaterialTimelineItem(
                timelineRecord,
                userDetailRouter,
                timelineRouter,
                imageRouter
            )
        }
    }

    data class Divider(private val index: Int) : LearningMaterialItem() {

        /**
         * Taken straight from the constructor, so Divider(7) reports viewType 7, and two dividers
         * built with different indexes report different types.
         */
        override val viewType = index

        fun createBindingItem(): BindableItem<LearningMaterialBinding> {
            return object : BindableItem<LearningMaterialBinding>() {
                override fun bind(
                    viewBinding: LearningMaterialBinding, position: Int
                ) {
                    // The divider has nothing to bind.
                }

                /**
                 * The layout is the only thing this item supplies; bind does nothing and the
                 * binding is created from the inflated view.
                 */
                override fun getLayout(): Int = LayoutIds.learningMaterialDivider

                override fun initializeViewBinding(view: View): LearningMaterialBinding {
                    return LearningMaterialBinding.bind(view)
                }
            }
        }
    }
}
