/*
 * Shows the user's tags in a list, adds tags picked in ChoiceUserTagsActivity and removes tags
 * after a confirmation dialog. Every change goes through SettingProfileUserTagViewModel: addTag
 * and removeTag update it, and its userTagsLiveData is fed back into UserTagAdapter with
 * submitList, so the activity never edits the list itself. The layout is bound to the view model
 * under the name profile. A successful saveResult closes the screen, a failed one shows an error
 * dialog, and errorEvent shows the network error dialog.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.LoadState
import jp.dalsarex.android.app.entity.network.UserTag
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.choice.ChoiceUserTagsActivity
import jp.dalsarex.android.app.ui.settings.binding.ProfileListBinding
import jp.dalsarex.android.app.ui.settings.binding.UserTagBinding

class SettingProfileUserTagActivity : DaggerAppCompatActivity() {

    private val viewModel by viewModels<SettingProfileUserTagViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileUserTagViewModel>

    private val tagSelectLauncher =
        registerActivityResultCallback { result ->
            if (!result.isResultOk()) return@registerActivityResultCallback
            // Unlike the school screen, a missing or differently typed extra returns early here,
            // so nothing reaches addTag.
            val tag = result.data?.getSerializableExtra(
                "key_result_extra_user_tag"
            ) as? UserTag ?: return@registerActivityResultCallback

            viewModel.addTag(tag)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ProfileListBinding>(
            this, R.layout.activity_setting_profile_user_tag
        )
        binding.lifecycleOwner = this
        binding.profile = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_setting_profile_user_tag)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Each delete asks for confirmation first, and the dialog names the tag. A tag with no
        // name shows an empty name through getTagNameOrEmpty().
        val adapter =
            UserTagAdapter { tag ->
                MaterialAlertDialogBuilder(this)
                    .setMessage(
                        this.getString(
                            R.string.confirm_delete_user_tag,
                            tag.getTagNameOrEmpty()
                        )
                    )
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.removeTag(tag)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

        binding.recyclerView.adapter = adapter
        // backButton starts the tag chooser, and each pick comes back as one tag through
        // tagSelectLauncher.
        binding.backButton.setOnClickListener { openTagChoice() }

        // submitList diffs the incoming list against the shown one using the callback below. Each
        // change must therefore arrive as a new list instance, because ListAdapter ignores a
        // resubmitted identical list.
        viewModel.userTagsLiveData.observe(this, adapter::submitList)

        viewModel.errorEvent.observe(this) {
            // A null valueOnce shows nothing, so only an event that still yields a value opens the
            // dialog.
            if (it.valueOnce == null) return@observe
            showNetworkErrorDialog()
        }

        viewModel.saveResult.observe(this) {
            val value = it.valueOnce ?: return@observe
            if (value.status == LoadState.SUCCESS) {
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish()
            } else {
                MaterialAlertDialogBuilder(this)
                    .setMessage(jp.dalsarex.android.app.ui.common.R.string.error_message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun openTagChoice() {
        tagSelectLauncher.launch(ChoiceUserTagsActivity.createIntent(this))
    }

    private class UserTagAdapter(private val onDeleteClick: (UserTag) -> Unit) :
        ListAdapter<UserTag, TypedBindingViewHolder<UserTagBinding>>(
            object :
                DiffUtil.ItemCallback<UserTag>() {
                /**
                 * Two tags have the same contents only when they are fully equal.
                 */
                override fun areContentsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
                    return oldItem == newItem
                }

                /**
                 * Tags with equal getTagNameOrEmpty() count as the same item even if other fields
                 * differ. A null name and an empty name also match, since both read as empty.
                 */
                override fun areItemsTheSame(oldItem: UserTag, newItem: UserTag): Boolean {
                    return oldItem.getTagNameOrEmpty() == newItem.getTagNameOrEmpty()
                }
            }
        ) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<UserTagBinding>, position: Int) {
            // If holder.binding is null, the row is left unbound. The click listener is reset on
            // every bind so that it captures the item now at this position, since recycled holders
            // are reused for other rows.
            holder.binding?.also { binding ->
                val item = getItem(position)

                binding.setUserTag(item)
                binding.icon.setOnClickListener { onDeleteClick(item) }
                // Applies setUserTag at once instead of on the next frame, so the row shows the
                // new tag before it is laid out.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<UserTagBinding> {
            val binding =
                parent.inflate2(
                    R.layout.list_item_setting_profile_user_tag, false
                )
            return TypedBindingViewHolder(binding)
        }
    }

    companion object {
        /**
         * 表示用のインテントを取得します。
         *
         * @param context コンテキスト
         * @return 作成したインテント
         */
        fun createIntent(context: Context) =
            Intent(context, SettingProfileUserTagActivity::class.java)
    }
}
