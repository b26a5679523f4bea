/*
 * Shows a study challenge's progress in a dialog. From there the user can share it to an SNS
 * account, save its reward record, or close it, and each close is reported to a host context that
 * implements DismissListener. newInstance puts the challenge into the arguments, and the argument
 * delegate reads it back. onViewCreated sizes the window, exits early for ratios below 10, then
 * binds the layout and picks texts by ratio. A share click either toggles the share state or opens
 * a flow through walkthroughRouter; shareLauncher receives that flow's result and connects the
 * returned SnsAccount, and any failure goes to showError.
 */
package jp.dalsarex.android.app.ui.record

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.record.databinding.ChallengeDetailBinding
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class StudyChallengeShareProgressDialog : DaggerDialogFragment() {

    interface DismissListener {
        fun onDismiss(dialog: DialogInterface?)
    }

    companion object {
        fun newInstance(challenge: StudyChallenge): StudyChallengeShareProgressDialog {
            val dialog = StudyChallengeShareProgressDialog()
            dialog.arguments = bundleOf(
                "challenge" to challenge
            )
            return dialog
        }
    }

    private val challengeDelegate = FragmentArgumentDelegate<StudyChallenge>()
    private val challenge by challengeDelegate

    private val viewModel by viewModels<ChallengeShareViewModel> { viewModelFactory }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<ChallengeShareViewModel>

    @Inject
    internal lateinit var walkthroughRouter: ResultNavigator

    private var dismissListener: DismissListener? = null

    /**
     * The listener comes only from the host Context. A host that does not implement
     * DismissListener gets no callbacks, but the dialog still closes.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DismissListener) {
            dismissListener = context
        }
    }

    /**
     * Forwards cancellation to the host the same way the close paths do.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.studyChallengeShareProgressDialog, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog keeps no reference to the host after detaching.
        dismissListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without window attributes there is nothing to size, so the dialog closes at once and the
        // host is not told.
        val attributes = dialog?.window?.attributes
        if (attributes == null) {
            dismiss()
            return
        }
        // The width is 95% of the screen width; a 1080 px wide screen gives 1026 px.
        attributes.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        // Assigning the attributes back makes the window apply the new width.
        dialog?.window?.attributes = attributes

        // Back presses and outside taps no longer close it. Only the buttons and the early exits
        // do.
        isCancelable = false

        // Setup stops after dismissal, since the text selection further down accepts only
        // ratios of 10 and above. The host hears of it as from the close button.
        if (challenge.ratio < 10) {
            dismissListener?.onDismiss(dialog)
            dismiss()
            return
        }

        val binding = ChallengeDetailBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
        binding.setChallenge(challenge)
        binding.twitterShare.setOnClickListener(this::onShareClick)
        // Texts depend on how far the challenge has progressed
        val (progressTextId, remainingTextId) = when (challenge.ratio) {
            in 0..9 -> throw IllegalStateException()
            in 10..49 -> MeasurementStrings.progressTitleLow to MeasurementStrings.progressMessageLow
            in 50..79 -> MeasurementStrings.progressTitleHalf to MeasurementStrings.progressMessageHalf
            in 80..99 -> MeasurementStrings.progressTitleAlmost to MeasurementStrings.progressMessageAlmost
            else -> MeasurementStrings.progressTitleComplete to MeasurementStrings.progressMessageComplete
        }
        // For example, ratio 65 falls in 50..79 and gets the half texts, while 100 or more gets
        // the complete texts.
        binding.titleText.setText(progressTextId)
        binding.descriptionText.setText(remainingTextId)
        binding.saveButton.setOnClickListener(this::onProgressClick)
        binding.addButton.setOnClickListener(this::onCloseClick)
    }

    private fun onShareClick(view: View) {
        // A null connected value counts as not connected, so it also opens the flow.
        if (viewModel.connected.value != true) {
            walkthroughRouter.openSuccessResult(requireContext(), shareLauncher)
        } else {
            viewModel.changeTwitterShareState()
        }
    }

    private fun onProgressClick(view: View) {
        // The coroutine runs in the view's lifecycle scope, so it stops if the view is destroyed
        // before saveRecord returns.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                viewModel.saveRecord(challenge.challengeRewardId)
            }.onSuccess {
                // The host is told only after a successful save. On failure the dialog stays open
                // so the user can retry.
                dismissListener?.onDismiss(dialog)
                dismiss()
            }.onFailure { error ->
                showError(error)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissListener?.onDismiss(dialog)
        dismiss()
    }

    private fun showError(error: Throwable) {
        // A non-blank message from the error response wins. Otherwise IOException and
        // TimeoutException map to the network error text, and anything else maps to the generic
        // text.
        val errorResponse = error.toErrorResponse()
        val message = errorResponse?.errorMessage
            ?.let { if (it.isNullOrBlank()) null else it }
            ?: getString(
                when (error) {
                    is IOException, is TimeoutException -> MeasurementStrings.networkError
                    else -> ResourceIds.unexpectedError
                }
            )

        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Handles the result of the flow opened by onShareClick.
     */
    private val shareLauncher = registerActivityResultCallback { result ->
        if (result.isResultOk() && result.data != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching {
                    @Suppress("DEPRECATION")
                    val socialAuth = result.data?.getSerializableExtra(
                        "auth_result_data"
                    ) as SnsAccount
                    viewModel.connect(socialAuth)
                }.onFailure {
                    showError(it)
                }
            }
        } else {
            // A cancelled or empty result marks the account as not connected.
            viewModel.connected.value = false
        }
    }
}
