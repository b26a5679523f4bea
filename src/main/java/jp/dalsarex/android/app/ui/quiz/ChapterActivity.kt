/*
 * Opens a quiz chapter in a JavaScript-enabled WebView and posts the result the page sends back.
 * The chapter URL and title come in as intent extras from `createIntent`. `onCreate` adds the view
 * model's token and the OS to the URL and exposes the activity to the page as `android`. The page
 * calls `postMessage` with result JSON, which is parsed and sent through `QuizResultViewModel`.
 * Back is blocked, and Up asks for confirmation before closing.
 */
package jp.dalsarex.android.app.ui.quiz

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.request.QuizPostResultRequestJsonAdapter
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.toErrorResponse
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.quiz.databinding.ChapterWebViewBinding
import kotlinx.coroutines.runBlocking

class ChapterActivity : DaggerAppCompatActivity() {

    /**
     * Set to true only after a successful post, so later calls to `postMessage` are refused. A
     * failed parse or post leaves it false, so the page can try again.
     */
    private var resultPosted = false

    // Values are read from the intent extras named after the properties
    private val chapterTitle: String by ActivityExtraDelegate<String>()
    private val chapterUrl: String by ActivityExtraDelegate<String>()

    private val viewModel by viewModels<QuizResultViewModel> { factory }

    @Inject
    lateinit var factory: ViewModelFactory<QuizResultViewModel>

    companion object {
        // The extra keys must match the property names `chapterUrl` and `chapterTitle`, because
        // the delegate looks the extras up by those names.
        fun createIntent(context: Context, url: String, title: String): Intent {
            val intent = Intent(context, ChapterActivity::class.java)
            intent.apply {
                putExtra("chapterUrl", url)
                putExtra("chapterTitle", title)
            }
            return intent
        }
    }

    /**
     * `super` is never called, so the back key never closes the chapter; it only shows a toast.
     * Leaving has to go through the Up confirmation.
     */
    override fun onBackPressed() {
        showToast(getString(ChapterStringIds.cmn_disable_back_key))
    }

    @SuppressLint("AddJavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ChapterWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val wantToBeLessHackyButAtLeastWebViewApiIsAwfulAndIsTheBestWeCanDo = Uri.parse(chapterUrl).buildUpon()
          .apply { appendQueryParameter("username", viewModel.token) }
          .apply { appendQueryParameter("os", "android") }
          .build()
          .toString()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.title = chapterTitle
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(QuizDrawableIds.home_as_up_indicator)
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Scripts on the loaded page see this activity as `window.android`. Of its methods,
            // only those marked `@JavascriptInterface` (here `postMessage`) can be called from the
            // page.
            addJavascriptInterface(this@ChapterActivity, "android")
            loadUrl(wantToBeLessHackyButAtLeastWebViewApiIsAwfulAndIsTheBestWeCanDo)
        }
    }

    /**
     * Returning true consumes the Up event. The activity finishes only if the user taps the
     * positive button.
     */
    override fun onSupportNavigateUp(): Boolean {
        MaterialAlertDialogBuilder(this)
          .setTitle(ChapterStringIds.chapter_close_title)
          .setMessage(ChapterStringIds.chapter_close_message)
          .setPositiveButton(ChapterStringIds.chapter_close_positive) { _, _ -> finish() }
          .setNegativeButton(ChapterStringIds.chapter_close_negative) { dialog, _ -> dialog.dismiss() }
          .show()
        return true
    }

    @Suppress("unused")
    @JavascriptInterface
    fun postMessage(resultString: String) {
        // `runBlocking` keeps the WebView's bridge thread waiting until the post finishes or
        // fails. That is why `showToast` switches to the UI thread.
        runBlocking {
            if (resultPosted) {
                showToast(getString(ChapterStringIds.quiz_result_already_posted))
                return@runBlocking
            }

            val request = try {
                val moshi = Moshi.Builder().build()
                val adapter = QuizPostResultRequestJsonAdapter(moshi)
                adapter.fromJson(resultString)!!
            } catch (e: JsonDataException) {
                showToast(getString(ChapterStringIds.error_network))
                FirebaseCrashlytics.getInstance().recordException(e)
                return@runBlocking
            }

            try {
                viewModel.postResult(request)
            } catch (e: Exception) {
                // If the exception can be read as an error response, its message is shown;
                // otherwise the generic network error is shown.
                val response = e.toErrorResponse()
                val message = response?.errorMessage ?: getString(ChapterStringIds.error_network)
                showToast(message)
                return@runBlocking
            }

            resultPosted = true

            showToast(getString(ChapterStringIds.quiz_result_post_success))
        }
    }

    private fun showToast(message: String) {
        // postMessage runs on WebView's background thread; a toast is shown from the main thread.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }
}
