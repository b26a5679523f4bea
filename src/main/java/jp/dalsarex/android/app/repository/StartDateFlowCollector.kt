/*
 * Parses the stored promotion start date from each Preferences snapshot into an OffsetDateTime and
 * forwards it, emitting null when no date has been stored.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.Preferences
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class StartDateFlowCollector(private val collector: FlowCollector<OffsetDateTime?>) :
  FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    val dateString = value[PreferencesRepository.INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY]
    // A stored string lacking an offset does not match ISO_OFFSET_DATE_TIME, so parse throws out
    // of emit.
    val date = when (dateString) {
      null -> null
      else -> OffsetDateTime.parse(dateString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
    collector.emit(date)
  }
}
