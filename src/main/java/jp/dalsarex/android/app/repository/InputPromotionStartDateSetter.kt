package jp.dalsarex.android.app.repository

import androidx.datastore.preferences.core.MutablePreferences
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

internal class InputPromotionStartDateSetter(private val startDate: OffsetDateTime) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Stored as ISO_OFFSET_DATE_TIME text, so the offset is kept and parsing restores the same
        // instant and offset.
        preferences[inputPromotionHighSchoolNameStartDateKey] =
            startDate.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
