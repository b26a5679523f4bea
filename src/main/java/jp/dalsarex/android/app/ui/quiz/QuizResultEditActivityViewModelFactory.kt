/*
 * Supplies the ViewModelProvider with a QuizResultEditViewModel built by the activity's injected
 * assisted factory from its comment and timelineEventId extras, whatever modelClass is asked for.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuizResultEditActivityViewModelFactory(private val activity: QuizResultEditActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return activity.viewModelFactory.create(
                comment = activity.comment,
                timelineEventId = activity.timelineEventId
        ) as T
    }
}
