/*
 * Shows the user's event countdowns, with one featured countdown on top. onCreate binds the layout
 * to the view model, checks the countdown date against today, wires the add button and a Groupie
 * adapter, and observes the response and error LiveData. Each onStart fetches again, and each
 * response rebuilds the whole item list in onEventsLoaded. The add button passes two view model
 * checks and then leads to the premium picker, a warning dialog or the input screen. Tapping a
 * countdown row opens its detail screen by id.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.entity.network.response.CountdownEventsIndexResponse
import jp.dalsarex.android.app.format.date.formatIsoDate
import jp.dalsarex.android.app.navigation.FragmentNavigator as PremiumRouter
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.ReproTracker
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownMainBinding as ActivityEventCountdownBinding
import java.time.LocalDate
import javax.inject.Inject

internal class EventCountdownActivity : DaggerAppCompatActivity() {
    private lateinit var binding: ActivityEventCountdownBinding

    @Inject
    lateinit var factory: ViewModelFactory<EventCountdownViewModel>
    private val viewModel: EventCountdownViewModel by viewModels { factory }

    @Inject
    lateinit var premiumRouter: PremiumRouter

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Fills the top card when no countdown matches the featured id. Its id and remainingDays are
     * -1. Because it is lazy, heldOn is today's date at first use and stays fixed for the life of
     * the activity.
     */
    private val defaultCountdown: EventCountdown by lazy {
        EventCountdown(
            id = -1,
            title = getString(R.string.event_countdown_empty_title),
            heldOn = LocalDate.now().formatIsoDate(),
            remainingDays = -1,
            comment = getString(R.string.countdown_comment_default)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_countdown)

        binding.apply {
            // Without a lifecycle owner, LiveData used in the layout bindings would not update the
            // views.
            lifecycleOwner = this@EventCountdownActivity
            setViewModel(this@EventCountdownActivity.viewModel)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.countdown)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Today's date goes in as an ISO string, the same format as heldOn in defaultCountdown.
        viewModel.confirmEventCountdownDate(LocalDate.now().formatIsoDate())

        binding.fab.setOnClickListener { onAddButtonClick(it) }

        val adapter = GroupieAdapter()
        adapter.setOnItemClickListener { item, view -> onItemClick(item, view) }

        // Scroll position is restored only once the adapter has items, so a restore before the
        // fetch returns is not lost on the empty list.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        binding.recyclerView.adapter = adapter

        // Both observers use the activity as owner, so they stop when it is destroyed.
        viewModel.countdownsResponseLiveData.observe(this) { onEventsLoaded(adapter, it) }
        viewModel.errorLiveData.observe(this) { onUserUpdated(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // with(UserAnalytics) brings logScreenView into scope as a call on analytics.
        with(UserAnalytics) { analytics.logScreenView(getString(R.string.screen_name_countdown)) }

        ReproTracker.trackEvent(getString(R.string.repro_event_countdown_top_screen))
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, so coming back from the input or detail screen reloads the list.
        viewModel.fetchCountdowns()
    }

    private fun onAddButtonClick(view: View) {
        // Logged before the checks, so blocked taps are counted too.
        analytics.logEvent(getString(R.string.event_name_tap_countdown_add), null)
        // Order matters: when canAddCountdown is false, the premium picker opens. Only when it
        // passes does the count limit get checked. The input screen opens only when both checks
        // pass.
        if (!viewModel.canAddCountdown()) {
            premiumRouter.showPicker(supportFragmentManager)
            return
        }

        if (!viewModel.canAddMoreCountdowns()) {
            val listener = DialogInterface.OnClickListener { dialog, which ->
            }
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.dialog_title_warning)
                .setMessage(R.string.countdown_excess_error_message)
                .setPositiveButton(R.string.action_ok, listener)
                .show()
            return
        }

        startActivity(EventCountdownInputActivity.createIntent(this))
    }

    private fun onItemClick(item: Item<*>, view: View) {
        // The top card, empty message and spacer are also items; they are ignored here.
        if (item !is EventCountdownItem) return
        startActivity(EventCountdownDetailActivity.createIntent(this, item.eventCountdown.id))
    }

    private fun onEventsLoaded(adapter: GroupieAdapter, response: CountdownEventsIndexResponse) {
        val countdowns = response.countdownEvents

        // Falls back to the first countdown's id, or null when the list is empty. Example:
        // featured id 7 with countdowns [3, 5] finds no match, so the top card shows
        // defaultCountdown even though the list has rows.
        val featuredId = response.featuredCountdownEventId ?: countdowns.firstOrNull()?.id
        val featured = countdowns.firstOrNull { it.id == featuredId } ?: defaultCountdown
        // Final order is top card, one row per countdown, the empty message if there are no
        // countdowns, then the spacer last.
        val items = mutableListOf<Item<*>>(
            EventCountdownItemTop(featured)
        )

        countdowns.forEach {
            items.add(EventCountdownItem(it))
        }

        if (countdowns.isEmpty()) {
            // This entry opens the input screen directly, without the two checks in
            // onAddButtonClick.
            items.add(EventCountdownMessageEmpty { startActivity(EventCountdownInputActivity.createIntent(this)) })
        }

        items.add(EventCountdownItemSpacer())
        // update diffs the new list against the current one instead of replacing the adapter.
        adapter.update(items)
    }

    private fun onUserUpdated(event: Lazy<FailureStatus>) {
        // The dialog appears only when valueOnce yields a non-null value.
        event.valueOnce ?: return

        showNetworkErrorDialog()
    }

    companion object Launcher {
        /**
         * The intent carries no extras; the list is fetched in onStart.
         */
        fun createIntent(context: Context) = Intent(context, EventCountdownActivity::class.java)
    }
}
