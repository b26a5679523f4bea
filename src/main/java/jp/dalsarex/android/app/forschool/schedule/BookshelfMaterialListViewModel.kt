/*
 * Exposes the repository's category stream as LiveData, so the flow is collected only once the
 * LiveData gains an active observer.
 */
package jp.dalsarex.android.app.forschool.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import jp.dalsarex.android.app.entity.room.BookshelfMaterialCategory
import jp.dalsarex.android.app.repository.BookshelfRepository

class BookshelfMaterialListViewModel(
    bookshelfRepository: BookshelfRepository
) : ViewModel() {

    val materials: LiveData<List<BookshelfMaterialCategory>> = bookshelfRepository
        .observeCategories()
        .asLiveData()
}
