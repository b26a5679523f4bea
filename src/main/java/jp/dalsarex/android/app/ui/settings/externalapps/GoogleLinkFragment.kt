/*
 * Shows a dialog, which taps outside and the back key cannot close, for linking a Google account.
 * The link button starts an auth flow through the injected navigator, and an OK result that
 * carries an SnsAccount is passed to GoogleLinkViewModel.connectGoogle. The view model reports the
 * outcome on two LiveData fields, which are observed from onViewCreated. Success shows a
 * completion alert whose OK closes this dialog, HTTP 409 shows an already-linked alert, and other
 * HTTP failures show a Snackbar. The other two buttons open mail registration and close the
 * dialog, or just close it.
 */
package jp.dalsarex.android.app.ui.settings.externalapps

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerDialogFragment
import java.net.HttpURLConnection

import javax.inject.Inject

import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.navigation.ResultNavigator
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.DialogButtonsBinding
import jp.dalsarex.android.app.ui.settings.login.SettingMailRegistrationActivity

import retrofit2.HttpException
/**
 * Googleアカウントを連携するためのダイアログです。
 */
class GoogleLinkFragment : DaggerDialogFragment() {

    @Inject
    lateinit var walkthroughRouter: ResultNavigator

    @Inject
    lateinit var factory: ViewModelFactory<GoogleLinkViewModel>

    private val viewModel by viewModels<GoogleLinkViewModel> { factory }

    /**
     * Created as a property, so the callback exists before any button can be tapped. A non-OK
     * result, missing data or an extra that is not an SnsAccount ends here without calling the
     * view model.
     */
    private val authLauncher = registerActivityResultCallback { result ->
        val data = result.data
        if (result.isResultOk() && data != null) {
            val authResult = data.getSerializableExtra("auth_result_data") as? SnsAccount
                ?: return@registerActivityResultCallback
            viewModel.connectGoogle(authResult)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_fragment_google_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the three buttons, or OK on the completion alert, can close this dialog.
        isCancelable = false
        // The binding is also handed to onGoogleLinkError, whose Snackbar is anchored to its root
        // view.
        DialogButtonsBinding.bind(view).apply {
            // Googleアカウントを連携するボタンをタップした場合に呼び出されます。
            saveButton.setOnClickListener(::onWalkthroughClicked)
            // メールアドレスを登録するボタンをタップした場合に呼び出されます。
            deleteButton.setOnClickListener(::onMailRegistrationClicked)
            // 閉じるボタンをタップした場合に呼び出されます。
            cancelButton.setOnClickListener(::onCloseClicked)

            // The view lifecycle owner detaches these observers when the view is destroyed.
            // Success events go to onAuthResultError, which shows the completion alert despite its
            // name.
            viewModel.successResult.observe(viewLifecycleOwner) { onAuthResultError(it) }
            viewModel.errorResult.observe(viewLifecycleOwner) { onGoogleLinkError(this, it) }
        }
    }

    /**
     * Googleアカウントを連携するボタンをタップした場合に呼び出されます。
     */
    private fun onWalkthroughClicked(v: View) {
        // authLauncher is passed along, so the auth result returns to the callback declared above.
        walkthroughRouter.openFailureResult(requireContext(), authLauncher)
    }

    /**
     * メールアドレスを登録するボタンをタップした場合に呼び出されます。
     * 画面を遷移させ、ダイアログは閉じます。
     */
    private fun onMailRegistrationClicked(v: View) {
        startActivity(SettingMailRegistrationActivity.createIntent(requireContext()))
        // The dialog is dismissed after the activity starts, so the user lands on mail
        // registration with no dialog left behind.
        dismiss()
    }

    /**
     * 閉じるボタンをタップした場合に呼び出されます。
     */
    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Googleアカウントの連携が完了した場合に呼び出されます。
     */
    private fun onAuthResultError(e: Lazy<Unit>?) {
        // Returns without showing anything when the event is null or getValueOnce yields null.
        e?.getValueOnce() ?: return
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.google_link_completed)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onErrorDialogOk(dialog) }
            .setCancelable(false)
            .show()
    }

    /**
     * 連携完了時に表示されるダイアログのOKボタンをタップした場合に呼び出されます。
     */
    private fun onErrorDialogOk(di: DialogInterface) = dismiss()

    /**
     * Googleアカウント連携エラー時に表示されます。
     */
    private fun onGoogleLinkError(binding: DialogButtonsBinding, e: Lazy<Throwable>?) {
        // Only HttpException failures are reported. Any other throwable returns without showing anything.
        val throwable = e?.getValueOnce() as? HttpException ?: return

        // Example: a 409 response shows the blocking already-linked alert, while a 500 response
        // shows only the long Snackbar.
        if (throwable.code() == HttpURLConnection.HTTP_CONFLICT) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.google_link_error_already_linked)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        } else {
            Snackbar
                .make(binding.root, R.string.google_link_error, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    companion object {

        /**
         * Takes no arguments; the dialog needs nothing from its caller.
         */
        fun newInstance(): GoogleLinkFragment {
            return GoogleLinkFragment()
        }
    }
}
