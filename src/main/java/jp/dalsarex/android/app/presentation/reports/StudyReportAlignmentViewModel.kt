/*
 * Keeps the home section order read from preferences in a mutable list, publishes a copy of it
 * after each move and writes the list back when saveOrder is called.
 */
package jp.dalsarex.android.app.presentation.reports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.format.date.swap

class StudyReportAlignmentViewModel(private val repository: PreferencesRepository) : ViewModel() {

    private val items: MutableList<HomeSection> = repository.studyReportAlignmentSequence

    val itemsLiveData = MutableLiveData(items.toList())

    suspend fun saveOrder() {
        repository.setStudyReportAlignmentSequence(items)
    }

    fun moveItem(from: Int, to: Int) {
        items.swap(from, to)
        // toList produces a new list each time, because ListAdapter ignores a submitList call with
        // the list instance it already holds.
        itemsLiveData.value = items.toList()
    }
}
