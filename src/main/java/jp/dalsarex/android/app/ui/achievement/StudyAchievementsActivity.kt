/*
 * Full-screen host for one user's achievement feed. It is opened through createIntent, which
 * supplies the username and nickname extras that the activity reads to title the toolbar and build
 * the feed fragment. The toolbar's up button acts as back.
 */
package jp.dalsarex.android.app.ui.achievement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.ui.achievement.databinding.AchievementDialogBinding
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate

class StudyAchievementsActivity : AppCompatActivity() {

    /**
     * Both delegates read extras that createIntent stores under keys matching these property
     * names, so launching without createIntent leaves them unset.
     */
    private val username by ActivityExtraDelegate<String>()
    private val nickname by ActivityExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AchievementDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.study_achievement_title, nickname)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Runs on every onCreate, including recreation, so the feed fragment is replaced each time
        // rather than reused from the saved state.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.feed_container,
                StudyAchievementFeedFragment.newUserAchievements(username),
                "feed",
            )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is handled as back and returns true to consume the event. Other items go to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object StudyAchievementsActivityLauncher {
        fun createIntent(context: Context, username: String, nickname: String): Intent {
            return Intent(context, StudyAchievementsActivity::class.java)
                .apply {
                    putExtra("username", username)
                    putExtra("nickname", nickname)
                }
        }
    }
}
