/*
 * Edit transform that stores the tutorial state string under TUTORIAL_STATUS_KEY. The value
 * replaces any earlier one unchanged.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * チュートリアル状態を設定する writer。
 *
 * @property json チュートリアル状態のJSONデータ。
 */
internal class TutorialStatusWriter(private val json: String) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.TUTORIAL_STATUS_KEY] = json
    }
}
