/*
 * Shows the promotion attached to a direct message in a WebView and lets the user act on it. The
 * Message comes from the launching intent through ActivityExtraDelegate, and createIntent puts it
 * there. It is handed to the injected DmViewModel.Factory when the view model is first used.
 * onCreate closes the screen at once if the message has no promotion; otherwise it binds the
 * layout, sets up the toolbar and WebView, and observes addResult and sendResult. Button taps,
 * menu choices and those two results then drive navigation, snackbars, dialogs and finishing.
 */
package jp.dalsarex.android.app.ui.messages.dm

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.OfficialStatus
import jp.dalsarex.android.app.entity.network.Message
import jp.dalsarex.android.app.navigation.DocumentNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.messages.R
import jp.dalsarex.android.app.ui.messages.databinding.MessageDmBindingBase as ActivityDmBinding

class DmActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: DmViewModel.Factory

    @Inject
    lateinit var collegeRouter: DocumentNavigator

    private lateinit var binding: ActivityDmBinding
    private val eventHolder = ActivityExtraDelegate<Message>()
    private val message by eventHolder

    /**
     * The factory ignores modelClass and always builds a DmViewModel from message. The lambda runs
     * lazily on first access, which happens in onCreate after super.onCreate, so the injected
     * factory and the extra are already available by then.
     */
    private val viewModel: DmViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(message) as T
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(view: WebView) {
        view.settings.javaScriptEnabled = true
        view.settings.loadWithOverviewMode = true
        view.settings.useWideViewPort = true
        // Both overloads are overridden so the same host check applies whichever one the platform
        // calls. Returning true stops the WebView from loading that URL itself.
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = shouldOverrideUrl(request?.url?.toString())
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = shouldOverrideUrl(url)
        }
    }

    // Links to the configured host are opened outside of the WebView.
    private fun shouldOverrideUrl(url: String?): Boolean {
        // The host must match the string resource exactly. A link to that host opens in a custom
        // tab and returns true. A link to a subdomain of it, any other host, or a null URL returns
        // false and stays in the WebView.
        if (url != null && url.toUri().host == getString(R.string.message_dm_url_host)) {
            openUrlInCustomTab(this, url, false)
            return true
        }
        return false
    }

    private fun onPromotionClicked(promotion: Message.Promotion, view: View) {
        // A record is sent on every button tap, before the conversion type is checked.
        viewModel.sendRecord()
        when (promotion.toConversionType) {
            Message.ConversionType.PageView -> {
                val collegeId = promotion.collegeDetailId
                // A PageView promotion without collegeDetailId does nothing beyond the record.
                if (collegeId != null) {
                    collegeRouter.openDocument(this, collegeId.toLong())
                }
            }
            Message.ConversionType.StudyGoal -> {
                viewModel.addStudyGoal()
            }
            else -> {
                // Every other conversion type falls back to the Android button URL; a null or
                // empty URL opens nothing.
                val url = promotion.buttonUrlAndroid
                if (url.isNullOrEmpty()) {
                    return
                }
                openUrlInCustomTab(this, url, false)
            }
        }
    }

    private fun onPromotionResult(promotion: Message.Promotion, result: NetworkState) {
        when (result.status) {
            LoadState.SUCCESS -> {
                // After a goal is added, the button shows the goal label and is disabled so the
                // same goal cannot be added twice. Statuses other than SUCCESS and ERROR are
                // ignored.
                binding.actionButton.text = getString(R.string.message_dm_goal_added_label, promotion.studyGoal?.label)
                binding.actionButton.isEnabled = false
                Snackbar.make(binding.root, R.string.message_dm_add_success_message, Snackbar.LENGTH_LONG).show()
            }
            LoadState.ERROR -> {
                Snackbar.make(binding.root, R.string.message_dm_add_error_message, Snackbar.LENGTH_LONG).show()
            }
            else -> return
        }
    }

    private fun onCloseResult(result: NetworkState) {
        when (result.status) {
            LoadState.SUCCESS -> {
                // The screen closes only once the view model reports success; on error the dialog
                // appears and the screen stays open.
                finish()
            }
            LoadState.ERROR -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.message_dm_error_title)
                    .setMessage(R.string.message_dm_error_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
            else -> Unit
        }
    }

    /**
     * The dialog and which parameters exist only so this method fits the listener signature passed
     * as ::onDeleteConfirmed.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.block()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val promotion = message.promotion
        // This check runs before setContentView, so a message without a promotion never shows the
        // layout. The non-null promotion is then captured by the listeners and observers below.
        if (promotion == null) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dm)
        binding.lifecycleOwner = this
        // Passing viewModel here is what first creates it through the factory above.
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = message.nickname
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // Official senders get a different up indicator icon.
            if (OfficialStatus.isOfficial(message.badgeType)) {
                it.setHomeAsUpIndicator(R.drawable.ic_home_official)
            }
        }
        setupWebView(binding.webView)

        // Without a promotion URL the WebView stays empty.
        promotion.promotionUrl?.let { url ->
            binding.webView.loadUrl(url)
        }
        binding.actionButton
            .setOnClickListener { onPromotionClicked(promotion, it) }

        // Both observers are tied to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        viewModel.addResult.observe(this) { onPromotionResult(promotion, it) }
        viewModel.sendResult.observe(this) { onCloseResult(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dm, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
            R.id.open_in_browser -> {
                // The URL opens in a custom tab whatever its host, unlike links tapped inside the
                // WebView.
                val url = message.promotion?.promotionUrl
                if (url != null) {
                    openUrlInCustomTab(this, url, false)
                }
            }
            R.id.delete -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.message_dm_delete_title)
                    .setMessage(R.string.message_dm_delete_message)
                    .setPositiveButton(R.string.message_dm_delete_ok, ::onDeleteConfirmed)
                    .setNegativeButton(R.string.message_dm_cancel, null)
                    .show()
            }
            else -> return false
        }
        // Handled items return true; unknown ids return false so other handlers can process them.
        return true
    }

    companion object IntentFactory {
        fun createIntent(context: Context, message: Message): Intent {
            return Intent(context, DmActivity::class.java).apply {
                // putExtra needs Message to be Parcelable or Serializable for this overload to
                // compile.
                putExtra("message", message)
            }
        }
    }
}
