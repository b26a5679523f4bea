package jp.dalsarex.android.app.notification.category

import androidx.annotation.DrawableRes
import jp.dalsarex.android.app.R

/**
 * Notification categories, each given as the icon shown beside a notification row of that kind.
 */
object NotificationCategory {
    @DrawableRes
    val LIKE: Int = R.drawable.ic_notification_category_like

    @DrawableRes
    val COMMENT: Int = R.drawable.ic_notification_category_comment

    @DrawableRes
    val FOLLOW: Int = R.drawable.ic_notification_category_follow

    @DrawableRes
    val FAILURE: Int = R.drawable.ic_notification_category_failure

    @DrawableRes
    val LEARNING_MATERIAL_REVIEW: Int = R.drawable.ic_notification_category_review
}
