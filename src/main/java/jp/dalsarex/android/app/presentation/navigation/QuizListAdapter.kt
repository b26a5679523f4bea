/*
 * Shows quizzes as rows in the navigation drawer through a ListAdapter. DiffUtil matches rows by
 * publicId and rebinds a row when the Quiz is no longer equal. Each row binds its Quiz into a
 * data-binding layout. Tapping a row whose publicId is non-empty opens QuizTopActivity and logs an
 * analytics event.
 */
package jp.dalsarex.android.app.presentation.navigation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.network.Quiz
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.quiz.QuizTopActivity

class QuizListAdapter : ListAdapter<Quiz, BindingViewHolder>(object : DiffUtil.ItemCallback<Quiz>() {
    override fun areItemsTheSame(oldItem: Quiz, newItem: Quiz) = oldItem.publicId == newItem.publicId
    override fun areContentsTheSame(oldItem: Quiz, newItem: Quiz) = oldItem == newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        parent.inflate2(R.layout.navigation_drawer_quiz_item)
    )


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // If the holder has no binding, the row is left unbound.
        holder.binding?.let { binding ->
            val item = getItem(position)
            // binding variable id for the quiz item
            binding.setVariable(56, item)

            val quizPublicId = item.publicId
            // isClickable is set in both branches because holders are reused across positions that
            // may differ in publicId.
            if (quizPublicId.isEmpty()) {
                binding.root.isClickable = false
            } else {
                binding.root.isClickable = true
                binding.root.setOnClickListener { openQuizTopFromMenu(quizPublicId, it) }
            }

            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show its previous quiz.
            binding.executePendingBindings()
        }
    }

    // Starts the activity before logging. The event carries one string parameter, which is why the
    // Bundle is sized for one entry.
    private fun openQuizTopFromMenu(quizPublicId: String, view: View) {
        view.context.run {
            val intent = QuizTopActivity.createIntent(this, quizPublicId)
            startActivity(intent)
            FirebaseAnalytics.getInstance(this).logEvent(
                getString(R.string.fa_event_tap_menu),
                Bundle(1).apply {
                    putString(
                        getString(R.string.fa_param_key_tap_menu_item),
                        getString(R.string.fa_param_value_tap_menu_item_quiz)
                    )
                }
            )
        }

    }
}
