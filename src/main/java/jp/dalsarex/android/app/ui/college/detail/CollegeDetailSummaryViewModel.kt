/*
 * Loads one college's detail when the view model is created and publishes it through detail for
 * observers. The college id is supplied at creation through the assisted Factory, and the
 * repository is injected.
 */
package jp.dalsarex.android.app.ui.college.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import kotlinx.coroutines.launch

class CollegeDetailSummaryViewModel @AssistedInject constructor(
    @Assisted collegeId: Long,
    private val collegeRepository: CollegeDetailsRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(collegeId: Long): CollegeDetailSummaryViewModel
    }

    val detail = MutableLiveData<CollegeDetail>()

    init {
        // The coroutine runs in viewModelScope and is cancelled when the view model is cleared. A
        // thrown error is caught and ignored, so detail then keeps no value.
        viewModelScope.launch {
            collegeRepository
                .runCatching { fetchCollegeDetail(collegeId) }
                .onSuccess { detail.value = it }
        }
    }
}
