/*
 * Dialog that starts sharing a study challenge: it shows the target taken from its arguments, lets
 * the user toggle Twitter sharing and saves the choice. newInstance stores rewardId, amount and an
 * optional unit, and onViewCreated builds a preview StudyChallenge from them and binds it together
 * with the view model. Toggling while not connected launches a flow through walkthroughRouter, and
 * its result feeds viewModel.connect. Closing, cancelling or a successful save is reported to a
 * host that implements ShareStartListener.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.SocialAuth
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeSwitchBinding
import jp.dalsarex.android.app.ui.common.FragmentArgumentDelegate
import jp.dalsarex.android.app.ui.common.FragmentOptionalArgumentDelegate
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * チャレンジのシェアを開始するダイアログです。
 */
class StudyChallengeShareStartDialog : DaggerDialogFragment() {

    @Inject
    internal lateinit var factory: ViewModelFactory<StudyChallengeShareStartViewModel>

    @Inject
    internal lateinit var walkthroughRouter: ResultNavigator

    @Inject
    internal lateinit var analytics: FirebaseAnalytics

    private val viewModel: StudyChallengeShareStartViewModel by viewModels {
        factory
    }

    private val rewardIdDelegate = FragmentArgumentDelegate<Int>()
    private val amountDelegate = FragmentArgumentDelegate<Int>()
    private val unitDelegate = FragmentOptionalArgumentDelegate<String>()

    private val rewardId by rewardIdDelegate
    private val amount by amountDelegate
    private val unit by unitDelegate

    private var listener: ShareStartListener? = null

    interface ShareStartListener {
        fun onDismissed(dialog: DialogInterface?)
    }

    /**
     * Created as a field initializer, so registration happens when the fragment is constructed.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerActivityResultCallback { result: ActivityResult ->
            val data = result.data
            // Only an OK result carrying data counts as a connection. Anything else marks the
            // account as not connected.
            if (result.isResultOk() && data != null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    runCatching {
                        // The extra must hold a SocialAuth. A failed cast or a failed connect is
                        // shown as an error dialog.
                        viewModel.connect(data.getSerializableExtra("auth_result_data") as SocialAuth)
                    }.onFailure {
                        showError(it)
                    }
                }
            } else {
                viewModel.connected.value = false
            }
        }

    private fun onActionButtonClick(view: View) {
        // null counts as not connected, so a tap before any state is known starts the connect
        // flow.
        if (viewModel.connected.value != true) {
            walkthroughRouter.openSuccessResult(requireContext(), resultLauncher)
        } else {
            viewModel.changeTwitterShareState()
        }
    }

    private fun onShareButtonClick(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                viewModel.saveStudyChallenge(rewardId)
            }.onSuccess {
                // Logged only after the save succeeds, and before the dialog is dismissed.
                analytics.logEvent(getString(ChallengeStrings.SHARE_START_EVENT), null)
                notifyAndDismiss()
            }.onFailure { error ->
                if (error is CancellationException) throw error
                showError(error)
            }
        }
    }

    private fun onCloseButtonClick(view: View) {
        notifyAndDismiss()
    }

    private fun showError(error: Throwable) {
        // The message from the error response is preferred. When it is null or blank, IOException
        // and TimeoutException get the network text and all other errors get the generic error
        // string.
        val message = error.toErrorResponse()?.errorMessage.let {
            if (it.isNullOrBlank()) {
                getString(
                    when (error) {
                        is IOException, is TimeoutException -> ChallengeStrings.NETWORK_ERROR
                        else -> R.string.error
                    },
                )
            } else {
                it
            }
        }
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun notifyAndDismiss() {
        // Notifies before dismiss(), passing the current dialog, which may be null.
        listener?.onDismissed(dialog)
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept as listener only when it implements ShareStartListener; otherwise the
        // dismiss notices go nowhere.
        if (context is ShareStartListener) {
            listener = context
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling also reports to the listener, so the host hears about each way the dialog
        // closes.
        listener?.onDismissed(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(ChallengeLayoutIds.SHARE_START_DIALOG, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so that no reference to the host is kept afterwards.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without window attributes, view setup stops after dismiss(). The width is 95% of the
        // screen, for example 1080 px gives 1026 px.
        val attributes = (dialog?.window?.attributes ?: run {
            dismiss()
            return
        }).apply {
            width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        }
        dialog?.window?.attributes = attributes
        // Back presses and outside taps do not close the dialog, so the close and share buttons
        // are the only exits.
        isCancelable = false

        val binding = ChallengeSwitchBinding.bind(view)

        // A null or empty unit gives a duration-based preview with challengeDuration set from
        // amount, matching the unit check in ChallengeAmountViews. Otherwise amount is the target
        // count in the given unit. Achieved values are zero in both cases.
        val challenge =
            if (unit.isNullOrEmpty()) {
                StudyChallenge(
                    duration = 0L,
                    unit = null,
                    challengeDuration = amount,
                    ratio = 0,
                )
            } else {
                StudyChallenge(
                    amount = 0,
                    challengeAmount = amount,
                    unit = unit,
                    ratio = 0,
                )
            }
        binding.setChallenge(challenge)
        binding.shareSwitch.setOnClickListener {
            onActionButtonClick(it)
        }
        // Lets the binding follow the view model's LiveData while the view exists.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The secondary button saves and shares, while the primary button only closes.
        binding.secondaryButton.setOnClickListener {
            onShareButtonClick(it)
        }
        binding.primaryButton.setOnClickListener {
            onCloseButtonClick(it)
        }
    }

    companion object {
        fun newInstance(
            rewardId: Int,
            amount: Int,
            unit: String?,
        ): StudyChallengeShareStartDialog {
            val studyChallengeShareStartDialog = StudyChallengeShareStartDialog()
            // The keys are the same strings as the delegated property names rewardId, amount and
            // unit, and unit may be null.
            studyChallengeShareStartDialog.arguments = bundleOf(
                "rewardId" to rewardId,
                "amount" to amount,
                "unit" to unit,
            )
            return studyChallengeShareStartDialog
        }
    }
}
