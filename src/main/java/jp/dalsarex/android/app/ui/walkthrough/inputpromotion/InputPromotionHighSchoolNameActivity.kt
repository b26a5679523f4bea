/*
 * Hosts the high-school-name input flow in a navigation host under a toolbar. It also reacts to
 * the save status of the view model it shares with its fragments, which get the same instance
 * through activityViewModels. A successful save closes the screen with a toast, and any other
 * non-loading state shows an error dialog.
 */
package jp.dalsarex.android.app.ui.walkthrough.inputpromotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.walkthrough.R
import jp.dalsarex.android.app.ui.walkthrough.databinding.ToolbarAppBarBinding

class InputPromotionHighSchoolNameActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<InputPromotionHighSchoolNameViewModel>

    /**
     * Scoped to this activity, so the fragments' activityViewModels lookup with the same factory
     * resolves to this instance. The factory lambda is read only on first access, which happens in
     * onCreate.
     */
    private val viewModel by viewModels<InputPromotionHighSchoolNameViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = setupBinding()
        val navController = findNavController(R.id.fragment_container)
        setupNavigation(binding, navController)

        // LiveData delivers to this observer only while the activity is started or resumed.
        viewModel.saveStatus.observe(this, ::handleResult)
    }

    private fun setupBinding(): ToolbarAppBarBinding {
        val binding =
            DataBindingUtil.setContentView<ToolbarAppBarBinding>(this, R.layout.activity_input_promotion_high_school_name)

        return binding
    }

    private fun setupNavigation(binding: ToolbarAppBarBinding, navController: NavController) {
        setSupportActionBar(binding.toolbar)
        // Titles the toolbar from the current destination's label and shows an up arrow away from
        // the start destination. That arrow arrives in onOptionsItemSelected as android.R.id.home.
        setupActionBarWithNavController(navController)
    }

    private fun handleResult(event: Lazy<NetworkState>) {
        // An event whose valueOnce is null is ignored.
        val state = event.valueOnce ?: return

        when (state) {
            NetworkState.LOADING -> {

            }
            NetworkState.SUCCESS -> {
                finish()

                showToast(getString(R.string.input_promotion_completed))
            }
            else -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(CommonR.string.general_unexpected_error)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Sends the up arrow through the normal back handling instead of navigating up in
                // the graph.
                onBackPressed()

                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, InputPromotionHighSchoolNameActivity::class.java)
        }
    }
}
