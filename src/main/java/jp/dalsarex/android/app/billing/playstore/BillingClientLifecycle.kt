/*
 * Wraps a Play Billing client in a lifecycle observer: ON_CREATE builds and connects the client,
 * and ON_DESTROY disconnects it and resets the published state. Callers read three LiveData
 * streams: unacknowledged subscription purchases, product details, and whether the billing
 * connection came up. The suspending query and purchase methods share the lateinit client, so they
 * may run only after ON_CREATE has built it. Purchase results arrive through the update listener,
 * which posts them and logs one analytics event per outcome.
 */
package jp.dalsarex.android.app.billing.playstore

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.billing.R
import jp.dalsarex.android.app.billing.data.BillingDataRepository

class BillingClientLifecycle(
    private val context: Context,
    private val billingRepository: BillingDataRepository,
    private val analytics: FirebaseAnalytics
) : LifecycleEventObserver {

    /**
     * Assigned only in setupBillingClient; any access before the first ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    val purchasesLiveData = MutableLiveData<List<Purchase>>()
    val skuDetailsLiveData = MutableLiveData<List<SkuDetails>>()
    /**
     * Tracks connection state rather than ownership: it is true after setup returns code 0, false
     * after a disconnect or teardown, and null before any setup.
     */
    val subscribedLiveData = MutableLiveData<Boolean>()

    /**
     * These strings are resolved on first use, which happens only when onPurchasesUpdated logs an
     * event.
     */
    private val eventName by lazy { context.getString(R.string.sp_for_billing_event_name) }
    private val paramName by lazy { context.getString(R.string.sp_for_billing_param_name) }
    private val purchasedValue by lazy { context.getString(R.string.sp_for_billing_param_purchased_value) }
    private val cancelledValue by lazy { context.getString(R.string.sp_for_billing_param_cancelled_value) }
    private val emptyValue by lazy { context.getString(R.string.sp_for_billing_param_empty_value) }

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            subscribedLiveData.postValue(billingResult.responseCode == 0)
        }

        override fun onBillingServiceDisconnected() {
            subscribedLiveData.postValue(false)
        }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    fun attachTo(lifecycle: Lifecycle) {
        // Once the connection reports success the value is true, so later calls add no observer;
        // before setup it is still null, so the observer is added.
        if (subscribedLiveData.value != true) {
            lifecycle.addObserver(this)
        }
    }

    /**
     * bindLifecycle and register both delegate to attachTo and behave identically.
     */
    fun bindLifecycle(lifecycle: Lifecycle) = attachTo(lifecycle)

    fun register(lifecycle: Lifecycle) = attachTo(lifecycle)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> setupBillingClient()
            Lifecycle.Event.ON_DESTROY -> teardownBillingClient()
            else -> Unit // do nothing
        }
    }

    // 全購入情報取得
    suspend fun fetchAllPurchases(): List<Purchase> {
        // Returns the raw list; unlike queryPurchases, it does not filter out purchases that are
        // already acknowledged.
        return billingClient.queryPurchasesAsync("subs").purchasesList
    }

    // サブスク状態取得
    suspend fun queryPurchases() {
        // The update listener and this query both feed purchasesLiveData through postPurchases, so
        // both apply the same unacknowledged-only filtering.
        postPurchases(billingClient.queryPurchasesAsync("subs").purchasesList)
    }

    // 商品情報取得
    suspend fun querySkuDetails() {
        val subscriptionSkuIds = billingRepository.getSubscriptionSkuList()
        val params = SkuDetailsParams.newBuilder().apply {
            setType("subs")
            setSkusList(subscriptionSkuIds)
        }.build()

        val skuDetailsResult = billingClient.querySkuDetails(params)

        // Code 0 publishes the details, turning a null list into an empty one; the listed codes
        // are dropped silently and leave the previous list in place; any other code goes to
        // Crashlytics with the debug message.
        when (val responseCode = skuDetailsResult.billingResult.responseCode) {
            0 -> {
                skuDetailsLiveData.postValue(skuDetailsResult.skuDetailsList.orEmpty())
            }
            -2, 1, 7, 8 -> {
                // Do nothing.
            }
            else -> {
                FirebaseCrashlytics.getInstance().recordException(Throwable("onSkuDetailsResponse: $responseCode ${skuDetailsResult.billingResult.debugMessage}"))
            }
        }
    }

    /**
     * Only the first owned subscription is checked. Owning plan A and launching plan B builds
     * update params with A's token, while launching A again or owning nothing starts a plain
     * purchase. The outcome is not returned here; it arrives through the update listener.
     */
    suspend fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        // An owned subscription with a different SKU is replaced (plan change)
        val subscriptionUpdateParams = billingClient.queryPurchasesAsync("subs").purchasesList
            .firstOrNull()
            ?.takeIf { it.skus.firstOrNull() != skuDetails.sku }
            ?.let {
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(it.purchaseToken)
                    .setReplaceSkusProrationMode(3)
                    .build()
            }

        BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .apply {
                if (subscriptionUpdateParams != null) { setSubscriptionUpdateParams(subscriptionUpdateParams) }
            }
            .build()
            .also { billingClient.launchBillingFlow(activity, it) }
    }

    private fun setupBillingClient() {
        // A new client is built on every ON_CREATE and replaces any earlier instance.
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()

        if (!billingClient.isReady) {
            billingClient.startConnection(billingClientStateListener)
        }

        // setValue is used here and in teardown because lifecycle events arrive on the main
        // thread; the other writers use postValue.
        purchasesLiveData.value = emptyList()
    }

    private fun teardownBillingClient() {
        // endConnection runs only if the client is connected, but the LiveData values are reset
        // either way.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }

        purchasesLiveData.value = emptyList()
        subscribedLiveData.value = false
    }

    private fun postPurchases(purchases: List<Purchase>?) {
        // A null list becomes empty, and purchases already acknowledged are dropped before posting.
        purchasesLiveData.postValue(purchases.orEmpty().filterNot(Purchase::isAcknowledged))
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val resultValue: String
        val responseCode = billingResult.responseCode
        when (responseCode) {
            // Code 0 with a null list still posts an empty list, and it logs the empty value
            // rather than the purchased one.
            0 -> {
                postPurchases(purchases)
                resultValue = if (purchases == null) emptyValue else purchasedValue
            }
            // A cancellation logs the cancelled value but leaves purchasesLiveData unchanged.
            1 -> {
                resultValue = cancelledValue
            }
            else -> {
                analytics.logEvent(eventName, Bundle(1).apply { putString(paramName, emptyValue) })
                FirebaseCrashlytics.getInstance().recordException(Throwable("onPurchasesUpdated: $responseCode ${billingResult.debugMessage}"))
                // Returning here skips the shared log below, so each failure logs exactly one
                // event.
                return
            }
        }

        val params = Bundle(1).apply { putString(paramName, resultValue) }
        analytics.logEvent(eventName, params)
    }
}
