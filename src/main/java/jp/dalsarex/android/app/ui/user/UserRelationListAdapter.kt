/*
 * Shows a list of users in a RecyclerView where each row gets at most one follow button, picked
 * from the relationship status, the follower policy and the feed visibility. Row clicks and button
 * taps go to the callbacks the caller passes in. Items are diffed with userDiffCallback, rows are
 * inflated through inflate2, and onBindViewHolder sets the text, listener and visibility of
 * saveButton and cancelButton.
 */
package jp.dalsarex.android.app.ui.user

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.entity.RelationStatus
import jp.dalsarex.android.app.entity.Visibility
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.userDiffCallback
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.user.binding.UserActionsBaseBinding

/**
 * myUsername marks the viewer's own row, which never gets a button. Each callback receives the
 * User bound to the row that was tapped.
 */
class UserRelationListAdapter(
    private val myUsername: String,
    private val follow: (User) -> Unit,
    private val unFollow: (User) -> Unit,
    private val requestCancel: (User) -> Unit,
    private val layoutClick: (User) -> Unit
) : ListAdapter<User, TypedBindingViewHolder<UserActionsBaseBinding>>(userDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<UserActionsBaseBinding> {
        return TypedBindingViewHolder(parent.inflate2(UserLayoutIds.item_user_relation))
    }

    override fun onBindViewHolder(holder: TypedBindingViewHolder<UserActionsBaseBinding>, position: Int) {
        // When the holder has no binding, the row is left untouched.
        holder.binding?.apply {
            val user = getItem(position)
            this.setUser(user)
            // The listener captures the user at bind time, so a recycled row reports its current
            // item and not an older one.
            root.setOnClickListener { layoutClick(user) }

            // The target status is checked only for BLOCKING, while the viewer's own status
            // chooses which button is shown.
            val targetRelationship = RelationStatus.fromValue(user.targetUserRelationshipStatus)
            val relationship = RelationStatus.fromValue(user.userRelationshipStatus)
            // No follow actions on the own row or when the relationship is blocked
            if (user.username == myUsername || targetRelationship === RelationStatus.BLOCKING) {
                saveButton.setVisibleIf(false)
                cancelButton.setVisibleIf(false)
            } else {
                // Every branch sets the visibility of both buttons because rows are recycled.
                // Without that, a row last bound as FOLLOWING would keep its cancel button after
                // being rebound to a user with no relation.
                when (relationship) {
                    RelationStatus.FOLLOWING -> {
                        cancelButton.setText(UserStrings.follow_state_following)
                        cancelButton.setOnClickListener { unFollow(user) }
                        saveButton.setVisibleIf(false)
                        cancelButton.setVisibleIf(true)
                    }
                    RelationStatus.FOLLOW_REQUESTING -> {
                        cancelButton.setText(UserStrings.follow_state_requesting)
                        cancelButton.setOnClickListener { requestCancel(user) }
                        saveButton.setVisibleIf(false)
                        cancelButton.setVisibleIf(true)
                    }
                    RelationStatus.NO_RELATION -> {
                        // A user whose follower policy is NOT_ACCEPTED gets no follow button at
                        // all.
                        if (DisclosureScope.fromValue(user.followerPolicy) === DisclosureScope.NOT_ACCEPTED) {
                            saveButton.setVisibleIf(false)
                            cancelButton.setVisibleIf(false)
                        } else {
                            val feedVisibility = Visibility.fromValue(user.feedVisibility)
                            // The follow label depends on whether the user's feed is OPEN or not,
                            // but both labels call the same follow callback.
                            saveButton.setText(if (feedVisibility === Visibility.OPEN) UserStrings.follow_button_open else UserStrings.follow_button_closed)
                            saveButton.setOnClickListener { follow(user) }
                            saveButton.setVisibleIf(true)
                            cancelButton.setVisibleIf(false)
                        }
                    }
                    RelationStatus.BLOCKING -> {
                        saveButton.setVisibleIf(false)
                        cancelButton.setVisibleIf(false)
                    }
                    // Unknown relationship: both buttons are hidden
                    else -> {
                        saveButton.setVisibleIf(false)
                        cancelButton.setVisibleIf(false)
                    }
                }
            }

            // Applies setUser at once, so the row shows the new user before it is drawn rather
            // than on a later frame.
            executePendingBindings()
        }
    }
}
