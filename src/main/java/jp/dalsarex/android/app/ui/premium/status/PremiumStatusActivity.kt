/*
 * Shows the premium subscription status screen: it binds the view model to the layout and sends
 * taps on its views to web pages, the plan screen or the navigators. The restore button starts a
 * coroutine that fetches the billing condition. Depending on the result, it asks the user to
 * register, reports that they are already premium, or hands the first billing purchase to the view
 * model. One progress dialog is shared by that coroutine and the view model's work-status events.
 * SKU details from the billing client set the view model's next-expired-date text to a price label
 * for the latest purchased SKU, or to a default text.
 */
package jp.dalsarex.android.app.ui.premium.status

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.billing.entity.SubscriptionPeriod
import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.navigation.EducationNavigator
import jp.dalsarex.android.app.navigation.HomeNavigator
import jp.dalsarex.android.app.ui.common.ResourceIds
import jp.dalsarex.android.app.ui.common.extensions.openUrlInCustomTab
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.premium.PremiumLayouts
import jp.dalsarex.android.app.ui.premium.PremiumRegistrationCompleteBottomSheet
import jp.dalsarex.android.app.ui.premium.PremiumStringIds
import jp.dalsarex.android.app.ui.premium.binding.PremiumStatusBinding
import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity
import jp.dalsarex.android.app.ui.premium.extensions.getCycleLabel
import jp.dalsarex.android.app.ui.premium.extensions.priceAmount
import jp.dalsarex.android.app.ui.premium.extensions.getRegistrationLabel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Implements the bottom sheet's listener, so dismissing the registration-complete sheet calls
 * onDismiss below.
 */
