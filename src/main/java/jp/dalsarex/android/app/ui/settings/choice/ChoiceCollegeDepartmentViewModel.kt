/*
 * Loads the departments of one college once, as soon as the view model is created, and publishes
 * them behind a placeholder entry meaning not selected. The repository call runs in
 * viewModelScope, so it is cancelled along with the view model. A failure goes to errors wrapped
 * in Lazy and leaves departments without a value.
 */
package jp.dalsarex.android.app.ui.settings.choice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment
import jp.dalsarex.android.app.repository.EducationalBackgroundRepository
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.ResourceIds
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChoiceCollegeDepartmentViewModel(
    private val collegeId: Int,
    private val context: Context,
    private val repository: EducationalBackgroundRepository
) : ViewModel() {
    private lateinit var job: Job

    val departments = MutableLiveData<List<EducationalBackgroundCollegeDepartment>>()
    val errors = MutableLiveData<Lazy<FailureStatus>>()

    init {
        job = viewModelScope.launch {
            val results = try {
                repository.getCollegeDepartments(collegeId)
            } catch (throwable: Throwable) {
                errors.value = Lazy(FailureStatus(throwable))
                return@launch
            }
            // An empty byColleges list publishes nothing, so observers receive no list at all
            // rather than one holding only the placeholder.
            if (results.byColleges.isNotEmpty()) {
                // A placeholder entry with id -1 comes before the college's departments
                val departmentsWithNone = mutableListOf(
                    EducationalBackgroundCollegeDepartment(
                        -1,
                        context.getString(ResourceIds.notSelected)
                    )
                )
                // Only the first byColleges entry is read; for example, results for two colleges
                // yield the placeholder plus the first college's departments, and the second
                // college is dropped.
                departmentsWithNone.addAll(results.byColleges[0].departments)
                departments.value = departmentsWithNone
            }
        }
    }

    interface ChoiceCollegeDepartmentViewModelFactory {
        fun create(collegeId: Int): ChoiceCollegeDepartmentViewModel
    }
}
