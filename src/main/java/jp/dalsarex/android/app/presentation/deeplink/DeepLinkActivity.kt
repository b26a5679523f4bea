package jp.dalsarex.android.app.presentation.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.auth.AuthExternalActivity
import jp.dalsarex.android.app.navigation.DialogNavigator
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.forschool.CodeRegistrationActivity
import jp.dalsarex.android.app.ui.splash.LaunchActivity

internal class DeepLinkActivity : LaunchActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<DeepLinkViewModel>

    @Inject
    lateinit var splashRouter: DialogNavigator

    private val viewModel: DeepLinkViewModel by viewModels { factory }

    /**
     * Forwards the auth screen's result code to this activity's caller only when it carries data,
     * and finishes in either case.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerActivityResultCallback { result ->
        result.data?.let { setResult(result.resultCode, it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch continues only from these listeners, through handleDynamicLink.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                handleDynamicLink(pendingDynamicLinkData)
            }
            .addOnFailureListener(this) {
                // A lookup failure is treated like having no dynamic link, so routing falls back
                // to the launching intent's data.
                handleDynamicLink(null)
            }
    }

    override fun navigateNext(launchedData: LaunchedData?, showDialog: Boolean) {
        val deepLinkHost = "https://${getString(R.string.dynamic_links_deep_link_host)}/"
        val uri = Uri.parse(launchedData?.deepLink?.toString().orEmpty().replace(deepLinkHost, "dalsarex://"))
        if (showDialog) {
            splashRouter.showDialog(supportFragmentManager)
        } else {
            // The observer is attached before handleDeepLink runs, so the intents it posts reach
            // launchIntents.
            viewModel.intentsLiveData.observe(this) { launchIntents(it) }
            viewModel.handleDeepLink(uri)
        }
    }

    private fun handleDynamicLink(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val intent = pendingDynamicLinkData?.link
        // The passcode path is only checked on a Firebase dynamic link, never on the intent's data
        // URI.
        if (intent?.path == "/settings/passcode") {
            // Without premium, the router opens its own screen and this activity is left open.
            if (viewModel.premiumEnabled.not()) {
                splashRouter.openActivity(this)
                return
            }
            startActivity(CodeRegistrationActivity.createIntent(this))
            finish()
            return
        }
        val link = intent ?: this.intent.data
        // This is a substring match, so "/auth/external" anywhere in the link, including its
        // query, takes this branch.
        if (link?.toString()?.contains("/auth/external") == true) {
            // The original launching intent is handed to the auth screen, and the result comes
            // back through resultLauncher.
            resultLauncher.launch(AuthExternalActivity.createIntent(this, this.intent))
            return
        }
        checkForceUpdate(LaunchedData(link))
    }

    private fun launchIntents(intents: List<Intent>?) {
        // A null or empty list starts nothing, but the activity still finishes.
        if (!intents.isNullOrEmpty()) startActivities(intents.toTypedArray())
        finish()
    }
}
