/*
 * Screen for writing and sending feedback through FeedbackViewModel, which the layout binds to
 * directly. The view model supplies a support announcement, shown only within its date range, and
 * a send result that becomes a success or error dialog. Attachments go through ReviewNavigator,
 * which launches a crop flow. A successful result is parsed back into inputText, and the popup
 * menu offers to clear that text once it is non-empty.
 */
package jp.dalsarex.android.app.ui.help

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import java.time.LocalDate
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.ReviewNavigator
import jp.dalsarex.android.app.entity.CropShape
import jp.dalsarex.android.app.entity.ImageSizeType
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.SupportAnnouncement
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.help.binding.ActivityFeedbackBinding

class FeedbackActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FeedbackViewModel>

    @Inject
    lateinit var imageRouter: ReviewNavigator

    private val viewModel: FeedbackViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFeedbackBinding>(this, R.layout.activity_feedback).also {
            // The lifecycle owner lets LiveData in the bound view model update the layout.
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setTitle(R.string.feedback_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        // secondButton opens the FAQ and firstButton sends. submitButton and icon both open the
        // attachment menu.
        binding.secondButton.setOnClickListener(this::openFaq)
        binding.firstButton.setOnClickListener(this::submitFeedback)
        binding.submitButton.setOnClickListener(this::showAttachMenu)
        binding.icon.setOnClickListener(this::showAttachMenu)

        viewModel.supportAnnouncement.observe(this) {
            bindAnnouncement(binding, it)
        }
        viewModel.sendResult.observe(this) {
            showResultDialog(it)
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

    /**
     * Created during construction, before onCreate runs. Only an OK result replaces inputText,
     * with what the navigator parses from the returned intent.
     */
    private val activityResultLauncher = registerActivityResultCallback { result ->
        if (result.isResultOk()) {
            viewModel.inputText.setValue(imageRouter.parseReview(result.data))
        }
    }

    private fun openFaq(view: View) {
        startActivity(FaqActivity.createIntent(this))
    }

    private fun submitFeedback(view: View) {
        viewModel.send()
    }

    /**
     * LocalDate.parse expects ISO-8601 text and throws on any other format. The range includes
     * both ends, so start and end both equal to today still show the message. An empty message
     * hides the text even inside the range.
     */
    private fun bindAnnouncement(binding: ActivityFeedbackBinding, data: SupportAnnouncement) {
        val today = LocalDate.now()
        val start = LocalDate.parse(data.startDate)
        val end = LocalDate.parse(data.endDate)
        val visible = data.message.isNotEmpty() && start <= today && today <= end
        // When hidden, the old text is left in place and only the visibility changes.
        if (visible) {
            binding.helpText.text = data.message
        }
        binding.helpText.setVisibleIf(visible)
    }

    private fun showResultDialog(result: Event<NetworkState>) {
        // A null valueOnce or a loading state shows nothing. Success gets a confirmation that
        // cannot be cancelled, and every other state is reported as a send error.
        val state = result.valueOnce ?: return
        if (state == NetworkState.loading()) {
            return
        }
        if (state == NetworkState.success()) {
            MaterialAlertDialogBuilder(this)
                .setMessage(R.string.feedback_send_success)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
        } else {
            MaterialAlertDialogBuilder(this)
                .setMessage(CommonR.string.feedback_send_error)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> }
                .setCancelable(true)
                .show()
        }
    }

    private fun showAttachMenu(view: View) {
        PopupMenu(this, view).run {
            // The menu with the clear entry is used only when inputText is non-null and non-empty.
            val hasText = viewModel.inputText.value.let { it != null && it.isNotEmpty() }
            val menuRes = if (hasText) R.menu.menu_attach_with_clear else R.menu.menu_attach
            inflate(menuRes)
            setOnMenuItemClickListener { item ->
                onAttachMenuItemClicked(item)
            }
            show()
        }
    }

    private fun onAttachMenuItemClicked(item: MenuItem): Boolean {
        // Camera and gallery call different navigator methods with the same launcher, size type
        // and crop shape. Clearing writes an empty string back to inputText.
        return when (item.itemId) {
            R.id.attach_camera -> {
                imageRouter.openCrop(this, activityResultLauncher, ImageSizeType.ATTACH_TO_STUDY_RECORD, CropShape.NONE)
                true
            }
            R.id.attach_gallery -> {
                imageRouter.openCropForResult(this, activityResultLauncher, ImageSizeType.ATTACH_TO_STUDY_RECORD, CropShape.NONE)
                true
            }
            R.id.clear_attachment -> {
                viewModel.inputText.setValue("")
                true
            }
            else -> false
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FeedbackActivity::class.java)
    }
}
