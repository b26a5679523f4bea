/*
 * The invoke method fits a preferences edit transform. It overwrites JOB_CODE_KEY with the code
 * fixed at construction.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

/**
 * 職業コードを設定する writer。
 *
 * @param jobCode 職業コード。
 */
internal class JobCodeWriter(private val jobCode: Int) {
    suspend operator fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.JOB_CODE_KEY] = jobCode
    }
}
