/*
 * A non-cancelable dialog that shows one review and lets the user share it. The review id is
 * stored in the fragment arguments by newInstance and reaches ReviewShareViewModel through the
 * inner factory and the injected Factory. The view model loads the review, which is then bound
 * into the layout. The positive button calls submit: success opens signup through homeRouter, and
 * failure re-enables the button and shows a message. A load error shows a dialog whose OK button
 * closes this one.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.LearningMaterialReview
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialStrings
import jp.dalsarex.android.app.ui.learningmaterial.binding.ReviewButtonsBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ReviewShareDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var viewModelFactory: ReviewShareViewModel.Factory

    private val reviewIdDelegate = FragmentArgumentDelegate<Int>()
    /**
     * Read from the arguments through FragmentArgumentDelegate; newInstance stores it under the
     * key "reviewId".
     */
    private val reviewId: Int by reviewIdDelegate
    /**
     * viewModels creates the view model lazily on first access and uses the custom factory so the
     * view model receives reviewId.
     */
    private val viewModel by viewModels<ReviewShareViewModel> { ViewModelFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutIds.reviewShareDialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // for resizing dialog width
        dialog?.window?.attributes?.let { params ->
            params.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            // Writing the attributes back applies the width. For example, a 1080-pixel-wide screen
            // gives a dialog 1026 pixels wide.
            dialog?.window?.attributes = params
        } ?: run {
            // Without window attributes the width cannot be set, so view setup stops here after
            // dismiss().
            dismiss()
            return
        }

        // Back presses and outside touches no longer close the dialog, so the user leaves through
        // the close button or the error dialog's OK.
        isCancelable = false

        val binding = ReviewButtonsBinding.bind(view)
        // Data-binding expressions need a lifecycle owner to observe LiveData of the bound view
        // model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItemViewModel(viewModel)
        binding.positiveButton.setOnClickListener(::onShareClick)
        binding.negativeButton.setOnClickListener(::onCloseClick)

        viewModel.reviewLiveData.observe(viewLifecycleOwner) {
            bindReview(binding, it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    private fun onShareClick(view: View) {
        // Disabled while sending, so a second tap does not share the review again.
        view.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches CancellationException, which the failure branch rethrows so
            // that a send cancelled with the view's lifecycle is not shown as an error.
            runCatching {
                viewModel.submit()
            }.onSuccess {
                homeRouter.openSignup(requireContext())
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                view.isEnabled = true
                // Uses the response's errorMessage when toErrorResponse yields one that is not
                // empty, and falls back to the shareErrorMessage string otherwise.
                val errorMessage = throwable.toErrorResponse()?.errorMessage
                    ?.takeIf { it.isNotEmpty() } ?: getString(
                    LearningMaterialStrings.shareErrorMessage,
                )
                MaterialAlertDialogBuilder(requireActivity()).setMessage(errorMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun bindReview(binding: ReviewButtonsBinding, review: LearningMaterialReview) {
        binding.actionBarInclude.setLearningMaterialReview(review)
    }

    private fun showErrorDialog(event: Event<FailureStatus>) {
        // If valueOnce yields null, the function returns and no dialog is shown.
        event.valueOnce ?: return
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(ResourceIds.errorMessage)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dismiss()
            }.setCancelable(false).show()
    }

    private inner class ViewModelFactory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the unchecked cast holds only because viewModels above asks
         * for ReviewShareViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelFactory.create(reviewId) as T
    }

    companion object {
        /**
         * The key here must match what reviewIdDelegate reads in the new instance.
         */
        fun newInstance(reviewId: Int) = ReviewShareDialogFragment().apply {
            arguments = bundleOf("reviewId" to reviewId)
        }
    }
}
