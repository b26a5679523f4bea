/*
 * Exposes the bookshelf categories as LiveData that follows the repository's flow, and saves a new
 * category order after a drag. move takes the current snapshot, reorders its categorySort entries
 * with the imported move extension, numbers each position from zero and saves the result in
 * viewModelScope.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import jp.dalsarex.android.app.entity.room.BookshelfCategorySortNumber
import jp.dalsarex.android.app.entity.room.BookshelfCategoryWithSort
import jp.dalsarex.android.app.format.date.move
import jp.dalsarex.android.app.repository.BookshelfRepository
import kotlinx.coroutines.launch

class BookshelfCategorySortViewModel(
    private val bookshelfRepository: BookshelfRepository
) : ViewModel() {

    val categories: LiveData<List<BookshelfCategoryWithSort>> =
        bookshelfRepository.observeBookshelves().asLiveData()

    /**
     * Does nothing until categories has emitted a value. For four categories, the saved sort
     * numbers are 0 to 3 in the new order.
     */
    fun move(from: Int, to: Int) {
        (categories.value ?: return).map { it.categorySort }.toMutableList().apply {
            move(from, to)
        }.mapIndexed { i, v ->
            BookshelfCategorySortNumber(v.categoryId, i)
        }.let { sorted ->
            viewModelScope.launch {
                bookshelfRepository.insertCategories(sorted)
            }
        }
    }
}
