/*
 * A non-cancelable dialog picks a duration from an hour wheel and two minute-digit wheels. It
 * seeds its view model from the navigation arguments through a private factory. On save it writes
 * the view model's hourMinute into the previous back stack entry's saved state and pops itself.
 * The calling screen then reads that value with getResult.
 */
package jp.dalsarex.android.app.forschool.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.FsDialogScheduleDurationEditBinding

class FsScheduleDurationPickerDialog :
    DialogFragment(R.layout.fs_dialog_schedule_duration_edit) {

    /**
     * Created lazily, so the factory reads args the first time viewModel is used, which is when it
     * is bound in onViewCreated.
     */
    private val viewModel: FsScheduleTimePickerViewModel by viewModels(
        factoryProducer = {
            DurationViewModelFactory(
                args.allDay,
                args.hour,
                args.minute,

            )
        }
    )

    private val args: FsScheduleDurationPickerDialogArgs by navArgs()

    private class DurationViewModelFactory(
        private val allDay: Boolean,
        private val hour: Int,
        private val minute: Int
    ) : ViewModelProvider.Factory {
        // modelClass is ignored, so this factory returns the time picker view model whatever class
        // is asked for.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FsScheduleTimePickerViewModel(
                allDay,
                hour,
                minute,
            ) as T
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside no longer dismiss the dialog, so it closes only through
        // the save or cancel button.
        isCancelable = false
        val binding = FsDialogScheduleDurationEditBinding.bind(view)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // as the wheels change.
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.viewModel = viewModel

        // The hour runs from 0 to 23, and the two digit wheels cover minutes 00 to 59, for example
        // tens 4 and ones 7 for 47.
        binding.apply {
            hourPicker.maxValue = 23
            hourPicker.minValue = 0
            minuteTensPicker.maxValue = 5
            minuteTensPicker.minValue = 0
            minuteOnesPicker.maxValue = 9
            minuteOnesPicker.minValue = 0
        }
        val navController = findNavController()

        binding.saveButton.setOnClickListener {
            val previousBackStackEntry = navController.previousBackStackEntry
            val savedStateHandle = previousBackStackEntry?.savedStateHandle
            // If there is no previous entry, nothing is stored but the dialog still closes. The
            // key must match the one getResult reads.
            savedStateHandle?.set("key_fs_schedule_duration_picker", viewModel.hourMinute)
            navController.popBackStack()
        }

        binding.cancelButton.setOnClickListener {
            navController.popBackStack()
        }
    }

    companion object {

        // Reads the duration handed back by this dialog through the back stack entry's saved state.
        fun getResult(entry: NavBackStackEntry?): Pair<Int, Int>? =
            entry?.savedStateHandle?.get("key_fs_schedule_duration_picker")
    }
}
