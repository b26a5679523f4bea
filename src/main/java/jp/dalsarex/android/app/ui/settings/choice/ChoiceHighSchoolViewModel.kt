/*
 * Searches high schools by the text in query, with a half-second wait before each request. Each
 * change to query makes switchMap swap in a new LiveData and cancels the earlier job, so results
 * from an outdated query never appear in highSchools. Failures other than cancellation go to
 * errors, and an empty query sends no request.
 */
package jp.dalsarex.android.app.ui.settings.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ChoiceHighSchoolViewModel(
    private val repository: EducationalBackgroundRepository
) : ViewModel() {
    private var job: Job? = null

    val errors = MutableLiveData<Lazy<FailureStatus>>()

    val query = MutableLiveData<String>()

    val highSchools: LiveData<List<EducationalBackgroundHighSchool>> = query.switchMap { query ->
        MutableLiveData<List<EducationalBackgroundHighSchool>>().apply {
            // The earlier job may still be waiting or fetching; cancelling it keeps its late
            // result out of the LiveData that switchMap no longer observes.
            job?.cancel()
            if (query.isNotEmpty()) {
                job = viewModelScope.launch {
                    // Waits before searching so fast typing does not send a request per key
                    delay(500L)
                    value = when (val responses = try {
                        repository.getHighSchools(query)
                    } catch (throwable: Throwable) {
                        // Cancellation here means a newer query replaced this one, so it is
                        // skipped instead of being reported as a failure.
                        if (throwable !is CancellationException) {
                            errors.value = Lazy(FailureStatus(throwable))
                        }
                        return@launch
                    }) {
                        else -> responses.highSchools
                    }
                }
            }
        }
    }
}
