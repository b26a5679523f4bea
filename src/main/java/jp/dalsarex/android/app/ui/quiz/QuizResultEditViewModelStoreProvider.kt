/*
 * Returns the activity's own ViewModelStore, so the view model is kept across configuration
 * changes of that activity.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuizResultEditViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
