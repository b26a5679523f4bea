package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the detail info bottom sheet, as FsScheduleDirections.actionToDetailInfo puts them:
 * "title" is shown as the label and "body" as the value. Both are required and non-null.
 */
data class ScheduleDetailInfoBottomSheetArgs(
    val label: String,
    val value: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", label)
        putString("body", value)
    }

    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScheduleDetailInfoBottomSheetArgs {
            bundle.classLoader = ScheduleDetailInfoBottomSheetArgs::class.java.classLoader
            val label = bundle.getString("title")
                ?: throw IllegalArgumentException("Required argument \"title\" is missing or null")
            val value = bundle.getString("body")
                ?: throw IllegalArgumentException("Required argument \"body\" is missing or null")
            return ScheduleDetailInfoBottomSheetArgs(label, value)
        }
    }
}
