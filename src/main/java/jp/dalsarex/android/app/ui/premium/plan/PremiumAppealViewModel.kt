/*
 * Backs the premium appeal screen: it exposes repository data, loads the billing condition and
 * tracks a purchase registration run through WorkManager. fetchSkuId sets the loading, success or
 * failure state and stores the condition. Two mediators combine that condition with the SKU list
 * and the registration state to decide what the screen lists and whether subscribing is allowed.
 * registerPurchase watches the queued work and, on success, calls fetchSkuId again so the
 * condition reflects the new purchase.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.billing.data.BillingDataRepository
import jp.dalsarex.android.app.billing.entity.BillingConditionResponse
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer
import jp.dalsarex.android.app.workmanager.WorkManagerCommand
import kotlinx.coroutines.launch

class PremiumAppealViewModel(
    private val context: Context,
    private val billingRepository: BillingDataRepository,
    private val workRequest: WorkCommandEnqueuer,
    analytics: FirebaseAnalytics
) : ViewModel() {
    val skuIds = billingRepository.proAppealsContents
    val proPlans = billingRepository.proPlans
    val planId = billingRepository.proAppealsMessage
    val explains = billingRepository.proExplainsResponse
    var currentStep = 1

    init {
        // Logs one analytics event, with no parameters, each time an instance of this view model
        // is created.
        analytics.logEvent(context.getString(ResourceIds.analyticsEvent), null)
    }

    val statusLiveData = MutableLiveData<NetworkState>()
    val errorLiveData = MutableLiveData<Event<FailureStatus>>()
    val billingConditionLiveData = MutableLiveData<BillingConditionResponse>()
    val skuDetailsLiveData = MutableLiveData<List<SkuDetails>>(emptyList())
    /**
     * Emits the SKU list only while a billing condition is present; for example, after a failed
     * fetch sets the condition to null, the result becomes an empty list even if SKU details are
     * loaded.
     */
    val mergedSkuDetails: LiveData<List<SkuDetails>> = MediatorLiveData<List<SkuDetails>>().apply {
        val emitMediatedValue = {
            val detailList = skuDetailsLiveData.value
            val conditionResponse = billingConditionLiveData.value
            value = if (conditionResponse != null && detailList != null) {
                detailList
            } else {
                emptyList()
            }
        }

        // Both sources call the same lambda, so a change to either one recomputes the result from
        // the current values of both.
        addSource(skuDetailsLiveData) { emitMediatedValue() }
        addSource(billingConditionLiveData) { emitMediatedValue() }
    }
    val registrationStatusLiveData = MutableLiveData(PlanState.NONE)
    /**
     * True only when the state is not REGISTERED and a billing condition has loaded; the starting
     * NONE state with no condition yet gives false.
     */
    val subscribeEnabledLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(registrationStatusLiveData) {
            value = registrationStatusLiveData.value != PlanState.REGISTERED && billingConditionLiveData.value != null
        }
        addSource(billingConditionLiveData) {
            value = registrationStatusLiveData.value != PlanState.REGISTERED && billingConditionLiveData.value != null
        }
    }

    suspend fun fetchBillingCondition() = billingRepository.getBillingCondition()

    fun fetchSkuId() {
        viewModelScope.launch {
            statusLiveData.value = NetworkState.loading()
            // The subscription refresh runs before the condition fetch, and a throw from either
            // skips the rest and goes to onFailure.
            runCatching {
                billingRepository.refreshSubscriptionStatus()
                fetchBillingCondition()
            }.onSuccess { response ->
                billingConditionLiveData.value = response
                statusLiveData.value = NetworkState.success()
            }.onFailure { e ->
                billingConditionLiveData.value = null
                statusLiveData.value = NetworkState.failure(e)
                errorLiveData.value = Event(FailureStatus(e))
            }
        }
    }

    val purchaseResultLiveData = MediatorLiveData<Event<NetworkState>>()

    fun registerPurchase(
        purchase: Purchase,
    ) {
        // Each call adds the LiveData returned for a new work request as a source, so the result
        // follows that request's WorkInfo updates.
        purchaseResultLiveData.addSource(
            workRequest.enqueue(
                WorkManagerCommand.SubscriptionStatusEvent(
                    purchase = purchase
                )
            )
        ) { workInfo ->
            when (workInfo.state) {
                // A queued job leaves the previous result unchanged.
                WorkInfo.State.ENQUEUED -> Unit
                WorkInfo.State.RUNNING -> purchaseResultLiveData.value =
                    Event(NetworkState.loading())
                WorkInfo.State.SUCCEEDED -> {
                    purchaseResultLiveData.value = Event(NetworkState.success())
                    // Reloads the billing condition so the screen reflects the registered
                    // purchase.
                    fetchSkuId()
                }
                else -> {
                    // Covers FAILED, BLOCKED and CANCELLED. The message comes from the work's
                    // output under RESULT_KEY, and falls back to the network error string when
                    // that output is absent.
                    val errorMsg =
                        workInfo.outputData.getString(WorkManagerCommand.SubscriptionStatusEvent.RESULT_KEY)
                            ?: context.getString(ResourceIds.errorNetwork)
                    purchaseResultLiveData.value =
                        Event(NetworkState.error(errorMsg))
                }
            }
        }
    }
}
