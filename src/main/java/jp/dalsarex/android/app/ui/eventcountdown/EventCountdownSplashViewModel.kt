/*
 * Records today's date, formatted by formatIsoDate, as the confirmed event countdown date as soon
 * as the view model is created.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.repository.PreferencesRepository
import kotlinx.coroutines.launch
import java.time.LocalDate

class EventCountdownSplashViewModel(
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    init {
        // Runs once per instance in viewModelScope, so the write is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch {
            val today = LocalDate.now().formatIsoDate()
            preferencesRepository.setEventCountdownDateConfirmed(today)
        }
    }
}
