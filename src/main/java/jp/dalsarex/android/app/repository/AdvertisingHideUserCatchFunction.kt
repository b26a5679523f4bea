/*
 * The invoke method takes a preferences collector and a failure, the same pair a flow catch
 * handler receives. This lets it recover a preferences stream without ending it on an I/O error.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/** 読み込み時の IOException を記録して空の設定を流し、それ以外の例外は再送出する。 */
internal class AdvertisingHideUserCatchFunction(
    private val repository: PreferencesRepository
) {
    suspend operator fun invoke(flowCollector: FlowCollector<Preferences>, cause: Throwable) {
        when (cause) {
            is IOException -> repository.crashlytics.recordException(cause)
            else -> throw cause
        }
        // This line runs only for IOException, because every other cause has already been thrown.
        // Collectors then read each flag from the empty preferences as false.
        flowCollector.emit(emptyPreferences())
    }
}
