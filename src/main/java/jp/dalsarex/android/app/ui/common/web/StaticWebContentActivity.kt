/*
 * Full-screen page that loads one URL into a WebView under a toolbar with an up button. The URL
 * comes from the intent that createIntent builds. The toolbar title starts empty and is replaced
 * by the page's title. The WebView is shown and the progress bar hidden once loading reports 100
 * percent.
 */
package jp.dalsarex.android.app.ui.common.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.DrawableIds
import jp.dalsarex.android.app.ui.common.binding2.ToolbarWebViewBinding
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf

class StaticWebContentActivity : AppCompatActivity() {
    /**
     * Read from the intent extras through ActivityExtraDelegate; createIntent stores it under the
     * key "url".
     */
    private val url: String by ActivityExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ToolbarWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.home_as_up_indicator)
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress values below 100 leave both views unchanged.
                if (newProgress == 100) {
                    binding.webView.setVisibleIf(true)
                    binding.progressBar.hide()
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                supportActionBar?.title = title
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Start the activity with this intent so that the url extra is there for the delegate to
         * read.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, StaticWebContentActivity::class.java).apply {
                putExtra("url", url)
            }
        }
    }
}
