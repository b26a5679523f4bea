/*
 * Writes the grade given at construction into a preferences editor under the job grade key.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class JobGradeSaver(private val grade: Int) {
    suspend fun invoke(editor: MutablePreferences) {
        editor[PreferencesRepository.JOB_GRADE_KEY] = grade
    }
}
