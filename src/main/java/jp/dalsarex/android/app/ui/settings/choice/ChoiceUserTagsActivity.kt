/*
 * Shows a paged list of user tags and returns the chosen UserTag to the caller under
 * "key_result_extra_user_tag" with RESULT_OK. PagingData from viewModel.tags is submitted to
 * TagAdapter against the activity lifecycle. A load-state listener on the adapter turns paging
 * errors into a long snackbar, picking its text from the error's message or throwable type. Row
 * taps reach returnTag through the adapter's callback. The button builds a tag from the text held
 * in viewModel.errorMessage instead.
 */
package jp.dalsarex.android.app.ui.settings.choice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.getFailureResult
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.DataBindingIds
import jp.dalsarex.android.app.ui.settings.ResourceIds
import jp.dalsarex.android.app.ui.settings.binding.ActivityChoiceUserTagsBinding
import jp.dalsarex.android.app.ui.settings.binding.UserTagItemBinding

internal class ChoiceUserTagsActivity : DaggerAppCompatActivity() {
    /**
     * Injected during super.onCreate; viewModel is created lazily from it on first use.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UserTagsViewModel>
    private val viewModel: UserTagsViewModel
            by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityChoiceUserTagsBinding = DataBindingUtil.setContentView<ActivityChoiceUserTagsBinding>(
            this,
            DataBindingIds.activityChoiceUserTags
        ).also { binding1 ->
            binding1.setLifecycleOwner(this)
            // Layout expressions read the view model through the choice variable.
            binding1.setChoice(viewModel)
            setSupportActionBar(binding1.toolbar)
            supportActionBar?.apply {
                setTitle(ResourceIds.choiceUserTagsTitle)
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
            }
        }
        // returnTag is the click callback, so tapping a row finishes the activity with that tag.
        val adapter: TagAdapter = TagAdapter { tag ->
            returnTag(tag)
        }.also { adapter1 ->
            adapter1.addLoadStateListener { loadState ->
                val failureResult: LoadState.Error? = loadState.getFailureResult()
                // The listener runs on every load-state change, and a snackbar appears only when
                // getFailureResult yields an error.
                if (failureResult != null) {
                    val activity: Activity = this
                    val view = binding.root
                    // Wrapping the paging error in FailureStatus lets the same rule pick the text.
                    // A non-empty message is used first. Failing that, an IOException or
                    // TimeoutException gives error_network, and anything else gives the generic
                    // error.
                    val error = FailureStatus(failureResult.error)
                    var message: String
                    if (error.message.isNotEmpty()) {
                        message = error.message
                    } else if (error.throwable != null) {
                        message = if (error.throwable is IOException
                            || error.throwable is TimeoutException
                        ) {
                            activity.getString(CommonR.string.error_network)
                        } else {
                            activity.getString(CommonR.string.error)
                        }
                    } else {
                        message = activity.getString(CommonR.string.error)
                    }
                    val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    // The no-op listener means the action only dismisses the snackbar.
                    snackbar.setAction(android.R.string.ok, NoOpClickListener())
                    snackbar.show()
                }
            }
        }
        binding.recyclerView.setAdapter(adapter)
        binding.button.setOnClickListener { view ->
            onAddTagClicked(
                this@ChoiceUserTagsActivity,
                view
            )
        }

        // Each emission replaces the adapter's current paging generation.
        viewModel.tags.observe(this) { tags -> submitTags(adapter, this@ChoiceUserTagsActivity, tags) }
    }

    private fun onAddTagClicked(activity: ChoiceUserTagsActivity, view: View) {
        // The tag name comes from the text held in viewModel.errorMessage.
        var text: String? = this@ChoiceUserTagsActivity.viewModel.errorMessage.value
        if (text == null || text.isEmpty()) {
            text = null
        }
        // With no usable text the activity stays open and nothing is returned.
        if (text == null) {
            return
        }
        this@ChoiceUserTagsActivity.returnTag(UserTag(text))
    }

    private fun submitTags(adapter: TagAdapter, activity: ChoiceUserTagsActivity, tags: PagingData<UserTag>) {
        // The lifecycle overload collects pages only while the activity lifecycle is active.
        // Submitting again cancels the previous collection.
        adapter.submitData(activity.getLifecycle(), tags)
    }

    private fun returnTag(tag: UserTag) {
        val intent: Intent = Intent()
        // The caller reads the tag from this key after RESULT_OK.
        intent.putExtra("key_result_extra_user_tag", tag)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rows match by tagName, and their contents are compared with equals.
     */
    private class TagAdapter(private val callback: (UserTag) -> Unit) : PagingDataAdapter<UserTag, TypedBindingViewHolder<UserTagItemBinding>>(object : DiffUtil.ItemCallback<UserTag>() {
        override fun areContentsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
            return oldItem.tagName == newItem.tagName
        }
    }) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<UserTagItemBinding>, position: Int) {
            // While itemCount is 0, the holder is left unbound.
            if (itemCount == 0) {
                return
            }
            // getItem returns null for a placeholder, which leaves the row unbound.
            val tag: UserTag = getItem(position) ?: return
            val binding: UserTagItemBinding = holder.binding ?: return
            binding.setUserTag(tag)
            binding.root.setOnClickListener { view -> dispatchTagClick(tag, view) }
            binding.executePendingBindings()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<UserTagItemBinding> {
            return TypedBindingViewHolder(parent.inflate2(DataBindingIds.itemUserTag))
        }

        // Every row shares one view type, the item layout id, except while itemCount is 0.
        override fun getItemViewType(position: Int): Int {
            return if (itemCount == 0) {
                super.getItemViewType(position)
            } else {
                DataBindingIds.itemUserTag
            }
        }

        private fun dispatchTagClick(tag: UserTag, view: View) {
            // The callback is the lambda given in onCreate, which calls returnTag.
            callback.invoke(tag)
        }
    }

    private class NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    companion object {

        /**
         * Callers start this for a result and read the "key_result_extra_user_tag" extra.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChoiceUserTagsActivity::class.java)
        }
    }
}
