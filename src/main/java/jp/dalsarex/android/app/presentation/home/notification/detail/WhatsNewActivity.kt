/*
 * Shows a titled HTML snippet in a WebView. createIntent packs a title and the HTML into the
 * launching intent, and onCreate reads them back: the title goes on the toolbar and the HTML is
 * loaded straight into the WebView. The toolbar's up button shows a close icon and acts like back.
 */
package jp.dalsarex.android.app.presentation.home.notification.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.WebViewToolbarBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.enableForceDark
import jp.dalsarex.android.app.ui.common.extensions.isDarkMode

class WhatsNewActivity : AppCompatActivity() {

    /**
     * createIntent stores the HTML under the "contents" key, which matches this delegated
     * property's name.
     */
    private val contents by ActivityExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil
            .setContentView<WebViewToolbarBinding>(
                this,
                R.layout.activity_whats_new
            )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // getStringExtra gives null when no "title" extra was passed, and that leaves the bar
            // without a title.
            it.title = intent.getStringExtra("title")
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }

        // Force dark is turned on only in dark mode. In light mode the WebView keeps its default
        // rendering.
        if (isDarkMode()) {
            binding.webView.enableForceDark()
        }
        // loadData takes the raw HTML string, not a URL. UTF-8 is declared both in the MIME type
        // and in the encoding argument.
        binding.webView.loadData(contents, "text/html; charset=utf-8", "utf-8")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the close-icon button set up in onCreate. Handling it as back
        // closes this screen instead of going to a parent activity.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        fun createIntent(context: Context, title: String, contents: String): Intent {
            return Intent(context, WhatsNewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("contents", contents)
            }
        }
    }
}
