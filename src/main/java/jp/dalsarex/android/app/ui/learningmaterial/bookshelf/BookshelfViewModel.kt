/*
 * Exposes the bookshelf for the CampaignStatus picked through filterIndex. When the given username
 * is the current one, the list comes from a repository Flow that keeps updating. Otherwise it
 * comes from a single network fetch each time the filter changes. Both paths produce the same
 * header-then-materials layout, and switchMap drops the previous source whenever the filter
 * changes.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.network.response.BookshelfResponse
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BookshelfViewModel @AssistedInject constructor(
    @Assisted username: String,
    context: Context,
    private val repository: BookshelfRepository,
    preferencesRepository: PreferencesRepository
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(username: String): BookshelfViewModel
    }

    private val useLocalCache = preferencesRepository.isCurrentUsername(username)

    /**
     * Labels follow CampaignStatus.values() order, so a label's position is the index to store in
     * filterIndex.
     */
    val filterLabels = CampaignStatus.values().map { context.getString(it.getLabelRes()) }
    val filterIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    /**
     * An index outside CampaignStatus.values() throws here.
     */
    private val selectedFilter = filterIndex.map { CampaignStatus.values()[it] }

    val materialList: LiveData<List<BookshelfItem>> = selectedFilter.switchMap { status ->
        if (useLocalCache) {
            repository.observeMaterialsByStatus(status).map { BookshelfItem.buildItems(it) }.asLiveData()
        } else {
            // A fresh LiveData is made for each filter change. Its value stays unset until the
            // launched fetch posts either the list or null.
            MutableLiveData<List<BookshelfItem>>().also { mutableLiveData ->
                viewModelScope.launch {
                    // 取得に失敗した場合は null を流す
                    mutableLiveData.postValue(runCatching {
                        // Any exception from the fetch or from building the list, including a
                        // missing category, is turned into null.
                        repository.fetchBookshelf(username, status).buildItems(status)
                    }.getOrNull())
                }
            }
        }
    }

    /**
     * Sorting by categoryId groups the materials so that each category gets one header.
     * categories.first throws if a material's categoryId has no matching category.
     */
    private fun BookshelfResponse.buildItems(status: CampaignStatus): List<BookshelfItem> {
        val buildItems = mutableListOf<BookshelfItem>()
        val categories = categories.map { it.toRoomCategory() }
        val materials = when (status) {
            CampaignStatus.IN_PROGRESS -> bookshelfEntries.inProgress
            CampaignStatus.OPEN -> bookshelfEntries.open
            CampaignStatus.CLOSED -> bookshelfEntries.closed
        }.map { it.toBookshelfMaterial() }.sortedBy { it.categoryId }
        var currentCategoryId = -2L
        materials.forEach { material ->
            if (currentCategoryId != material.categoryId) {
                currentCategoryId = material.categoryId
                buildItems.add(
                    BookshelfItem.Category(category = categories.first { it.categoryId == material.categoryId })
                )
            }
            buildItems.add(BookshelfItem.Material(material))
        }
        return buildItems
    }
}
