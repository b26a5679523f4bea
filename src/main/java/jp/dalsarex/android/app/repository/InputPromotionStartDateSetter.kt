/*
 * Holds a start date and, when invoked on MutablePreferences, writes it as an ISO offset date-time
 * string under the input-promotion start-date key.
 */
package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class InputPromotionStartDateSetter(private val startDate: OffsetDateTime) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // The text keeps the offset (for example "+09:00"), so it can be parsed back into an
        // OffsetDateTime with the same offset.
        preferences[PreferencesRepository.INPUT_PROMOTION_HIGH_SCHOOL_NAME_START_DATE_KEY] =
            startDate.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
