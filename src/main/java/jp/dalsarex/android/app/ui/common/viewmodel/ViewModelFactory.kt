/*
 * Wraps an injected Provider as a ViewModelProvider.Factory, so the lifecycle library builds the
 * view model by injection.
 */
package jp.dalsarex.android.app.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory<VM : ViewModel>(
    private val viewModel: Provider<VM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored; each call returns a fresh Provider instance.
        return viewModel.get() as T
    }
}
