/*
 * Serves bookshelf materials filtered by a campaign status picked by index: selectedIndex maps to
 * a CampaignStatus, which switchMaps to a repository flow turned into list items. The titles are
 * built in the same order as CampaignStatus.values(), so a tab index picks the matching status.
 * Creating the model starts one bookshelf database refresh in viewModelScope, and refreshing is a
 * flag only the UI sets.
 */
package jp.dalsarex.android.app.presentation.home.record

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomePostViewModel(
    private val context: Context,
    private val bookshelfRepository: BookshelfRepository
) : ViewModel() {

    val titles: List<String> = CampaignStatus.values().map { context.getString(it.getLabelRes()) }
    /**
     * Starts with no value, so selectedType and learningMaterials emit nothing until an index is
     * posted.
     */
    val selectedIndex = MutableLiveData<Int>()
    val selectedType = selectedIndex.map<Int, CampaignStatus> {
        // An index outside values(), such as 5 with three statuses, throws.
        CampaignStatus.values()[it]
    }
    /**
     * On a new status, switchMap stops observing the previous status's LiveData, so only the
     * latest selection delivers lists.
     */
    val learningMaterials = selectedType.switchMap {
        bookshelfRepository.observeMaterialsByStatus(it)
            .map(BookshelfItem.Companion::buildItems)
            .asLiveData()
    }
    val refreshing = MutableLiveData(false)

    init {
        refreshBookshelf()
    }

    private fun refreshBookshelf() {
        viewModelScope.launch {
            try {
                bookshelfRepository.refreshBookshelfDB()
            } catch (t: Throwable) {
                // a failed refresh is ignored
            }
        }
    }

    /**
     * Sets the flag only; it does not start refreshBookshelf.
     */
    fun setRefreshing(refreshing: Boolean) {
        this.refreshing.value = refreshing
    }
}
