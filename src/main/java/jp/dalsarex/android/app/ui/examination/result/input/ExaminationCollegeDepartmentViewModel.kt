/*
 * Loads the departments of one college and exposes them, and any load failure, to the screen. The
 * college number is fixed at construction and supplied through ViewModelFactory.create. The
 * departments LiveData starts fetching once it is observed. On failure it emits nothing and the
 * exception goes to errors instead.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.repository.CollegeDepartmentsRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event

class ExaminationCollegeDepartmentViewModel(
    private val collegeNumber: Int,
    private val repository: CollegeDepartmentsRepository
) : ViewModel() {
    interface ViewModelFactory {
        fun create(collegeNumber: Int): ExaminationCollegeDepartmentViewModel
    }

    val errors: MutableLiveData<Event<Throwable>> = MutableLiveData()

    // Emits the departments of the first college in the response, or an empty list when there is none
    val departments: LiveData<List<CollegeDepartment>> = liveData<List<CollegeDepartment>> {
        try {
            repository.fetchCollegeDepartments(collegeNumber).byColleges
                .takeIf { it.isNotEmpty() }
                ?.let { emit(it[0].departments) }
                ?: emit(emptyList())
        } catch (e: Exception) {
            // Setting value directly works because the liveData block runs on the main dispatcher
            // by default.
            errors.value = Event(e)
        }
    }
}
