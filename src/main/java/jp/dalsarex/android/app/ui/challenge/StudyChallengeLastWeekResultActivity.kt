/*
 * Shows last week's study challenge result: a gauge filled from the ratio, the target and the
 * achieved value as styled text, and a list fragment of last-week followers. Data flows one way,
 * from viewModel.challenge into the bound views, and each emission also rebinds the floating
 * button. The companion helpers do all navigation. The button opens the challenge input screen
 * prefilled with last week's target, and an unconsumed error event sends the user to
 * StudyChallengeMeActivity. Both paths finish this activity.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeHeaderBinding
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory

class StudyChallengeLastWeekResultActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<StudyChallengeLastWeekResultViewModel>
    /**
     * Created lazily on first access in onCreate. DaggerAppCompatActivity injects factory before
     * that point, so the lateinit field is set when the lambda runs.
     */
    private val viewModel: StudyChallengeLastWeekResultViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChallengeHeaderBinding>(
            this,
            R.layout.activity_study_challenge_last_week_result
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.study_challenge_last_week_result_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_home_as_up)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, StudyChallengeListFragment.newLastWeekFollower()).commit()

        // Null emissions are skipped. Each non-null one rebinds the click listener, so the button
        // always uses the most recent challenge.
        viewModel.challenge.observe(this) { challenge ->
            challenge ?: return@observe
            binding.gaugeView.showValue(challenge.ratio)

            binding.fab.setOnClickListener { v ->
                openChallengeInput(this, challenge, v)
            }

            // A non-null challengeDuration marks a time-based challenge, so duration must also be
            // non-null. Otherwise the challenge is amount-based, and challengeAmount and amount
            // must be non-null, or the !! calls throw.
            if (challenge.challengeDuration != null) {
                binding.dayCountView.text = DurationFormatter.buildSpannedDurationStyled(
                    this,
                    challenge.challengeDuration!!.toLong(),
                    R.style.StudyChallengeSubtitle,
                    R.style.StudyChallengeTitle,
                    true
                )
                // The achieved value is colored by the level for the ratio; the flag passed is
                // true for durations here and false for amounts below.
                binding.statusView.text = DurationFormatter.buildSpannedDurationStyled(
                    this,
                    challenge.duration!!,
                    LevelColors.levelResourceId(challenge.ratio, true),
                    R.style.StudyChallengeTitle,
                    true
                )
            } else {
                binding.dayCountView.text = AmountFormatter.buildStyledAmountText(
                    this,
                    challenge.challengeAmount!!,
                    challenge.unit,
                    R.style.StudyChallengeSubtitle,
                    R.style.StudyChallengeTitle
                )
                binding.statusView.text = AmountFormatter.buildStyledAmountText(
                    this,
                    challenge.amount!!,
                    challenge.unit,
                    LevelColors.levelResourceId(challenge.ratio, false),
                    R.style.StudyChallengeTitle
                )
            }
        }

        // valueOnce is read in the helper, so each error event leads to at most one navigation.
        viewModel.error.observe(this) { event ->
            openMeIfNoUser(this, event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves like the system back action.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, StudyChallengeLastWeekResultActivity::class.java)

        private fun openChallengeInput(
            activity: StudyChallengeLastWeekResultActivity,
            challenge: StudyChallenge,
            v: View
        ) {
            // The Me screen is started before the input screen, so the input screen lands on top
            // of it. Finishing this activity then means leaving the input screen returns to the Me
            // screen.
            activity.startActivity(StudyChallengeMeActivity.createIntent(activity))

            // Time-based challenges pass the duration with the duration unit label, and
            // amount-based ones pass the amount with the challenge's own unit.
            val intent = if (challenge.challengeDuration != null) {
                StudyChallengeInputActivity.newIntent(
                    activity,
                    challenge.challengeDuration,
                    activity.getString(R.string.study_challenge_unit_duration)
                )
            } else {
                StudyChallengeInputActivity.newIntent(
                    activity,
                    challenge.challengeAmount,
                    challenge.unit
                )
            }
            activity.startActivity(intent)
            activity.finish()
        }

        private fun openMeIfNoUser(
            activity: StudyChallengeLastWeekResultActivity,
            event: Lazy<FailureStatus>
        ) {
            // A null valueOnce means there is nothing to handle, so an event already consumed does
            // not reopen the Me screen.
            event.valueOnce ?: return
            activity.startActivity(StudyChallengeMeActivity.createIntent(activity))
            activity.finish()
        }
    }
}
