/*
 * Searches colleges by the text in query, waiting half a second before each request. Every new
 * query value makes switchMap build a fresh LiveData and cancels the previous job, so only the
 * latest query can produce a list. An empty query starts no search, and its LiveData stays without
 * a value.
 */
package jp.dalsarex.android.app.ui.settings.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ChoiceCollegeViewModel(
    private val repository: EducationalBackgroundRepository
) : ViewModel() {
    private var job: Job? = null

    val errors = MutableLiveData<Lazy<FailureStatus>>()

    val query = MutableLiveData<String>()

    val colleges: LiveData<List<EducationalBackgroundCollege>> = query.switchMap { query ->
        MutableLiveData<List<EducationalBackgroundCollege>>().apply {
            // Cancelling stops the previous query's delay or request, so a stale result is never
            // written into a LiveData that switchMap has already dropped.
            job?.cancel()
            if (query.isNotEmpty()) {
                job = viewModelScope.launch {
                    // Waits before searching so fast typing does not send a request per key
                    delay(500L)
                    value = when (val results = try {
                        repository.getColleges(query)
                    } catch (throwable: Throwable) {
                        // A job cancelled by a newer query ends up here, and that is not reported
                        // as an error.
                        if (throwable !is CancellationException) {
                            errors.value = Lazy(FailureStatus(throwable))
                        }
                        return@launch
                    }) {
                        else -> results.colleges
                    }
                }
            }
        }
    }
}
