/*
 * Shows StudyChallenge items as challenge cards in a RecyclerView. The ListAdapter diffs each
 * submitted list with the callback below, and onCreateViewHolder inflates a card. onBindViewHolder
 * fills the card's binding from the item and makes a tap on the card open that user's profile
 * through the navigator.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.network.StudyChallenge
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeCardBinding
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2

class StudyChallengeAdapter(
    private val context: Context,
    private val userDetailRouter: AccountPageNavigator,
    private val showNumber: Boolean,
    private val showFollowButton: Boolean
) : ListAdapter<StudyChallenge, BindingViewHolder>(object :
    DiffUtil.ItemCallback<StudyChallenge>() {
    /**
     * Two items count as the same row when both the user id and the reward id match. A changed
     * ratio for the same pair therefore updates the row in place rather than removing it and
     * inserting a new one.
     */
    override fun areItemsTheSame(oldItem: StudyChallenge, newItem: StudyChallenge): Boolean {
        return oldItem.userId == newItem.userId && oldItem.challengeRewardId == newItem.challengeRewardId
    }

    override fun areContentsTheSame(oldItem: StudyChallenge, newItem: StudyChallenge): Boolean {
        // Relies on StudyChallenge equality, and any difference causes the row to be rebound.
        return oldItem == newItem
    }
}) {

    private fun onUserClick(username: String, view: View) {
        userDetailRouter.openProfile(context, username)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.binding?.let { binding ->
            if (binding is ChallengeCardBinding) {
                val challenge = getItem(position)
                binding.setChallenge(challenge)
                binding.setHidden(showNumber)
                // The achieved state starts at 100: a ratio of 99 gives false, while 100 or 120
                // give true.
                binding.setAchieved(challenge.ratio >= 100)
                binding.progressGauge.showValue(challenge.ratio)

                val username = challenge.user?.username
                // A missing user or an empty username leaves the card not clickable, so no profile
                // can be opened for it.
                if (username.isNullOrEmpty()) {
                    binding.root.isClickable = false
                } else {
                    binding.root.isClickable = true
                    binding.root.setOnClickListener { onUserClick(username, it) }
                }
            }
            // Runs for any binding type and applies pending changes at once, so a recycled row
            // does not show the previous item's data for a frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            parent.inflate2(ChallengeLayoutIds.CHALLENGE_CARD)
        )
    }
}
