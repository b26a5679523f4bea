/*
 * Dagger module that supplies app-wide objects: the application Context, a Preferences DataStore,
 * an EasyImage picker and an ActivityChecker. Every provider except the Context one is @Singleton,
 * so each is built once per component and shared.
 */
package jp.dalsarex.android.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.dalsarex.android.app.DalsarexBaseApplication
import jp.dalsarex.android.app.format.date.DalsarexDataStores
import jp.dalsarex.android.app.utils.LocalPushHelperImpl
import jp.dalsarex.android.app.repository.MeasurementRepository
import jp.dalsarex.android.app.ui.common.util.ActivityChecker
import pl.aprilapps.easyphotopicker.EasyImage

@Module
object ApplicationModule {
    @Provides
    fun provideContext(app: DalsarexBaseApplication): Context {
        // Returns the application context, so the singletons built from it hold no Activity.
        return app.applicationContext
    }

    @Provides
    @Singleton
    fun provideLocalStore(context: Context): DataStore<Preferences> {
        return DalsarexDataStores.getDalsarexDataStore(context)
    }

    @Provides
    @Singleton
    fun provideEasyPhotoPicker(context: Context): EasyImage =
            EasyImage.Builder(context).build()

    @Provides
    @Singleton
    fun provideActivityChecker(context: Context, repository: MeasurementRepository): ActivityChecker {
        // The ActivityChecker interface is bound to LocalPushHelperImpl, which also needs the
        // measurement repository from the graph.
        return LocalPushHelperImpl(context, repository)
    }
}
