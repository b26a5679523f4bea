/*
 * Writes the section order into mutable preferences as a single string of section names joined by
 * "/", so sections A then B become "A/B".
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences
import jp.dalsarex.android.app.feed.HomeSection

internal class StudyReportAlignmentWriter(private val sequence: List<HomeSection>) {
  suspend operator fun invoke(preferences: MutablePreferences) {
    preferences[PreferencesRepository.STUDY_REPORT_ALIGNMENT_SEQUENCE_KEY] =
      sequence.joinToString(separator = "/", transform = SequenceNameSelector)
  }
}
