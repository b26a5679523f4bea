/*
 * Exposes the paged college results for one fixed search condition, which Factory supplies at
 * construction. The repository's paging flow is cached in viewModelScope before it is turned into
 * LiveData. A fragment that observes again, such as after rotation, gets the pages already loaded
 * instead of starting a new query.
 */
package jp.dalsarex.android.app.ui.college.detail.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.repository.CollegeDetailsRepository
import jp.dalsarex.android.app.college.search.SearchParameter as CollegeSearchCondition

class CollegeDetailSearchResultViewModel constructor(
    private val searchCondition: CollegeSearchCondition,
    collegeRepository: CollegeDetailsRepository
) : ViewModel() {

    fun interface Factory {
        fun create(searchCondition: CollegeSearchCondition): CollegeDetailSearchResultViewModel
    }

    val collegeDetails: LiveData<PagingData<CollegeDetail>> =
        collegeRepository.getCollegeDetailsPagingData(searchCondition)
            .cachedIn(viewModelScope)
            .asLiveData()
}
