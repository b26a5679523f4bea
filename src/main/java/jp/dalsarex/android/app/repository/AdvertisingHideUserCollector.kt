/*
 * Maps every preferences snapshot it receives to one Boolean and forwards it to the wrapped
 * collector, so downstream gets exactly one value per upstream emission.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** 広告を非表示にするかどうかの設定状態の監視結果を受け取るクラス。 */
class AdvertisingHideUserCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    /**
     * 広告を非表示にするかどうかの設定状態データの復元。
     *
     * @param value 状態データ。
     */
    override suspend fun emit(value: Preferences) {
        with(value) {
            // A missing key gives false. For example, the empty preferences that follow an
            // IOException yield false here.
            val isAdvertisingHide = get(PreferencesRepository.ADVERTISING_HIDE_KEY) ?: false
            collector.emit(isAdvertisingHide)
        }
    }
}
