/*
 * Shows one event countdown full-screen, bound from the object passed in the starting intent.
 * Tapping anywhere on the container closes it, and the home item acts as back. The view model is
 * only created here, with no data passed to it.
 */
package jp.dalsarex.android.app.ui.eventcountdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.dalsarex.android.app.entity.network.EventCountdown
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.eventcountdown.binding.ContentEventCountdownBinding

class EventCountdownSplashActivity : dagger.android.support.DaggerAppCompatActivity() {

    /**
     * Read from the intent extras, which createIntent fills under "eventCountdown".
     */
    private val eventCountdown: EventCountdown by ActivityExtraDelegate()

    @Inject
    lateinit var factory: ViewModelFactory<EventCountdownSplashViewModel>
    private val viewModel: EventCountdownSplashViewModel by viewModels {
        factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
                DataBindingUtil.setContentView<ContentEventCountdownBinding>(this, R.layout.activity_event_countdown_splash)
        binding.eventCountdown = eventCountdown
        binding.container.setOnClickListener { finish() }

        // Reading the property forces the lazy viewModels delegate to build the view model now.
        viewModel // creates the view model
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context, eventCountdown: EventCountdown) =
                Intent(context, EventCountdownSplashActivity::class.java).apply {
                    // putExtra here needs EventCountdown to be Parcelable or Serializable.
                    putExtra("eventCountdown", eventCountdown)
                }
    }
}
