/*
 * Connects the billing server API, a product id list API, the local SKU and subscription status
 * DAOs, and Firebase Remote Config. Product ids are fetched remotely and only the available ones
 * are cached locally. updateSubscriptions checks a purchase against that cache, so a purchase is
 * recorded only after fetchProductSkuId has stored its id. The pro-plan getters parse Remote
 * Config JSON afresh on every read and show only values that fetchAndActivateRemoteConfig has
 * activated.
 */
package jp.dalsarex.android.app.billing.data

import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.squareup.moshi.Moshi
import jp.dalsarex.android.app.billing.api.BillingApi
import jp.dalsarex.android.app.billing.api.ProductSkuApi
import jp.dalsarex.android.app.billing.entity.BillingConditionResponse
import jp.dalsarex.android.app.billing.entity.ProAppealsResponseJsonAdapter
import jp.dalsarex.android.app.billing.entity.ProExplainsResponse
import jp.dalsarex.android.app.billing.entity.ProExplainsResponseJsonAdapter
import jp.dalsarex.android.app.billing.entity.ProPlan
import jp.dalsarex.android.app.billing.entity.ProductSkuIdResponse
import jp.dalsarex.android.app.billing.entity.SubscriptionRequest
import jp.dalsarex.android.app.billing.entity.SubscriptionSku
import jp.dalsarex.android.app.billing.entity.SubscriptionStatus
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingDataRepository(
    private val service: BillingApi,
    private val s3Service: ProductSkuApi,
    private val subscriptionSkuDao: SubscriptionSkuDao,
    private val subscriptionStatusDao: SubscriptionStatusDao,
    private val config: FirebaseRemoteConfig
) {

    /**
     * One Moshi instance is shared by every JSON adapter the getters create.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    suspend fun fetchBillingCondition(): BillingConditionResponse {
        return service.fetchBillingCondition()
    }

    /**
     * Googleへ問い合わせするproductidを管理しているリソースからidの一覧を取得します.
     *
     * @return id一覧
     */
    suspend fun fetchProductSkuId(): ProductSkuIdResponse {
        // S3からproductSkuIdを取得
        val response = s3Service.fetchProductSkuIds()

        // Only entries flagged available are cached. For example, ids A (available) and B
        // (unavailable) cache only A.
        response.productIds
            .filter { it.available }
            .map { it.productId }
            .let {
                // The DAO write runs on the IO dispatcher; the caller's own context is left
                // unchanged.
                withContext(Dispatchers.IO) {
                    subscriptionSkuDao.refreshAll(it.map { id -> SubscriptionSku(id) })
                }
            }

        // The caller gets the full response, unavailable entries included, not the filtered list.
        return response
    }

    /**
     * Until this task succeeds and activates values, the getters below read whatever values are
     * currently active.
     */
    fun fetchAndActivateRemoteConfig(): Task<Boolean> {
        return config.fetchAndActivate()
    }

    suspend fun getSubscriptionSkuList(): List<String> {
        return subscriptionSkuDao.getAll().map { it.productId }
    }

    val proAppealsContents: List<String> get() {
        // The same key feeds proPlans and proAppealsMessage; each getter parses the JSON again.
        val remoteConfigData = config["pro_guidance_contents"]

        return ProAppealsResponseJsonAdapter(moshi).fromJson(remoteConfigData.asString())?.let {
            val list = mutableListOf<String>()

            // Images are ordered by ascending sort, so entries with sort 2 then 1 yield the sort-1
            // image first.
            it.carousels.sortedBy { pro -> pro.sort }.forEach { data ->
                list.add(data.imageUrl)
            }
            list

        } ?: listOf()
    }

    val proExplainsResponse: ProExplainsResponse get() {
        val remoteConfigData = config["pro_explain_contents"]
        // If parsing gives null, a default-constructed ProExplainsResponse is returned.
        return ProExplainsResponseJsonAdapter(moshi).fromJson(remoteConfigData.asString()) ?: ProExplainsResponse()
    }

    val proPlans: List<ProPlan> get() {
        val remoteConfigData = config["pro_guidance_contents"]
        // A null parse result or null plans both yield an empty list.
        return ProAppealsResponseJsonAdapter(moshi).fromJson(remoteConfigData.asString())?.plans?: listOf()
    }

    val proAppealsMessage: String get() {
        val remoteConfigData = config["pro_guidance_contents"]
        // A null parse result or missing planText yields an empty string.
        return ProAppealsResponseJsonAdapter(moshi).fromJson(remoteConfigData.asString())?.planText ?: ""
    }

    suspend fun postSubscription(data: String, signature: String) {
        service.postSubscription(SubscriptionRequest(data, signature))
    }

    /**
     * Sends a store purchase (its original JSON and signature) to the server.
     */
    suspend fun registration(originalJson: String, signature: String) = postSubscription(originalJson, signature)

    suspend fun getBillingCondition(): BillingConditionResponse = fetchBillingCondition()

    /**
     * Refreshes the cached product ids of the subscriptions on sale.
     */
    suspend fun refreshSubscriptionStatus() {
        fetchProductSkuId()
    }

    suspend fun updateSubscriptions(purchase: Purchase) {
        // The allowed ids come from the cache that fetchProductSkuId fills.
        val subscriptionIdsList = subscriptionSkuDao.getAll().map { it.productId }
        // Only the purchase's first sku is checked.
        val sub = purchase.skus.first()

        if (sub in subscriptionIdsList) {
            // A known sku is stored as owned and entitled, together with the purchase token. A sku
            // not in the cache changes nothing.
            SubscriptionStatus(
                sku = sub,
                subAlreadyOwned = true,
                purchaseToken = purchase.purchaseToken,
                isEntitlementActive = true
            ).let {
                withContext(Dispatchers.IO) {
                    subscriptionStatusDao.updateAll(listOf(it))
                }
            }
        } else {
            return
        }
    }
}
