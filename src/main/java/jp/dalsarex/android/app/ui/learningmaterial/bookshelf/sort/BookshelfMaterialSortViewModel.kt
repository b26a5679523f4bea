/*
 * Lets the user reorder learning materials within one bookshelf category, filtered by a campaign
 * status that is picked by index. sortType holds an index into CampaignStatus.values(). Changing
 * it switches materialList to the repository flow for that status, mapped into BookshelfItem rows.
 * move checks that both rows are materials of the same category. It then reloads that category's
 * sort entries, reorders them by material code, numbers them from zero and passes them to the
 * repository.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.room.BookshelfMaterialSortNumber
import jp.dalsarex.android.app.format.date.move
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BookshelfMaterialSortViewModel(
    context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Built in the same order as CampaignStatus.values(), so entry i matches sortType value i.
     */
    val sortNames: List<String> =
        CampaignStatus.values().map { context.getString(it.getLabelRes()) }

    /**
     * Starts at 0, which selects the first CampaignStatus.
     */
    val sortType: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    val materialList: LiveData<List<BookshelfItem>> =
        sortType.switchMap { sortType ->
            val state = CampaignStatus.values()[sortType]
            bookshelfRepository.observeMaterialsByStatus(state).map {
                BookshelfItem.buildItems(it)
            }.asLiveData()
        }

    fun isCurrentUser(username: String): Boolean {
        return preferencesRepository.isCurrentUsername(username)
    }

    fun move(from: Int, to: Int) {
        val list: List<BookshelfItem> = materialList.value ?: return
        val sortType: Int = this.sortType.value ?: return

        val fromItem: BookshelfItem = list[from]
        if (fromItem !is BookshelfItem.Material) {
            return
        }
        val categoryId: Long = fromItem.material.categoryId
        val toItem: BookshelfItem = list[to]
        // A header row, or a row from another category, ends the move, so order changes only
        // inside one category.
        if (toItem !is BookshelfItem.Material || categoryId != toItem.material.categoryId) {
            return
        }

        viewModelScope.launch {
            val state = CampaignStatus.values()[sortType]
            bookshelfRepository.listMaterials(state, categoryId).map {
                it.materialSort
            }.toMutableList().apply {
                // Positions are found by material code because the displayed list also holds
                // non-material rows, so its indices differ from those in the reloaded list.
                val fromIndex = indexOfFirst { it.materialCode == fromItem.material.materialCode }
                val toIndex = indexOfFirst { it.materialCode == toItem.material.materialCode }
                move(fromIndex, toIndex)
            }.mapIndexed { i, m ->
                BookshelfMaterialSortNumber(m.materialCode, i)
            }.let {
                bookshelfRepository.deleteMaterials(it)
            }
        }
    }
}
