/*
 * Help menu screen. Each of eight text rows opens a destination: an about dialog, the FAQ or
 * feedback screen, one of four external pages in a custom tab, or the open-source license list. It
 * also adds an ad view set up for the help placement and the current user, and an observer ties
 * that view to the activity lifecycle.
 */
package jp.dalsarex.android.app.ui.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.ui.common.extensions.applyAdPlacement
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.profile.AdPlacement
import jp.dalsarex.android.app.ui.common.util.AdLifecycleObserver
import jp.dalsarex.android.app.ui.help.binding.ActivityHelpBinding

class HelpActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var repository: PreferencesRepository

    /**
     * getString needs the activity's context, which is attached only after construction. Lazy
     * delegates defer each lookup to its first click, which plain initializers could not do.
     */
    private val urlProhibition by lazy { getString(R.string.url_prohibition) }
    private val urlTermsOfService by lazy { getString(R.string.url_terms) }
    private val urlPrivacyPolicy by lazy { getString(R.string.url_privacy) }
    private val urlStaticContentPrivacy by lazy { getString(R.string.url_static_content_privacy) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setTitle(R.string.help_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // 広告を読み込む
        val adView = AdManagerAdView(this).also { view ->
            view.applyAdPlacement(AdPlacement.HELP, repository.user)
        }
        // The ad view is added to contentFrame in code, and AdLifecycleObserver is registered to
        // receive this activity's lifecycle events for it.
        binding.contentFrame.addView(adView)
        lifecycle.addObserver(AdLifecycleObserver(adView))

        // versionName may be null, so the title falls back to an empty version string. The dialog
        // is built once here and reused on every tap of textView1.
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.format_application_name, version))
            .setMessage(R.string.copyright)
            .setPositiveButton(android.R.string.ok, null)
            .create()

        // Rows map by position: 1 about, 2 FAQ, 3 feedback, 4 prohibition page, 5 terms, 6 privacy
        // policy, 7 static-content privacy, 8 licenses.
        binding.textView1.setOnClickListener { view -> showAboutDialog(dialog, view) }
        binding.textView2.setOnClickListener { view -> openFaq(view) }
        binding.textView3.setOnClickListener { view -> openFeedback(view) }
        binding.textView4.setOnClickListener { view -> openProhibition(view) }
        binding.textView5.setOnClickListener { view -> openTermsOfService(view) }
        binding.textView6.setOnClickListener { view -> openPrivacyPolicy(view) }
        binding.textView7.setOnClickListener { view -> openStaticContentPrivacy(view) }
        binding.textView8.setOnClickListener { view -> openLicenses(view) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow reports android.R.id.home. It is handled as back, so the user
            // returns to whichever screen opened help.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showAboutDialog(dialog: AlertDialog, v: View) {
        // Shows the single dialog built in onCreate, so its title is computed only once.
        dialog.show()
    }

    private fun openFaq(v: View) {
        startActivity(FaqActivity.createIntent(this))
    }

    private fun openFeedback(v: View) {
        startActivity(FeedbackActivity.createIntent(this))
    }

    private fun openProhibition(v: View) {
        openUrlInCustomTab(this, urlProhibition, false)
    }

    private fun openTermsOfService(v: View) {
        openUrlInCustomTab(this, urlTermsOfService, false)
    }

    private fun openPrivacyPolicy(v: View) {
        openUrlInCustomTab(this, urlPrivacyPolicy, false)
    }

    private fun openStaticContentPrivacy(v: View) {
        openUrlInCustomTab(this, urlStaticContentPrivacy, false)
    }

    private fun openLicenses(v: View) {
        // OssLicensesMenuActivity comes from the Google Play services oss-licenses library and
        // lists the licenses of bundled dependencies.
        startActivity(Intent(this, OssLicensesMenuActivity::class.java))
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, HelpActivity::class.java)
    }
}
