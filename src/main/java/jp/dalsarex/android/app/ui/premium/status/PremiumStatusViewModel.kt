/*
 * Backs a premium-status screen. fetchStatus loads a billing condition from the repository into
 * billingCondition, from which the premium flag, store label and expiry message are derived
 * through LiveData maps, while subscriptionStatus drives the loading flag and failures go out
 * through errorEvent. startPurchase enqueues a work command for a purchase and turns that work's
 * state changes into workStatusEvent values.
 */
package jp.dalsarex.android.app.ui.premium.status

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.android.billingclient.api.Purchase
import jp.dalsarex.android.app.billing.data.BillingDataRepository
import jp.dalsarex.android.app.billing.entity.BillingConditionResponse
import jp.dalsarex.android.app.billing.entity.Platform
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.extensions.toLocalizedDate
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.premium.R
import jp.dalsarex.android.app.ui.premium.extensions.getStoreLabel
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand
import kotlinx.coroutines.launch

class PremiumStatusViewModel(
    private val context: Context,
    private val repository: BillingDataRepository,
    private val workRequest: WorkCommandEnqueuer,
) : ViewModel() {
    init {
        // The product SKU ids are requested up front; the result and any failure are ignored here.
        viewModelScope.launch {
            runCatching {
                repository.fetchProductSkuId()
            }
        }
    }

    /**
     * Starts as a non-premium response, so every derived value has content before the first fetch
     * finishes.
     */
    private val billingCondition = MutableLiveData(
        BillingConditionResponse(false)
    )
    val premium = billingCondition.map {
        it.isPremium
    }
    val billingStatus = billingCondition.map {
        Platform.fromPlatform(it.platform)
    }
    val planName = billingStatus.map {
        context.getString(it.getStoreLabel())
    }
    val nextExpiredDate = MutableLiveData<String>()
    /**
     * Gives an empty string when expireAt is null or empty; otherwise the localized date is put
     * into the premium_next_expired text.
     */
    val nextExpiredMessage = billingCondition.map {
        val expireAt = it.expireAt
        if (expireAt.isNullOrEmpty()) {
            ""
        } else {
            val date = expireAt.toLocalizedDate()
            context.getString(R.string.premium_next_expired, date)
        }
    }
    private val subscriptionStatus = MutableLiveData(NetworkState.loading())
    /**
     * Compares against a newly built loading state, so this depends on how NetworkState defines
     * equality.
     */
    val loading: LiveData<Boolean> = subscriptionStatus.map { it == NetworkState.loading() }
    val errorEvent = MutableLiveData<Event<FailureStatus>>()
    val workStatusEvent = MediatorLiveData<Event<NetworkState>>()

    /**
     * Repository exceptions are not caught here; fetchStatus catches them with runCatching.
     */
    suspend fun fetchBillingCondition(): BillingConditionResponse {
        val response = repository.fetchBillingCondition()
        return response
    }

    fun fetchStatus() {
        viewModelScope.launch {
            // Reset to loading on every call, so a repeat refresh shows loading again.
            subscriptionStatus.value = NetworkState.loading()
            runCatching {
                fetchBillingCondition()
            }.onSuccess {
                billingCondition.value = it
                subscriptionStatus.value = NetworkState.success()
            }.onFailure {
                // On failure the condition falls back to non-premium, so the derived values stop
                // showing the data from an earlier success.
                billingCondition.value = BillingConditionResponse(false)
                subscriptionStatus.value = NetworkState.failure(it)
                errorEvent.value = Event(FailureStatus(it))
            }
        }
    }

    private fun onWorkStatusChanged(work: WorkInfo) {
        workStatusEvent.value = when (work.state) {
            // ENQUEUED returns before the assignment, which leaves workStatusEvent unchanged.
            WorkInfo.State.ENQUEUED -> return
            WorkInfo.State.SUCCEEDED -> Event(NetworkState.success())
            WorkInfo.State.RUNNING -> Event(NetworkState.loading())
            else -> {
                // Every other state, such as failed or cancelled, uses the work's "result_key"
                // output and falls back to the network error text.
                val resultMessage = work.outputData.getString("result_key")
                    ?: context.getString(R.string.error_network)
                Event(NetworkState.error(resultMessage))
            }
        }
    }

    fun startPurchase(purchase: Purchase) {
        // Each call adds the enqueued work's LiveData as a new source. Sources from earlier
        // purchases are not removed here.
        workStatusEvent.addSource(
            workRequest.enqueue(WorkManagerCommand.SubscriptionStatusEvent(purchase))
        ) { work -> onWorkStatusChanged(work) }
    }
}
