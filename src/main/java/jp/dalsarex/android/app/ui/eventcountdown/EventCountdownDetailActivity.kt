/*
 * Shows one event countdown, chosen by a Long id passed as an intent extra, through a data-bound
 * layout backed by a view model that an injected factory builds for that id. The data is fetched
 * again each time the screen starts. The menu opens the edit screen or, after the user confirms,
 * deletes the countdown and closes. Load errors come through the view model's error live data: a
 * 404 means the item is gone and closes the screen, while other errors show a generic network
 * dialog.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownTextBinding as ActivityEventCountdownDetailBinding
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EventCountdownDetailActivity : DaggerAppCompatActivity() {
  private val id: Long by ActivityExtraDelegate()

  @Inject
  lateinit var factory: EventCountdownDetailViewModel.Factory

  /**
   * This factory ignores modelClass and always builds the view model for this screen's id. The
   * injected factory is first read in onCreate, after super.onCreate has done the Dagger
   * injection.
   */
  private val viewModel: EventCountdownDetailViewModel by viewModels {
    object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(id) as T
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivityEventCountdownDetailBinding>(
      this,
      R.layout.activity_event_countdown_detail
    )
    // Needed so the LiveData bound in the layout updates the views while this activity is active.
    binding.lifecycleOwner = this
    binding.setViewModel(viewModel)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setTitle(R.string.event_countdown_title_detail)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    viewModel.errorLiveData.observe(this, ::handleLoadResult)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_event_countdown_mode, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        true
      }
      R.id.editItem -> {
        startActivity(
          EventCountdownInputActivity.createIntent(
            this,
            id
          )
        )
        true
      }
      R.id.deleteItem -> {
        MaterialAlertDialogBuilder(this)
          .setMessage(
            getString(
              R.string.delete_confirm_message,
              getString(R.string.event_countdown_noun)
            )
          )
          .setPositiveButton(R.string.delete_button) { _, _ ->
            lifecycleScope.launch {
              // Loading is turned on before the delete and turned off after either outcome, so the
              // indicator does not stay on after a failure.
              viewModel.loadingLiveData.value = true
              // Any exception from deleteCountdown is caught and shown as a system error dialog
              // instead of crashing, and the screen stays open.
              kotlin.runCatching {
                viewModel.deleteCountdown()
              }.onSuccess {
                finish()
              }.onFailure {
                MaterialAlertDialogBuilder(this@EventCountdownDetailActivity)
                  .setMessage(CommonR.string.common_message_error_system)
                  .setPositiveButton(android.R.string.ok) { _, _ -> }
                  .setCancelable(true)
                  .show()
              }
              viewModel.loadingLiveData.value = false
            }
          }
          .setNegativeButton(android.R.string.cancel, null)
          .show()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, not only on creation, so returning from EventCountdownInputActivity
    // shows the edited values.
    viewModel.fetchData()
  }

  private fun handleLoadResult(loadResult: Lazy<FailureStatus>) {
    // Does nothing unless valueOnce yields a failure that carries a throwable.
    loadResult.valueOnce?.throwable?.let { throwable ->
      if (throwable is HttpException && throwable.code() == 404) {
        // Not cancelable, so the user must press OK, which closes the screen because there is
        // nothing left to show.
        MaterialAlertDialogBuilder(this)
          .setMessage(R.string.event_countdown_detail_can_not_show_already_deleted)
          .setPositiveButton(android.R.string.ok) { _, _ ->
            finish()
          }
          .setCancelable(false)
          .show()
      } else {
        showNetworkErrorDialog()
      }
    }
  }

  companion object {
    fun createIntent(context: Context, id: Long): Intent {
      return Intent(context, EventCountdownDetailActivity::class.java).apply {
        // Stores the countdown id under the key "id" for the new screen.
        putExtra("id", id)
      }
    }
  }
}
