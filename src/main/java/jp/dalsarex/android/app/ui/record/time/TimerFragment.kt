/*
 * Binds the timer layout to the activity-scoped StopwatchViewModel, so it shows the same state as
 * StopwatchFragment in that activity; unlike that layout, this one names its binding variable
 * viewModel.
 */
package jp.dalsarex.android.app.ui.record.time

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.record.LayoutIds
import jp.dalsarex.android.app.ui.record.databinding.TimerBinding

class TimerFragment : DaggerFragment(LayoutIds.fragment_timer) {
    @Inject
    lateinit var factory: ViewModelFactory<StopwatchViewModel>

    // Shared with the hosting activity
    private val viewModel: StopwatchViewModel by activityViewModels { factory }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        TimerBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            // The label is needed: inside apply, a bare viewModel means the binding's own
            // property, so it would assign that property to itself.
            viewModel = this@TimerFragment.viewModel
        }
    }
}
