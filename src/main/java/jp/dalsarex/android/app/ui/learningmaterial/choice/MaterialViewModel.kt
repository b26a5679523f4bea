/*
 * Supplies the chooser's list: in-progress materials from the bookshelf repository, regrouped into
 * bookshelf items and exposed as LiveData.
 */
package jp.dalsarex.android.app.ui.learningmaterial.choice

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem
import kotlinx.coroutines.flow.map

class MaterialViewModel @Inject constructor(
    repository: BookshelfRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val materials: LiveData<List<BookshelfItem>> =
        repository.observeMaterialsByStatus(CampaignStatus.IN_PROGRESS)
            .map { BookshelfItem.buildItems(it) }
            .asLiveData()
}
