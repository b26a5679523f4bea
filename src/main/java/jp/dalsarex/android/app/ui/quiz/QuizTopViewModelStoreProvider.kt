/*
 * Returns the activity's own ViewModelStore for ViewModelLazy, so QuizViewModel is scoped to that
 * activity.
 */
package jp.dalsarex.android.app.ui.quiz

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class QuizTopViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
