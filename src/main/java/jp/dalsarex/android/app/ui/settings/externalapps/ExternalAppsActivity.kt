/*
 * Shows the list of external apps held by ExternalAppsViewModel and lets the user disconnect one.
 * onCreate sets up data binding, the toolbar and swipe-to-refresh, then adds two observers: list
 * updates go into the ListAdapter and error events go into a snackbar. Tapping a row passes that
 * app to DisconnectHandler. It asks for confirmation, calls disconnectApp and follows the returned
 * NetworkState with a loading dialog and a result snackbar. errorMessageOf turns a FailureStatus
 * into text for both snackbar paths.
 */
package jp.dalsarex.android.app.ui.settings.externalapps

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.network.ExternalApp
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ExternalAppBinding
import jp.dalsarex.android.app.ui.settings.binding.ExternalAppsBinding
import java.io.IOException
import java.util.concurrent.TimeoutException

class ExternalAppsActivity : DaggerAppCompatActivity() {
    /**
     * Read only inside the viewModels factory lambda, so it must be assigned before viewModel is
     * first accessed in onCreate.
     */
    lateinit var factory: ViewModelFactory<ExternalAppsViewModel>

    private lateinit var binding: ExternalAppsBinding
    private val viewModel by viewModels<ExternalAppsViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_external_apps)
        binding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views while this activity is the lifecycle
        // owner.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.setting_external_apps)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // One dialog is created here and shared by every disconnect. It is shown while a request
        // is LOADING and hidden once that request settles.
        val loadingDialog = ProgressDialog(this).apply { setMessage(getString(R.string.loading)) }
        val adapter = ExternalAppsAdapter(DisconnectHandler(loadingDialog))
        binding.recyclerView.adapter = adapter

        binding.recyclerView.setEmptyString(R.string.setting_external_app_empty)
        // Each pull starts a separate fetch, and the view model tracks its progress in refreshing.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        viewModel.apps.observe(this) { adapter.submitList(it) }
        // Failures from any fetch arrive here, including the reload that follows a disconnect.
        viewModel.errorEvent.observe(this) { showErrorSnackbar(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Serves as the adapter's click callback. As an inner class it can reach the activity's
     * viewModel, binding and string resources.
     */
    private inner class DisconnectHandler(
        private val loadingDialog: ProgressDialog
    ) : (ExternalApp) -> Unit {
        override fun invoke(externalApp: ExternalApp) {
            showDisconnectConfirm(externalApp)
        }

        private fun showDisconnectConfirm(externalApp: ExternalApp) {
            val message = getString(R.string.setting_external_app_disconnect_confirm, externalApp.displayName)
            MaterialAlertDialogBuilder(this@ExternalAppsActivity)
                .setMessage(message)
                .setPositiveButton(R.string.disconnect) { _, _ -> disconnect(externalApp) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        private fun disconnect(externalApp: ExternalApp) {
            // Each disconnect returns its own LiveData, observed with the activity as owner, so
            // every request's states reach showDisconnectResult.
            viewModel.disconnectApp(externalApp).observe(this@ExternalAppsActivity) { showDisconnectResult(it) }
        }

        private fun showDisconnectResult(state: NetworkState) {
            if (state == NetworkState.LOADING) {
                loadingDialog.show()
            } else {
                // Any state other than LOADING is final here. SUCCESS gives the confirmation text,
                // and every other state gives an error message built from state.throwable.
                val isSuccess = state == NetworkState.SUCCESS
                loadingDialog.hide()
                val snackbar = if (isSuccess) {
                    Snackbar.make(binding.root, R.string.setting_external_app_disconnected, Snackbar.LENGTH_LONG)
                } else {
                    // The OK action has an empty body and only gives the user a way to dismiss the
                    // snackbar.
                    Snackbar.make(
                        binding.root,
                        errorMessageOf(FailureStatus(state.throwable)),
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(android.R.string.ok) { }
                }
                snackbar.show()
            }
        }
    }

    /**
     * Rows are matched by id to detect moves and insertions. ExternalApp equality decides whether
     * a matched row must be rebound.
     */
    private class ExternalAppsAdapter(
        private val onItemClicked: (ExternalApp) -> Unit
    ) : ListAdapter<ExternalApp, TypedBindingViewHolder<ExternalAppBinding>>(
        object : DiffUtil.ItemCallback<ExternalApp>() {
            override fun areItemsTheSame(oldItem: ExternalApp, newItem: ExternalApp): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ExternalApp, newItem: ExternalApp): Boolean {
                return oldItem == newItem
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<ExternalAppBinding> {
            val view = parent.inflate2(R.layout.list_item_external_app)
            return TypedBindingViewHolder(view)
        }

        override fun onBindViewHolder(holder: TypedBindingViewHolder<ExternalAppBinding>, position: Int) {
            // Holders without a binding are left untouched.
            val binding = holder.binding ?: return
            val externalApp = getItem(position)
            binding.externalApp = externalApp
            binding.root.setOnClickListener { notifyItemClicked(externalApp, it) }
            // Applies the binding immediately so a recycled row does not show the previous item's
            // data until the next frame.
            binding.executePendingBindings()
        }

        private fun notifyItemClicked(externalApp: ExternalApp, view: View) {
            onItemClicked(externalApp)
        }
    }

    private fun showErrorSnackbar(event: Lazy<FailureStatus>) {
        // Nothing is shown when valueOnce yields null.
        val status = event.valueOnce ?: return
        Snackbar.make(binding.root, errorMessageOf(status), Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    private fun errorMessageOf(status: FailureStatus): String {
        // A non-empty status message is used as it is. Otherwise the throwable type picks the
        // text: an IOException or TimeoutException gives the network error string, and any other
        // throwable, or none, gives the generic error.
        return if (status.message.isNotEmpty()) {
            status.message
        } else {
            val resId = when (status.throwable) {
                is IOException, is TimeoutException -> jp.dalsarex.android.app.ui.common.R.string.error_network
                else -> jp.dalsarex.android.app.ui.common.R.string.error
            }
            getString(resId)
        }
    }

    companion object {
        /**
         * Other screens open this activity through this intent, which carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ExternalAppsActivity::class.java)
        }
    }
}
