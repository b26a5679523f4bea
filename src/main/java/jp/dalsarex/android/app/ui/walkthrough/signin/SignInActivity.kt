/*
 * Hosts the sign-in screen. Email sign-in goes straight to SignInViewModel, while each social
 * provider signs in through its own login activity whose result comes back through signInLauncher
 * and is passed to the view model as an SnsAccount. Both paths report through the view model's
 * signInResult, which onCreate observes to drive one shared progress dialog, an error alert, or
 * navigation to the account screen followed by finishing this activity. Dagger injects factory
 * during super.onCreate, so viewModel must not be read before that call.
 */
package jp.dalsarex.android.app.ui.walkthrough.signin

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.SnsAccount
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.SignInBinding

class SignInActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<SignInViewModel>

    @Inject
    lateinit var homeRouter: AccountNavigator

    /**
     * Scoped to this activity, so the same view model and its signInResult survive configuration
     * changes.
     */
    private val viewModel: SignInViewModel by viewModels { factory }

    /**
     * A cancelled result, or one with no data, is ignored, so backing out of a provider screen
     * leaves this screen unchanged with no message.
     */
    private val signInLauncher = registerActivityResultCallback { result ->
        val data = result.data
        if (result.isResultOk() && data != null) {
            // Each provider login activity must put an SnsAccount under this key. A missing extra
            // makes this cast throw.
            val signInResult = data.getSerializableExtra("auth_result_data") as SnsAccount
            signInWithSocial(signInResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SignInBinding>(this, R.layout.activity_signin)
        // The lifecycle owner must be set for the binding's LiveData expressions to refresh the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        // Up is shown in the toolbar, and onOptionsItemSelected turns it into a back press.
        supportActionBar?.apply {
            setTitle(R.string.sign_in_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.socialButton.setOnClickListener(::onTwitterClick)
        binding.signUpButton.setOnClickListener(::onGoogleClick)
        binding.signInButton.setOnClickListener(::onFacebookClick)
        binding.helpButton.setOnClickListener(::onSignInClick)
        binding.forgotButton.setOnClickListener(::onForgotPasswordClick)

        // One dialog is created per onCreate and captured by the observer, so every LOADING,
        // SUCCESS and ERROR event shows or hides the same instance.
        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.signing_in))
        }
        viewModel.signInResult.observe(this) { event ->
            onSignInStateChanged(progressDialog, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onTwitterClick(view: View) {
        signInLauncher.launch(LoginTwitterActivity.createIntent(this))
    }

    private fun onGoogleClick(view: View) {
        signInLauncher.launch(LoginGoogleActivity.createIntent(this))
    }

    private fun onFacebookClick(view: View) {
        signInLauncher.launch(LoginFacebookActivity.createIntent(this))
    }

    /**
     * The view model does nothing unless both an email and a password are already set, so no
     * dialog appears in that case.
     */
    private fun onSignInClick(view: View) {
        viewModel.signInWithEmail()
    }

    private fun onForgotPasswordClick(view: View) {
        openUrlInCustomTab(this, getString(R.string.url_recovery))
    }

    private fun onSignInStateChanged(progressDialog: ProgressDialog, event: Lazy<NetworkState>) {
        // A null from valueOnce ends handling here, so that event triggers no dialog and no
        // navigation.
        val state = event.valueOnce ?: return
        when (state.status) {
            LoadState.SUCCESS -> {
                progressDialog.hide()
                // The account screen is opened before finish so this sign-in screen does not stay
                // on the back stack.
                homeRouter.openWithFlag(this, true)
                finish()
            }
            LoadState.ERROR -> {
                progressDialog.hide()
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.sign_in_error)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            LoadState.LOADING -> {
                progressDialog.show()
            }
            else -> Unit
        }
    }

    /**
     * Unpacks the provider result. provider.value is passed as the provider name, and the token
     * secret may be null.
     */
    private fun signInWithSocial(signInResult: SnsAccount) {
        viewModel.signInWithSNS(
            signInResult.provider.value,
            signInResult.snsUserId,
            signInResult.snsAccessToken,
            signInResult.snsTokenSecret
        )
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, SignInActivity::class.java)
    }
}
