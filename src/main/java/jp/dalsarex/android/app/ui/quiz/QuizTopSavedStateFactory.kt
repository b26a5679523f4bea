/*
 * Builds the QuizViewModel for QuizTopActivity from the activity's injected factory and the state
 * that QuizViewModel.createSavedState makes from its quizPublicId.
 */
package jp.dalsarex.android.app.ui.quiz

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class QuizTopSavedStateFactory(owner: SavedStateRegistryOwner, defaultArgs: Bundle?, private val activity: QuizTopActivity) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key, modelClass and SavedStateHandle passed in are not used, and each call builds a
        // new instance.
        return activity.factory.create(QuizViewModel.createSavedState(activity.quizPublicId)) as T
    }
}
