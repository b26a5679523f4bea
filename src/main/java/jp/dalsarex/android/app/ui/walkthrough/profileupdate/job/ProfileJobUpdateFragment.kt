/*
 * Inflates the job-selection layout through data binding and gives it the job view model, so the
 * layout's expressions read that view model's state directly; the fragment holds no logic of its
 * own.
 */
package jp.dalsarex.android.app.ui.walkthrough.profileupdate.job

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.ProfileJobBinding

class ProfileJobUpdateFragment : DaggerFragment() {
    @Inject
    lateinit var factory: ViewModelFactory<ProfileJobUpdateViewModel>
    /**
     * Scoped to the activity, so any fragment of that activity requesting this type gets the same
     * instance, and the selection outlives this fragment.
     */
    private val viewModel by viewModels<ProfileJobUpdateViewModel>({ requireActivity() }) { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<ProfileJobBinding>(inflater, R.layout.fragment_job_update, null, false).apply {
            lifecycleOwner = this@ProfileJobUpdateFragment
            viewModel = this@ProfileJobUpdateFragment.viewModel
        }.root
    }
}
