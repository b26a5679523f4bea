/*
 * Shows the challenge list for users the current user follows, using
 * StudyChallengeListFragment.newLastWeekFollower, under a titled toolbar with up navigation.
 * onCreate inflates the layout, sets up the action bar and puts the fragment into the container,
 * and the up button goes back.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeListBinding

class StudyChallengeLastWeekFollowUserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ChallengeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_friend_latest_challenges)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Each onCreate replaces whatever is in R.id.container with a new instance of the list
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, StudyChallengeListFragment.newLastWeekFollower())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {

        fun newIntent(context: Context): Intent =
            Intent(context, StudyChallengeLastWeekFollowUserActivity::class.java)
    }
}
