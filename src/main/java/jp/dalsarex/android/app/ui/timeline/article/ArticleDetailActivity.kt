/*
 * Shows one article's web page in a WebView and sends link taps either to the tag list screen or
 * to a custom tab. The article id and toolbar title come from intent extras written by
 * createIntent. ArticleDetailWebViewClient passes every navigation request to overrideUrl and
 * hides the progress bar once resources start loading.
 */
package jp.dalsarex.android.app.ui.timeline.article

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.timeline.StringResourceIds
import jp.dalsarex.android.app.ui.timeline.TimelineLayout
import jp.dalsarex.android.app.ui.timeline.binding.WebPageBinding
import java.net.URLDecoder

/**
 * 記事の詳細を表示する Activity
 */
class ArticleDetailActivity : AppCompatActivity() {

    /**
     * Lazy, because string resources can only be read after the activity is attached to a context.
     */
    private val baseUrl by lazy {
        getString(StringResourceIds.firstStringId)
    }

    /**
     * createIntent stores these extras under keys that match the property names "id" and "title".
     */
    private val id by ActivityExtraDelegate<Int>()
    private val title by ActivityExtraDelegate<String>()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<WebPageBinding>(
            this,
            TimelineLayout.activityArticleDetail
        )

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = this@ArticleDetailActivity.title
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // webview にコールバックを設定
        binding.webView.webViewClient =
            ArticleDetailWebViewClient(
                binding,
                this
            )

        // js 許可
        binding.webView.settings.javaScriptEnabled = true

        // 記事 WEB ページの URL から読み込み
        binding.webView.loadUrl("$baseUrl/articles/contents/$id")
    }

    /**
     * 各タグ一覧画面を表示するか、外部 URL として開くかを判定する
     */
    private fun overrideUrl(url: String?): Boolean {
        // With no URL, returning false lets the WebView handle the load itself.
        url ?: return false

        // A tapped link with this prefix is a tag listing. Removing the prefix and URL-decoding
        // the rest gives the tag name, so a link ending in "jetpack%20compose" opens the tag list
        // for "jetpack compose".
        val articleDetailTag = "${baseUrl}articles/contents?tag_name="
        if (url.startsWith(articleDetailTag)) {
            val tagName = URLDecoder.decode(
                url.replace(articleDetailTag, ""),
                Charsets.UTF_8.name()
            )

            startActivity(
                ArticlesByTagActivity.createIntent(
                    this,
                    tagName
                )
            )
        } else {
            openUrlInCustomTab(this, url)
        }
        // Returning true stops the WebView from navigating, because the link has already been
        // handled in one of the two branches above.
        return true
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

    companion object {

        fun createIntent(context: Context, id: Int, title: String?): Intent {
            return Intent(
                context,
                ArticleDetailActivity::class.java
            ).apply {
                putExtra("id", id)
                putExtra("title", title)
            }
        }
    }

    /**
     * 記事詳細の WebView 表示のコールバック設定
     */
    class ArticleDetailWebViewClient(
        private val binding: WebPageBinding,
        private val activity: ArticleDetailActivity
    ) : WebViewClient() {

        /**
         * Called on newer API levels. The overload below, which takes a String, covers older ones,
         * and both route through overrideUrl.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return activity.overrideUrl(request?.url?.toString())
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return activity.overrideUrl(url)
        }

        /**
         * Called once for each resource, so the bar is hidden as soon as the first resource loads,
         * and the later calls have no visible effect.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)

            // リソース読み込み時に進捗バーを非表示にする
            binding.progressBar.hide()
        }
    }
}
