/*
 * Binds the stopwatch layout to a StopwatchViewModel kept by the host activity, the same instance
 * TimerFragment gets there; Dagger injects the factory in onAttach, before onViewCreated first
 * reads the view model.
 */
package jp.dalsarex.android.app.ui.record.time

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.record.LayoutIds
import jp.dalsarex.android.app.ui.record.databinding.TimeRecordBinding

class StopwatchFragment : DaggerFragment(LayoutIds.fragment_stopwatch) {

    @Inject
    lateinit var factory: ViewModelFactory<StopwatchViewModel>

    // Shared with the hosting activity
    private val viewModel: StopwatchViewModel by activityViewModels { factory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        TimeRecordBinding.bind(view).apply {
            // Uses the view's lifecycle, which ends before the fragment's, so bindings stop
            // observing along with the view.
            lifecycleOwner = viewLifecycleOwner
            timeView = viewModel
        }
    }
}
