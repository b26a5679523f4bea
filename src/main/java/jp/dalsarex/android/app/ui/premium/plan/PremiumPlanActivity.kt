/*
 * Hosts the premium plan screen: a toolbar with up navigation and a navigation host whose graph is
 * set once the view model reports success. BillingClientLifecycle is registered with the activity
 * lifecycle first. When its subscribed value becomes true, SKU details and then purchases are
 * queried in a coroutine tied to the activity. The view model comes from the injected factory and
 * is also bound to the layout.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.ui.common.extensions.findNavController
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.premium.R
import jp.dalsarex.android.app.ui.premium.binding.PremiumPlanBinding
import kotlinx.coroutines.launch

class PremiumPlanActivity : DaggerAppCompatActivity() {

    /**
     * The delegate is lazy, so factory is read only on first access, after DaggerAppCompatActivity
     * has injected it during super.onCreate.
     */
    private val viewModel: PremiumPlanViewModel by viewModels { factory }

    @Inject
    lateinit var factory: ViewModelFactory<PremiumPlanViewModel>

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingClientLifecycle.register(lifecycle)

        val binding = DataBindingUtil.setContentView<PremiumPlanBinding>(this, R.layout.activity_premium_plan)
        // Without a lifecycle owner, LiveData used in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        binding.setPlanViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.premium_start)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        billingClientLifecycle
            .subscribedLiveData
            .observe(this, this::onFinishedChanged)

        val navController = findNavController(R.id.activity_premium_plan_nav_host)
        // LiveData delivers its current value to a new observer, so a recreated activity sets the
        // graph again if status is already success.
        viewModel
            .status
            .observe(this, Observer { onStatusChanged(navController, it) })
    }

    private fun onStatusChanged(navController: NavController, state: NetworkState?) {
        if (state == NetworkState.success()) {
            // The plan graph is set only once loading has succeeded
            navController.graph = navController.navInflater.inflate(R.navigation.premium_plan_navigation)
        }
    }

    private fun onFinishedChanged(finished: Boolean) {
        if (finished) lifecycleScope.launch {
            // querySkuDetails is called first and queryPurchases second in the same coroutine,
            // which is cancelled when the activity is destroyed.
            billingClientLifecycle.querySkuDetails()
            billingClientLifecycle.queryPurchases()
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

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PremiumPlanActivity::class.java)
    }
}
