/*
 * Builds the navigation actions that leave the create-schedule screen. One action carries no
 * arguments. The other packs the all-day flag, hour and minute into a Bundle for the duration
 * picker.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.dalsarex.android.app.R

class CreateScheduleDirections {

    /**
     * Being a data class, two directions with equal flag, hour and minute compare equal.
     */
    private data class CreateToDurationPicker(
        val allDay: Boolean,
        val hour: Int,
        val minute: Int
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.create_to_duration_picker
        }

        /**
         * Each key is an argument name the destination reads back by name, such as the picker's
         * args.hour, so a renamed key stops that value arriving.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("allDay", this.allDay)
            result.putInt("hour", this.hour)
            result.putInt("minute", this.minute)
            return result
        }
    }

    companion object {

        fun toChoiceMaterial(): NavDirections {
            return ActionOnlyNavDirections(R.id.create_to_choice_material)
        }

        fun toDurationPicker(
            allDay: Boolean,
            hour: Int,
            minute: Int
        ): NavDirections {
            return CreateToDurationPicker(allDay, hour, minute)
        }
    }
}
