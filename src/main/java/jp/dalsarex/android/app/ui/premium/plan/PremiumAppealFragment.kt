/*
 * Shows the premium subscription screen: a pager of plan images with tabs, a list of purchasable
 * plans, a restore button and links to terms, privacy and help pages. SKU details flow from the
 * billing client into the view model, come back as mergedSkuDetails, and are joined with past
 * purchases and plan texts before being shown in the list. Choosing a plan and restoring purchases
 * both first go through checkLoginStatus and share one progress dialog and one job holder.
 * Purchase results from the view model drive that dialog, the error snackbar and navigation away
 * from the screen.
 */
package jp.dalsarex.android.app.ui.premium.plan

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.billing.entity.BillingPeriod
import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.navigation.HomeNavigator
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.premium.R
import jp.dalsarex.android.app.ui.premium.binding.PremiumAppealBinding
import jp.dalsarex.android.app.ui.premium.binding.PriceSubscriptionBinding
import jp.dalsarex.android.app.ui.premium.extensions.getPeriodLabel
import jp.dalsarex.android.app.ui.premium.extensions.priceAmount
import jp.dalsarex.android.app.ui.premium.extensions.getRegistrationLabel
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PremiumAppealFragment : DaggerFragment(R.layout.fragment_premium_appeal) {
    @Inject
    lateinit var factory: ViewModelFactory<PremiumAppealViewModel>

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var settingRouter: EducationNavigator

    @Inject
    lateinit var helpRouter: HomeNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private lateinit var binding: PremiumAppealBinding

    private var skuListJob: Job? = null

    private val viewModel: PremiumAppealViewModel by viewModels { factory }

    private val premiumTermUrl by lazy { getString(R.string.premium_term_url) }
    private val privacyPolicyUrl by lazy { getString(R.string.privacy_policy_url) }
    private val premiumCommercialTransactionsUrl by lazy { getString(R.string.premium_commercial_transactions_url) }

    private val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the furthest page the user has reached
                val currentStep = viewModel.currentStep
                // Position is 0-based but the step is 1-based, so visiting pages 0, 2, then 1
                // gives steps 1, 3, 3: going back never lowers the value logged with plan clicks.
                viewModel.currentStep = max(currentStep, position + 1)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so SKU ids are requested again each time the screen comes back to
        // the foreground.
        viewModel.fetchSkuId()
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.premium_screen_name)) }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so the callback only updates the step while the
        // fragment is started and is never added twice.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = PremiumAppealBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.viewPager.adapter = PlanPagerAdapter(this)
        // configureTab does nothing, so the tabs only mirror the pager position with default
        // content.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach()
        binding.subtitleText.text = viewModel.planId

        val navController = findNavController()
        binding.fourthButton.setOnClickListener { navigateToPlanDetail(navController, it) }
        binding.secondButton.setOnClickListener { navigateToSubscriptionInfo(navController, it) }
        binding.seventhButton.setOnClickListener { openPremiumTerms(it) }
        binding.fifthButton.setOnClickListener { openPrivacyPolicy(it) }
        binding.firstButton.setOnClickListener { openCommercialTransactions(it) }
        binding.thirdButton.setOnClickListener { openHelp(it) }

        // The dialog cannot be dismissed by the user, so every path that shows it must dismiss it
        // itself: checkLoginStatus, the restore branch, and onPurchaseStateChanged.
        val progressDialog =
            ProgressDialog(requireContext()).apply {
                setMessage(getString(R.string.premium_progress_message))
                setCancelable(false)
            }
        // Both the plan click and the restore button read and write this holder, so starting
        // either check cancels whichever check is still pending.
        val checkingLoginStatusJob = Ref.ObjectRef<Job?>()
        val adapter =
            PlanAdapter { sku ->
                checkLoginStatus(checkingLoginStatusJob, progressDialog) {
                    // When the check passes, the dialog is closed before the billing flow starts,
                    // and the flow waits until the view lifecycle is at least started.
                    progressDialog.dismiss()
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        billingClientLifecycle.launchBillingFlow(requireActivity(), sku)
                    }
                }
                // Keeps the text after the last dot, e.g. "a.b.monthly" gives "monthly". A SKU
                // with no dot is logged whole.
                val skuKind = sku.sku.split(".").last()
                analytics.logEvent(
                    getString(R.string.premium_plan_click_event),
                    bundleOf(
                        getString(R.string.premium_plan_click_param_sku) to with(UserAnalytics) { skuKind.nonEmptyOrPlaceholder() },
                        getString(R.string.premium_plan_click_param_step) to with(UserAnalytics) { viewModel.currentStep.toIntOrZero() },
                    ),
                )
            }
        binding.recyclerView.adapter = adapter
        binding.sixthButton.setOnClickListener {
            checkLoginStatus(checkingLoginStatusJob, progressDialog) {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    // Restoring needs at least one past purchase. If there is none, the dialog is
                    // closed and a snackbar says so.
                    val pastPurchases = billingClientLifecycle.fetchAllPurchases()
                    if (pastPurchases.isEmpty()) {
                        progressDialog.dismiss()
                        Snackbar.make(
                            binding.root,
                            getString(R.string.premium_no_purchase),
                            Snackbar.LENGTH_LONG,
                        ).show()
                    } else {
                        // Only the first purchase is registered. The dialog stays up here;
                        // onPurchaseStateChanged is what closes it on SUCCESS or ERROR.
                        viewModel.registerPurchase(pastPurchases.first())
                    }
                }
            }
        }

        // Billing SKU details are passed into the view model, which exposes the combined result as
        // mergedSkuDetails further down.
        billingClientLifecycle.skuDetailsLiveData.observe(viewLifecycleOwner) { skuDetailsList ->
            updatePlanStatus(skuDetailsList)
        }
        billingClientLifecycle.purchasesLiveData.observe(viewLifecycleOwner) { purchaseList ->
            acknowledgePurchases(purchaseList)
        }
        viewModel.mergedSkuDetails.observe(viewLifecycleOwner) { skuList ->
            onSkuListUpdated(adapter, skuList)
        }
        viewModel.statusLiveData.observe(viewLifecycleOwner) {
            onPurchaseCompleted(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Nothing is shown when valueOnce yields null.
            val status = it.valueOnce ?: return@observe
            showErrorSnackbar(status)
        }
        viewModel.purchaseResultLiveData.observe(viewLifecycleOwner) {
            onPurchaseStateChanged(progressDialog, navController, it)
        }
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
    }

    private fun navigateToPlanDetail(
        navController: NavController,
        view: View?,
    ) {
        // Passes the view model's explains to the feature screen.
        navController.navigate(PremiumPlanDirections.actionAppealToFeature(viewModel.explains))
    }

    private fun navigateToSubscriptionInfo(
        navController: NavController,
        view: View?,
    ) {
        navController.navigate(PremiumPlanDirections.actionShowPlanList())
    }

    private fun acknowledgePurchases(purchases: List<Purchase>) {
        // Each purchase from the billing client's live data is registered on its own, in list
        // order.
        purchases.forEach { viewModel.registerPurchase(it) }
    }

    private fun onSkuListUpdated(
        planAdapter: PlanAdapter,
        skuList: List<SkuDetails>,
    ) {
        // Billing answers can come back out of order, so an older list must not be submitted last.
        skuListJob?.cancel()
        // Launched only once the view lifecycle is started. Keeping the job lets a newer list
        // cancel this one before it submits.
        skuListJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val purchaseList = billingClientLifecycle.fetchAllPurchases()
            // Uses the first SKU of each purchase; purchases with no SKUs are left out.
            val purchaseSkuList = purchaseList.mapNotNull { it.skus.firstOrNull() }
            val list2 =
                skuList.map { skuDetails ->
                    val plan = viewModel.proPlans.firstOrNull { it.itemId in skuDetails.sku }
                    val planAppeal = plan?.planAppeal ?: ""
                    val priceAppeal = plan?.priceAppeal ?: ""
                    SubscriptionRecyclerItem(
                        plan?.sort ?: 0,
                        skuDetails,
                        planAppeal,
                        priceAppeal,
                        purchaseSkuList.contains(skuDetails.sku),
                    )
                }.sortedBy { it.sort }
            // Read directly, so it may still be null before any condition has been fetched. In
            // that case REGISTERED is skipped.
            val stateResponse = viewModel.billingConditionLiveData.value
            // Checks run in priority order. A premium condition wins over owned SKUs, owned SKUs
            // win over a plain list, and an empty list gives NONE.
            viewModel.registrationStatusLiveData.value =
                when {
                    stateResponse != null && stateResponse.isPremium -> PlanState.REGISTERED
                    list2.isNotEmpty() && list2.any { it.isOwnedSku } -> PlanState.OWNED
                    list2.isNotEmpty() -> PlanState.ITEM_LIST
                    else -> PlanState.NONE
                }
            planAdapter.submitList(list2)
        }
    }

    private fun onPurchaseCompleted(resource: NetworkState) {
        // Only SUCCESS matters. The SKU details are then queried again, and any new list from
        // skuDetailsLiveData goes back through updatePlanStatus and onSkuListUpdated.
        if (resource.status != LoadState.SUCCESS) return
        viewLifecycleOwner.lifecycleScope.launch { billingClientLifecycle.querySkuDetails() }
    }

    private fun onPurchaseStateChanged(
        progressDialog: ProgressDialog,
        navController: NavController,
        resourceLazy: Lazy<NetworkState>,
    ) {
        // Each result is handled at most once; a null valueOnce skips it.
        val resource = resourceLazy.valueOnce ?: return
        when (resource.status) {
            LoadState.LOADING -> {
                progressDialog.show()
            }
            LoadState.SUCCESS -> {
                progressDialog.dismiss()
                // A successful purchase leaves this screen for the appeal list.
                navController.navigate(PremiumPlanDirections.actionShowAppealList())
            }
            LoadState.ERROR -> {
                progressDialog.dismiss()
                showErrorSnackbar(FailureStatus(resource.msg))
            }
        }
    }

    private fun openPremiumTerms(view: View?) {
        openUrlInCustomTab(requireContext(), premiumTermUrl, false)
    }

    private fun openPrivacyPolicy(view: View?) {
        openUrlInCustomTab(requireContext(), privacyPolicyUrl, false)
    }

    private fun openCommercialTransactions(view: View?) {
        openUrlInCustomTab(requireContext(), premiumCommercialTransactionsUrl, false)
    }

    private fun openHelp(view: View?) {
        helpRouter.openHome(requireContext())
    }

    private fun showErrorSnackbar(status: FailureStatus) {
        val message =
            when {
                // A non-empty message wins. Otherwise an IOException or TimeoutException gives the
                // network error text, and any other throwable, or none at all, gives the generic
                // error text.
                status.message.isNotEmpty() -> status.message
                else -> status.throwable?.let {
                    getString(
                        if (it is IOException || it is TimeoutException) {
                            CommonR.string.error_network
                        } else {
                            CommonR.string.error
                        },
                    )
                } ?: getString(CommonR.string.error)
            }
        Snackbar
            .make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    // Cancels a running check, then checks the billing condition before running the given action
    private fun checkLoginStatus(
        checkingLoginStatusJob: Ref.ObjectRef<Job?>,
        progressDialog: ProgressDialog,
        onNotLoggedIn: () -> Unit,
    ) {
        // Cancelling the earlier job sends it to onFailure with a CancellationException. That
        // dismisses the dialog, which this new job shows again right away.
        checkingLoginStatusJob.element?.cancel()
        checkingLoginStatusJob.element =
            viewLifecycleOwner.lifecycleScope.launch {
                progressDialog.show()
                runCatching {
                    // The half-second wait before fetching gives a second tap a chance to cancel
                    // this check before any request is sent.
                    delay(500)
                    viewModel.fetchBillingCondition()
                }.onSuccess { response ->
                    when {
                        // When the response is not registered, the action is not run. A dialog
                        // offers to open school selection instead.
                        !response.isRegistered -> {
                            progressDialog.dismiss()
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle(R.string.premium_dialog_title)
                                .setMessage(response.registrationStatus.getRegistrationLabel())
                                .setPositiveButton(R.string.premium_dialog_positive) { _, _ ->
                                    settingRouter.openSchoolSelect(requireContext())
                                }.setNegativeButton(android.R.string.cancel, null)
                                .show()
                        }
                        // The passed action runs only for registered users who are not premium. It
                        // is then in charge of closing the dialog.
                        !response.isPremium -> onNotLoggedIn()
                        else -> {
                            progressDialog.dismiss()
                            Snackbar.make(
                                binding.root,
                                R.string.premium_already_registered,
                                Snackbar.LENGTH_LONG,
                            ).show()
                        }
                    }
                }.onFailure {
                    progressDialog.dismiss()
                    // A cancelled check ends silently, after the dismiss above, with no error
                    // snackbar.
                    if (it is CancellationException) return@onFailure
                    showErrorSnackbar(FailureStatus(it))
                }
            }
    }

    private fun updatePlanStatus(skuDetailsList: List<SkuDetails>) {
        // Sets the value directly, so this must run on the main thread, as LiveData observers do.
        viewModel.skuDetailsLiveData.value = skuDetailsList
    }

    private inner class PlanPagerAdapter(
        fragment: Fragment,
    ) : FragmentStateAdapter(fragment) {
        /**
         * One page per SKU id. The index comes from viewModel.skuIds, so the list must not shrink
         * while the pager is showing it.
         */
        override fun createFragment(index: Int): Fragment =
            PlanImageFragment.newInstance(
                viewModel.skuIds[index],
            )

        override fun getItemCount(): Int = viewModel.skuIds.size
    }

    inner class PlanAdapter(
        private val onItemClick: (item: SkuDetails) -> Unit,
    ) : ListAdapter<SubscriptionRecyclerItem, TypedBindingViewHolder<PriceSubscriptionBinding>>(
            object : DiffUtil.ItemCallback<SubscriptionRecyclerItem>() {
                /**
                 * Rows are compared with DiffUtil when submitList replaces the list in
                 * onSkuListUpdated.
                 */
                override fun areItemsTheSame(
                    oldItem: SubscriptionRecyclerItem,
                    newItem: SubscriptionRecyclerItem,
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: SubscriptionRecyclerItem,
                    newItem: SubscriptionRecyclerItem,
                ): Boolean = oldItem.skuDetails.sku == newItem.skuDetails.sku
            },
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): TypedBindingViewHolder<PriceSubscriptionBinding> =
            TypedBindingViewHolder(
                parent.inflate2(
                    R.layout.list_item_price_subscription,
                ),
            )

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<PriceSubscriptionBinding>,
            position: Int,
        ) {
            val item = getItem(position)
            // When the holder has no binding, the row is left unbound.
            holder.binding?.let { binding ->
                binding.headlineText.text = item.planAppeal
                binding.bodyText.text =
                    getString(BillingPeriod.fromSkuDetails(item.skuDetails).getPeriodLabel())
                binding.priceText.text = item.priceAppeal
                binding.noteText.text = item.skuDetails.priceAmount.toString()
                // The listener is set again on every bind, so a reused holder always reports its
                // current item.
                binding.confirmButton.setOnClickListener { onItemClick(item.skuDetails) }
                binding.executePendingBindings()
            }
        }
    }
}
