/*
 * Three screens let the user edit part of the profile; this one edits the list of desired
 * departments. The view model's departments LiveData fills a RecyclerView through an adapter. The
 * adapter asks the view model whether each key is selected and reports check changes back to it.
 * The save button calls viewModel.save. The loadState and saveState streams then drive an error
 * dialog or a result snackbar, and a successful save lets the user close the screen from the
 * snackbar.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.CollegeDepartmentGenre
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.adapter.DesiredDepartmentAdapter
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.DataBindingIds
import jp.dalsarex.android.app.ui.settings.ResourceIds
import jp.dalsarex.android.app.ui.settings.binding.ProfilePrivacyBinding
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

internal class SettingProfileDesiredDepartmentActivity : DaggerAppCompatActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, SettingProfileDesiredDepartmentActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileDesiredDepartmentViewModel>

    private val viewModel: SettingProfileDesiredDepartmentViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is local because only the lambdas created below need it, and each of them
        // captures it.
        val binding = DataBindingUtil.setContentView<ProfilePrivacyBinding>(this, DataBindingIds.activity_setting_profile_desired_department)
            .apply {
                lifecycleOwner = this@SettingProfileDesiredDepartmentActivity
                // The layout's variable is named profile and receives the view model.
                profile = this@SettingProfileDesiredDepartmentActivity.viewModel
            }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(ResourceIds.title_profile_desired_department)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Saving is started only by this button; the toolbar shows no save action.
        binding.button.setOnClickListener { onSaveClicked(it) }

        // A new adapter is built each time departments emits, so the list is redrawn from the
        // latest data.
        viewModel.departments.observe(this) { setDepartmentsAdapter(binding, it) }
        viewModel.loadState.observe(this) { handleSaveState(it) }
        viewModel.saveState.observe(this) { event -> showErrorMessage(binding, event) }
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

    private fun setDepartmentsAdapter(binding: ProfilePrivacyBinding, list: List<CollegeDepartmentGenre>) {
        // Selection state is not kept in the adapter: each row reads it from the view model by
        // keyName and writes changes back there. This keeps the choices in the view model when the
        // adapter is replaced.
        binding.recyclerView.adapter = DesiredDepartmentAdapter(
            list = list,
            isSelected = { keyName: String -> viewModel.isSelected(keyName) },
            onCheckChanged = { keyName: String, checked: Boolean -> viewModel.setSelected(keyName, checked) },
        )
    }

    /**
     * Despite its name, this handles loadState. Only states other than LOADING and SUCCESS show
     * the common network error dialog.
     */
    private fun handleSaveState(event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        if (status != NetworkState.LOADING && status != NetworkState.SUCCESS) {
            showNetworkErrorDialog()
        }
    }

    private fun showErrorMessage(binding: ProfilePrivacyBinding, event: Lazy<NetworkState>) {
        val status = event.getValueOnce() ?: return
        // LOADING shows nothing; SUCCESS and failures each end in exactly one snackbar.
        if (status != NetworkState.LOADING) {
            val snackBar = if (status == NetworkState.SUCCESS) {
                Snackbar.make(binding.root, ResourceIds.message_profile_desired_department_updated, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { finish() }
            } else {
                // The failure text prefers the message carried by FailureStatus. If that message
                // is empty, an IOException or TimeoutException throwable gives error_network, any
                // other throwable gives error, and no throwable also gives error.
                val error = FailureStatus(status)
                // Prefer the server's message, else a network or generic error text
                val message = error.message
                    .ifEmpty {
                        if (error.throwable != null) {
                            val resourceId = when (error.throwable) {
                                is IOException, is TimeoutException -> CommonR.string.error_network
                                else -> CommonR.string.error
                            }
                            getString(resourceId)
                        } else {
                            getString(CommonR.string.error)
                        }
                    }
                // The OK action on the failure snackbar only dismisses it, so the user can change
                // the selection and save again.
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) { }
            }
            snackBar.show()
        }
    }

    private fun onSaveClicked(view: View) {
        viewModel.save()
    }
}
