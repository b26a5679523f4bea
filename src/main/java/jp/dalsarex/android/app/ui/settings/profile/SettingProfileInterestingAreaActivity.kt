/*
 * Shows interest fields as a list of switch rows, and each tap asks the view model to toggle that
 * row's item by position. The view model's LiveData list flows into a ListAdapter, which diffs
 * each new list against the old one and rebinds only the rows that changed. Two more observers
 * react to the view model's error state and save result with dialogs or a snackbar. An error opens
 * an OK dialog that closes the screen. A failed save opens one that leaves it open.
 */
package jp.dalsarex.android.app.ui.settings.profile

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.core.ui.livedata.observeNonNull
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.ActionResult
import jp.dalsarex.android.app.entity.ActionResultStatus
import jp.dalsarex.android.app.entity.InterestField
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.inflate
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.databinding.ActivitySettingProfileInterestingAreaBinding
import jp.dalsarex.android.app.ui.settings.databinding.ListItemInterestingFieldSwitchBinding

class SettingProfileInterestingAreaActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SettingProfileInterestingAreaViewModel>

    private lateinit var binding: ActivitySettingProfileInterestingAreaBinding

    /**
     * Created on first access. It needs viewModelFactory already injected, which
     * DaggerAppCompatActivity does in super.onCreate, so it must not be read earlier.
     */
    private val viewModel: SettingProfileInterestingAreaViewModel by viewModels { viewModelFactory }

    private val adapter by lazy { InterestFieldAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_profile_interesting_area)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.apply {
            setTitle(R.string.title_activity_setting_profile_interesting_area)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.recyclerView.adapter = adapter

        // submitList diffs the new list on a background thread, so rows update shortly after each
        // emission rather than at once.
        viewModel.interestFields.observe(this, Observer { adapter.submitList(it) })
        viewModel.errorState.observeNonNull(this) {
            // Anything other than the idle or loading state is an error
            if (it != ActionResult.idle() && it != ActionResult.loading()) {
                // Passing true makes the dialog's OK button finish the activity.
                showOkDialog(true)
            }
        }
        viewModel.saveResult.observeNonNull(this) {
            if (it.status == ActionResultStatus.SUCCESS) {
                val snackBar = Snackbar.make(binding.root, R.string.cmn_save_done, Snackbar.LENGTH_LONG)
                // A successful save keeps the screen open until the snackbar's OK action is
                // tapped; if the snackbar times out, the activity stays.
                snackBar.setAction(android.R.string.ok) { finish() }
                snackBar.show()
            } else {
                // Passing false only closes the dialog and leaves the activity open.
                showOkDialog(false)
            }
        }
    }

    private fun showOkDialog(finishOnOk: Boolean) {
        // The listener ignores which button and dialog fired it and only checks finishOnOk.
        DialogHelper.show(this, getString(android.R.string.ok), DialogInterface.OnClickListener { _, _ ->
            if (finishOnOk) {
                finish()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts the same as the back button.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rows count as the same item only when the two InterestField objects are equal. Only then
     * does DiffUtil check contents, so a change that breaks equality shows as a removal plus an
     * insertion rather than an in-place update.
     */
    inner class InterestFieldAdapter : ListAdapter<InterestField, BindingViewHolder<ListItemInterestingFieldSwitchBinding>>(object : DiffUtil.ItemCallback<InterestField>() {
        override fun areItemsTheSame(oldItem: InterestField, newItem: InterestField): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: InterestField, newItem: InterestField): Boolean {
            return oldItem.name == newItem.name
        }
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemInterestingFieldSwitchBinding> {
            return BindingViewHolder(parent.inflate(R.layout.list_item_interesting_field_switch))
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ListItemInterestingFieldSwitchBinding>, position: Int) {
            val interestField = getItem(position)
            holder.binding?.let {
                it.interestField = interestField
                // The listener captures this bind's position and item. Each rebind replaces it, so
                // it follows whatever the adapter last bound to this row.
                it.root.setOnClickListener { viewModel.toggleInterestField(position, interestField) }
                // Applies the new variable at once, so a recycled row does not show the previous
                // item for a frame.
                it.executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, because the screen loads everything it needs through its
         * view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingProfileInterestingAreaActivity::class.java)
        }
    }
}
