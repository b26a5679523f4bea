/*
 * Builds the billing dependencies: Retrofit interfaces for the billing and product SKU endpoints,
 * plus the Room database and its two DAOs. The DAO providers need the database built by
 * provideLocalBillingDatabase. The SKU service gets its own Retrofit instance, built from a given
 * client and base URL rather than the shared Retrofit.
 */
package jp.dalsarex.android.app.billing.di

import android.content.Context
import androidx.room.Room
import jp.dalsarex.android.app.billing.api.BillingApi
import jp.dalsarex.android.app.billing.api.ProductSkuApi
import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal object BillingModule {
    fun providePaymentsService(retrofit: Retrofit): BillingApi =
        retrofit.create(BillingApi::class.java)

    fun provideLocalBillingDatabase(context: Context): LocalBillingDatabase {
        return Room.databaseBuilder(
            context,
            LocalBillingDatabase::class.java, "dalsarex_room_billing.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    fun provideLocalBillingDao(database: LocalBillingDatabase): SubscriptionSkuDao =
        database.getSkuDao()

    fun provideLocalBillingHistoryDao(database: LocalBillingDatabase): SubscriptionStatusDao =
        database.getSubscriptionDao()

    fun providePaymentsS3Service(
        client: OkHttpClient,
        url: String
    ): ProductSkuApi {
        // Retrofit rejects a base URL whose path does not end in "/", so build throws for such a
        // url.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(ProductSkuApi::class.java)
    }
}
