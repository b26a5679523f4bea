/*
 * Shows a user's study challenge status. The top area holds the current week's gauge, target and
 * achieved values, and the bottom area hosts the user's history list. Username drives both the
 * history fragment and the fetch in onStart. Each userChallenges emission rebuilds the top area,
 * and error emissions raise the network error dialog.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeCoordinatorBinding
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeStatusBinding
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeTextBinding
import jp.dalsarex.android.app.ui.challenge.n1.bindDateRange
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter
import jp.dalsarex.android.app.ui.common.util.LevelColors
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import kotlin.math.roundToInt

class StudyChallengeActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * An empty nickname makes the toolbar show the loading string instead.
         */
        fun newIntent(context: Context, username: String, nickname: String): Intent =
            Intent(context, StudyChallengeActivity::class.java).apply {
                putExtra("username", username)
                putExtra("nickname", nickname)
            }
    }

    @Inject lateinit var factory: ViewModelFactory<StudyChallengeViewModel>

    private val viewModel: StudyChallengeViewModel by viewModels { factory }

    private val username: String by ActivityExtraDelegate<String>()
    private val nickname: String by ActivityExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ChallengeCoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            if (nickname.isNotEmpty()) {
                actionBar.title = nickname
            } else {
                actionBar.setTitle(R.string.loading)
            }
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(true)
        }

        // Replace rather than add, so a recreated activity swaps out the restored history fragment
        // instead of stacking a second one.
        supportFragmentManager.commit {
            replace(
                R.id.bottom_container,
                StudyChallengeListFragment.newUserHistory(username)
            )
        }

        // 結果表示
        viewModel.userChallenges.observe(this) { userChallenges ->
            val current = userChallenges.currentWeek
            // Clearing first makes each emission replace the previous card rather than append
            // another.
            binding.topContainer.removeAllViews()
            // The status card needs a current week with a duration or an amount. A null week, or
            // one with neither, shows the no-challenge text. Inside this branch, current is
            // smart-cast to non-null.
            val view = if (current?.duration != null || current?.amount != null) {
                val challengePartBinding = ChallengeStatusBinding.inflate(layoutInflater, binding.topContainer, false)
                // ゲージ描画
                val levelValue = current.ratio
                // The sweep value is elapsedTimeRatio times 3.6, rounded, so 50 gives 180 and 12.5
                // gives 45.
                challengePartBinding.progressGauge.startAnimation(levelValue, (current.elapsedTimeRatio!! * 3.6).roundToInt())
                challengePartBinding.labelFirst.bindDateRange(current)

                // 時間または量の表示
                if (current.duration != null) {
                    // Duration wins when both exist. Target values use fixed subtitle colors,
                    // while achieved values take the color for the ratio's level.
                    challengePartBinding.labelSecond.text = DurationFormatter.buildSpannedDurationStyled(
                            this,
                            current.challengeDuration!!.toLong(),
                            R.color.challenge_subtitle,
                            R.color.challenge_title,
                            true
                    )
                    challengePartBinding.labelThird.text = DurationFormatter.buildSpannedDurationStyled(
                            this,
                            current.duration!!,
                            LevelColors.levelResourceId(levelValue, true),
                            R.color.challenge_title,
                            true
                    )
                } else {
                    // Reached only when amount is non-null; challengeAmount must also be present.
                    challengePartBinding.labelSecond.text = AmountFormatter.buildStyledAmountText(
                            this,
                            current.challengeAmount!!,
                            current.unit,
                            R.color.challenge_subtitle,
                            R.color.challenge_title
                    )
                    challengePartBinding.labelThird.text = AmountFormatter.buildStyledAmountText(
                            this,
                            current.amount!!,
                            current.unit,
                            LevelColors.levelResourceId(levelValue, true),
                            R.color.challenge_title
                    )
                }

                challengePartBinding.valueText.text = current.comment
                // GONE rather than INVISIBLE, so a missing comment takes no space.
                challengePartBinding.valueText.visibility = if (current.comment.isNullOrEmpty()) View.GONE else View.VISIBLE
                challengePartBinding.root
            } else {
                ChallengeTextBinding.inflate(layoutInflater, binding.topContainer, false).apply {
                    textView.setText(R.string.no_challenge)
                }.root
            }
            binding.topContainer.addView(view)
        }

        // The dialog appears only when valueOnce is non-null.
        viewModel.error.observe(this) { error ->
            error.valueOnce ?: return@observe
            showNetworkErrorDialog()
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

    override fun onStart() {
        super.onStart()
        // Fetching here reloads the data each time the activity becomes visible again.
        viewModel.fetchUser(username)
    }
}
