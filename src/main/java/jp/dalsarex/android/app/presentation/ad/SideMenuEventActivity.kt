/*
 * Shows a web page inside a WebView under a toolbar, with the page URL and toolbar title taken
 * from the intent extras that createIntent writes. The toolbar's up button uses a close icon and
 * behaves like Back, so leaving the page closes this screen.
 */
package jp.dalsarex.android.app.presentation.ad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivitySideMenuEventBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate

class SideMenuEventActivity : AppCompatActivity(R.layout.activity_side_menu_event) {
    companion object {
        fun createIntent(context: Context, url: String, title: String): Intent =
                Intent(context, SideMenuEventActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("title", title)
                }
    }

    private val url: String by ActivityExtraDelegate()
    private val title: String by ActivityExtraDelegate()

    /**
     * Suppresses the lint warning about enabling JavaScript in the WebView below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySideMenuEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // Inside apply, a bare title would be the action bar's own, so the qualified receiver
            // is needed to read this activity's extra.
            this.title = this@SideMenuEventActivity.title
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            this.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
        binding.webView.apply {
            // JavaScript is turned on before loadUrl so the first page load already runs scripts.
            settings.javaScriptEnabled = true
            loadUrl(this@SideMenuEventActivity.url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button is handled as a Back press; other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
