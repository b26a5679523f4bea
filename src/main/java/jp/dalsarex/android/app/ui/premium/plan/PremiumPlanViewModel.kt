/*
 * Tracks loading of the remote configuration for the plan screen. status starts as loading and
 * becomes success when the repository's fetch-and-activate task completes, whatever its result,
 * and finished is derived from status.
 */
package jp.dalsarex.android.app.ui.premium.plan

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import jp.dalsarex.android.app.billing.data.BillingDataRepository
import jp.dalsarex.android.app.entity.NetworkState

class PremiumPlanViewModel(repository: BillingDataRepository) : ViewModel() {

    val status = MutableLiveData<NetworkState>(NetworkState.loading())
    /**
     * finished is true while status equals loading and false once it is success.
     */
    val finished: LiveData<Boolean> = Transformations.map(status, FinishedMapper())

    init {
        repository
            .fetchAndActivateRemoteConfig()
            .addOnCompleteListener { onRepositoryChanged(it) }
    }

    private fun onRepositoryChanged(result: Task<Boolean>) {
        // Task listeners added without an executor run on the main thread, where setting value is
        // allowed.
        status.value = NetworkState.success()
    }

    private class FinishedMapper : Function<NetworkState?, Boolean> {
        override fun apply(status: NetworkState?): Boolean = status == NetworkState.loading()
    }
}