class PremiumStatusActivity :
    DaggerAppCompatActivity(),
    PremiumRegistrationCompleteBottomSheet.Listener {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, PremiumStatusActivity::class.java)
    }

    @Inject
    lateinit var factory: ViewModelFactory<PremiumStatusViewModel>

    @Inject
    lateinit var billingClientLifecycle: BillingClientLifecycle

    @Inject
    lateinit var settingRouter: EducationNavigator

    @Inject
    lateinit var helpRouter: HomeNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate, so the
     * factory has already been injected by then.
     */
    private val viewModel: PremiumStatusViewModel by viewModels { factory }

    private val termUrl by lazy { getString(PremiumStringIds.termUrl) }

    private val privacyPolicyUrl by lazy { getString(PremiumStringIds.privacyPolicyUrl) }

    private val commercialTransactionsUrl by lazy {
        getString(PremiumStringIds.commercialTransactionsUrl)
    }

    private val defaultStatusText by lazy {
        getString(PremiumStringIds.defaultStatusText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        billingClientLifecycle.bindLifecycle(lifecycle)

        val binding: PremiumStatusBinding = DataBindingUtil.setContentView(
            this,
            PremiumLayouts.activityPremiumStatus
        )
        // Without a lifecycle owner, LiveData read by the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(PremiumStringIds.title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Each destination is tied to its view only by these references, so to change where a tap
        // leads, edit these lines.
        binding.actionButton.setOnClickListener(::openSubscriptionManagement)
        binding.statusText.setOnClickListener(::onPremiumPlanClicked)
        binding.footnoteText.setOnClickListener(::openTermsOfService)
        binding.trialText.setOnClickListener(::openPrivacyPolicy)
        binding.planNameText.setOnClickListener(::openCommercialTransactions)
        binding.renewalText.setOnClickListener(::openHelp)

        // getValueOnce hands each error out only once, so a later redelivery of the same event,
        // for example after re-observing, shows no second snackbar.
        viewModel.errorEvent.observe(this) { event ->
            event.getValueOnce()?.let {
                Snackbar.make(binding.root, messageOf(it), Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {}
                    .show()
            }
        }

        // Shared by the restore coroutine and the work-status observer, and both show and dismiss
        // it; it cannot be cancelled, so the user cannot close it by tapping back.
        val progressDialog = ProgressDialog(this).apply {
            setMessage(getString(PremiumStringIds.progressMessage))
            setCancelable(false)
        }

        // A local variable captured by the click listener, so it lives as long as this onCreate's
        // listener does.
        var checkingLoginStatusJob: Job? = null
        binding.restoreButton.setOnClickListener {
            // Tapping again cancels any check still running, so at most one restore check is
            // active at a time.
            checkingLoginStatusJob?.cancel()
            checkingLoginStatusJob = lifecycleScope.launch {
                progressDialog.show()

                val result = runCatching {
                    // The delay can be cancelled, so a second tap within 500 ms cancels the check
                    // before any fetch starts.
                    delay(500)
                    viewModel.fetchBillingCondition()
                }.getOrElse {
                    progressDialog.dismiss()
                    // runCatching also catches coroutine cancellation; kotlinx's
                    // CancellationException is this same JVM class, so a cancelled job ends
                    // silently, with no snackbar.
                    when (it) {
                        is CancellationException -> {
                            // do nothing, swallow
                        }
                        else -> Snackbar
                            .make(binding.root, messageOf(FailureStatus(it)), Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) {}
                            .show()
                    }
                    // Leaves the coroutine, so the branches below only ever see a successful
                    // result.
                    return@launch
                }

                when {
                    // The order matters: an unregistered user gets the registration dialog even if
                    // isPremium would also be true.
                    !result.isRegistered -> {
                        progressDialog.dismiss()
                        MaterialAlertDialogBuilder(this@PremiumStatusActivity)
                            .setTitle(PremiumStringIds.dialogTitle)
                            .setMessage(result.registrationStatus.getRegistrationLabel())
                            .setPositiveButton(PremiumStringIds.positiveButton) { _, _ ->
                                settingRouter.openSchoolSelect(this@PremiumStatusActivity)
                            }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    result.isPremium -> {
                        progressDialog.dismiss()
                        Snackbar.make(
                            binding.root,
                            PremiumStringIds.alreadyPremiumMessage,
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        // Only purchases[0] is restored. Nothing in this branch dismisses the
                        // dialog; the work-status observer below dismisses it on SUCCESS or ERROR.
                        val purchases = billingClientLifecycle.fetchAllPurchases()
                        if (purchases.isNotEmpty()) {
                            viewModel.startPurchase(purchases[0])
                        } else {
                            progressDialog.dismiss()
                            Snackbar.make(
                                binding.root,
                                getString(PremiumStringIds.noPurchaseMessage),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }

        // Receives the states of the purchase started above and drives the shared dialog and the
        // result UI.
        viewModel.workStatusEvent.observe(this) { event ->
            observeRegistrationState(progressDialog = progressDialog, event = event, binding = binding)
        }

        // A true value triggers a SKU-details query; a false value does nothing.
        billingClientLifecycle.subscribedLiveData.observe(this) {
            if (it) {
                lifecycleScope.launch { billingClientLifecycle.querySkuDetails() }
            }
        }

        billingClientLifecycle.skuDetailsLiveData.observe(this) { skuList ->
            lifecycleScope.launchWhenCreated {
                // Takes the last SKU of the last purchase; either list being empty yields null,
                // and the code then falls back to the default text.
                val sku = billingClientLifecycle
                    .fetchAllPurchases()
                    .lastOrNull()
                    ?.skus
                    ?.lastOrNull()
                if (!skuList.isNullOrEmpty() && sku != null) {
                    val amount = skuList.find { it.sku == sku }
                        ?.priceAmount
                    // For example, if the matched SKU's amount is 480, the text is the period's
                    // cycle label formatted with 480; an amount of 0, or no matching SKU, gives
                    // the default text.
                    viewModel.nextExpiredDate.value = if (amount != null && amount > 0) {
                        // SubscriptionPeriod.fromValue maps the SKU string to a period, and that
                        // period's label resource is used as a format string for the amount.
                        getString(SubscriptionPeriod.fromValue(sku).getCycleLabel(), amount)
                    } else {
                        defaultStatusText
                    }
                } else {
                    viewModel.nextExpiredDate.value = defaultStatusText
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's up arrow act the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume, including when the user returns from the screens
        // this one opens.
        with(UserAnalytics) { analytics.logScreenView(getString(PremiumStringIds.screenName)) }
    }

    override fun onDismiss(di: DialogInterface?) {
        // Dismissing the registration-complete sheet leads on to the plan screen.
        startActivity(PremiumPlanActivity.createIntent(this))
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the status is fetched again when the user comes back from the
        // subscription management page or other screens.
        viewModel.fetchStatus()
    }

    private fun openSubscriptionManagement(view: View) {
        // Uses a plain VIEW intent, so whichever app handles the management URL opens it, not a
        // custom tab.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(getString(PremiumStringIds.subscriptionManagementUrl))
        }
        startActivity(intent)
    }

    private fun onPremiumPlanClicked(view: View) {
        startActivity(PremiumPlanActivity.createIntent(this))
    }

    private fun openTermsOfService(view: View) {
        openUrlInCustomTab(this, termUrl, false)
    }

    private fun openPrivacyPolicy(view: View) {
        openUrlInCustomTab(this, privacyPolicyUrl, false)
    }

    private fun openCommercialTransactions(view: View) {
        openUrlInCustomTab(this, commercialTransactionsUrl, false)
    }

    private fun openHelp(view: View) {
        helpRouter.openHome(this)
    }

    private fun observeRegistrationState(
        event: Event<NetworkState>,
        progressDialog: ProgressDialog,
        binding: PremiumStatusBinding,
    ) {
        // A null value means the event was already consumed, for example on redelivery, so nothing
        // happens.
        val state = event.getValueOnce() ?: return
        when (state.status) {
            LoadState.LOADING -> progressDialog.show()
            LoadState.SUCCESS -> {
                progressDialog.dismiss()
                PremiumRegistrationCompleteBottomSheet.newInstance()
                    .show(supportFragmentManager, "PremiumRegistrationCompleteDialogFragment")
            }
            LoadState.ERROR -> {
                progressDialog.dismiss()
                // The state's message (the server's) or throwable goes through messageOf, so an
                // IOException gives the network error text.
                Snackbar.make(binding.root, messageOf(FailureStatus(state)), Snackbar.LENGTH_LONG)
                    .setAction(android.R.string.ok) {}
                    .show()
            }
        }
    }

    // Prefers the failure's own message, otherwise a network or generic error text
    private fun messageOf(status: FailureStatus): String =
        if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            // Reached only when the message is empty. An IOException or TimeoutException gives the
            // network text, and any other throwable, such as IllegalStateException, gives the
            // generic text.
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(ResourceIds.errorNetwork)
                else -> getString(ResourceIds.error)
            }
        } else {
            // An empty message with no throwable still gives the generic text, so the snackbar is
            // never blank.
            getString(ResourceIds.error)
        }
}
