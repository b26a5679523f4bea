/*
 * Gives ViewModelLazy a new QuizTopSavedStateFactory on each invoke, with an empty Bundle as the
 * default arguments.
 */
package jp.dalsarex.android.app.ui.quiz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class QuizTopViewModelFactoryProvider(private val owner: AppCompatActivity, private val activity: QuizTopActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = QuizTopSavedStateFactory(owner = owner, defaultArgs = Bundle(), activity = activity)
}
