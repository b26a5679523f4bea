/*
 * Shows the screen where a user enters a code to register for ForSchool, with the layout bound to
 * ForSchoolCodeRegistrationViewModel through data binding. The view model runs the submission, and
 * this activity observes submitResult and turns each result into feedback. Success shows a
 * snackbar whose OK closes the screen. HTTP failures show a dialog chosen by status code, and
 * other failures show a snackbar. When the view model reports registration as allowed, a toolbar
 * menu item opens ForSchoolListActivity.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import retrofit2.HttpException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ForSchoolBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

/**
 * ForSchool 登録画面
 */
internal class ForSchoolCodeRegistrationActivity : DaggerAppCompatActivity() {

    /**
     * Filled in by Dagger during onCreate. It must be set before viewModel is first read, because
     * the viewModels delegate asks this factory for the instance.
     */
    @Inject
    public lateinit var factory: ViewModelFactory<ForSchoolCodeRegistrationViewModel>

    /**
     * Created lazily on first access, so it must not be touched before super.onCreate has run the
     * injection.
     */
    private val viewModel: ForSchoolCodeRegistrationViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ForSchoolBinding = DataBindingUtil.setContentView(this, R.layout.activity_for_school_code_registration)
        // Without a lifecycle owner, the LiveData used in the layout's binding expressions would
        // not push updates to the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.forschool_register_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Every result posted by submit() arrives here. The binding is passed along so the
        // snackbar can attach to the root view.
        viewModel.submitResult.observe(this) { showSubmitResult(binding, this, it) }
    }

    private fun showSubmitResult(binding: ForSchoolBinding, activity: ForSchoolCodeRegistrationActivity, event: Lazy<NetworkState>) {
        // A null from valueOnce means there is nothing to show, so handling stops.
        val state = event.valueOnce ?: return
        val snack = when {
            state == NetworkState.SUCCESS -> {
                // LENGTH_INDEFINITE keeps the message up until the user taps OK, and that tap
                // finishes the activity.
                Snackbar.make(binding.root, R.string.forschool_message_submit_success, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(android.R.string.ok) {
                        activity.finish()
                    }
                }
            }
            state == NetworkState.LOADING -> {
                // Loading shows no message. The submit button is disabled through the view model's
                // submitDisabled, which sees the same LOADING value.
                return
            }
            else -> {
                when (val throwable = state.throwable) {
                    is HttpException -> {
                        // HTTP errors use a modal dialog instead of a snackbar, and the return
                        // skips snack.show.
                        activity.showHttpErrorDialog(throwable.code())
                        return
                    }
                    else -> {
                        val view = binding.root
                        val status = FailureStatus(throwable)
                        // The message is chosen in order: a non-empty FailureStatus message wins.
                        // Otherwise an IOException or TimeoutException gives the network error
                        // text, and anything else gives the generic error. For example, a blank
                        // message with a TimeoutException shows error_network.
                        val message = if (status.message.isNotEmpty()) {
                            status.message
                        } else if (status.throwable != null) {
                            when (status.throwable) {
                                is IOException, is TimeoutException -> activity.getString(CommonR.string.error_network)
                                else -> activity.getString(CommonR.string.error)
                            }
                        } else {
                            activity.getString(CommonR.string.error)
                        }
                        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                            setAction(android.R.string.ok) { }
                        }
                    }
                }
            }
        }
        snack.show()
    }

    /**
     * Maps an HTTP status to a message. For example, 409 shows the conflict text and 500 falls
     * through to the generic submit error.
     */
    private fun showHttpErrorDialog(status: Int) {
        @StringRes val messageRes: Int = when (status) {
            400 -> R.string.forschool_message_submit_error_invalid_code
            409 -> R.string.forschool_message_submit_error_conflict_code
            403 -> R.string.forschool_message_submit_error_forbidden
            404 -> R.string.forschool_message_submit_error_not_found
            else -> R.string.forschool_message_submit_error
        }

        // The OK button has a null listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // isRegistrationAllowed reads the preference each time the menu is built. When it is
        // false, no ForSchool item is inflated and the default result is returned.
        if (viewModel.isRegistrationAllowed) {
            menuInflater.inflate(R.menu.menu_for_school, menu)
            val tint = ContextCompat.getColor(this, R.color.menu_icon_tint)
            // If the menu, the item or its icon is null, the tint step is skipped.
            menu?.findItem(R.id.action_for_school_list)?.icon?.setTint(tint)
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed()
                true
            }
            R.id.action_for_school_list -> {
                startActivity(ForSchoolListActivity.createIntent(this))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ForSchoolCodeRegistrationActivity::class.java)
    }
}
