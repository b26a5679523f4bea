/*
 * Shows a coupon web page in a full-screen activity whose up button is drawn as a close icon.
 * onCreate logs an analytics open event, sets up the toolbar, and loads a fixed URL into a WebView
 * with JavaScript enabled. Tapping the home button acts like back.
 */
package jp.dalsarex.android.app.presentation.ad

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.firebase.analytics.FirebaseAnalytics

import jp.dalsarex.android.app.R

class CaCouponActivity : AppCompatActivity(R.layout.activity_ca_coupon) {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The event name comes from a string resource, and the event is logged with no parameters
        // each time the activity is created.
        FirebaseAnalytics.getInstance(this)
            .logEvent(getString(R.string.fa_event_open_coupon), null)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            // Replaces the default up arrow with a close icon, while the click is still handled as
            // home in onOptionsItemSelected.
            it.setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }

        val webView = findViewById<WebView>(R.id.web_view)!!
        // JavaScript is turned on before loadUrl so the page's scripts run on the first load, and
        // the lint annotation above silences the warning for this setting.
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://cpn.airtrack.jp/c3R1ZHlwbHVzXzMwczZzMw==/")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CaCouponActivity::class.java)
        }
    }
}
