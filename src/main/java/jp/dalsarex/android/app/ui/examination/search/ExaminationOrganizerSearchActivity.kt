/*
 * Lists examination organizers from the view model in a toolbar screen with a recycler view.
 * Tapping an organizer opens ExaminationSearchActivity for it, and the button opens the feedback
 * screen. Each emitted list is handed to the adapter. An empty list with no college goal raises a
 * dialog that can't be cancelled, and its OK button opens the account page with the view model's
 * preferred examination. Error events show the network error dialog. viewModelFactory and
 * userDetailRouter are lateinit, so both must be set before onCreate first reads viewModel or a
 * dialog button is pressed.
 */
package jp.dalsarex.android.app.ui.examination.search

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer
import jp.dalsarex.android.app.navigation.AccountPageNavigator
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.extensions.showNetworkErrorDialog
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy as Event
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.ExaminationStrings
import jp.dalsarex.android.app.ui.examination.binding.RecyclerToolbarBinding

class ExaminationOrganizerSearchActivity : DaggerAppCompatActivity() {
    lateinit var viewModelFactory: ViewModelFactory<ExaminationOrganizerSearchViewModel>
    lateinit var userDetailRouter: AccountPageNavigator

    /**
     * The factory is read lazily, only on the first access to viewModel, which happens in
     * onCreate.
     */
    private val viewModel: ExaminationOrganizerSearchViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<RecyclerToolbarBinding>(
                this,
                ExaminationLayouts.activity_examination_organizer_search
            )
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh; without it,
        // bound views would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(ExaminationStrings.examination_organizer_search_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The callback receives the tapped organizer and passes it whole into the next screen's
        // intent.
        val adapter = OrganizerAdapter {
            val intent = ExaminationSearchActivity.createIntent(this, it)
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter

        binding.button.setOnClickListener(::onFeedbackClicked)

        // A null list is treated as empty, so it can also trigger the no-result dialog.
        viewModel.organizers.observe(this) { organizers ->
            adapter.updateOrganizers(organizers.orEmpty())
        }
        viewModel.error.observe(this, ::handleError)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun handleError(event: Event<Throwable>) {
        // When valueOnce yields null, the method returns without showing a dialog.
        event.valueOnce ?: return
        showNetworkErrorDialog()
    }

    private fun showNoResultDialog() {
        // Because the dialog can't be cancelled, OK is the only way out, and it always leads to
        // the account page.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(ExaminationStrings.examination_organizer_search_no_result))
            .setPositiveButton(
                android.R.string.ok,
                ::onNoResultConfirmed
            )
            .setCancelable(false)
            .show()
    }

    /**
     * Both parameters are unused; they exist so the method matches the dialog click listener
     * signature.
     */
    private fun onNoResultConfirmed(dialog: DialogInterface, button: Int) {
        userDetailRouter.openAccount(this, viewModel.preferredExamination)
    }

    private fun onFeedbackClicked(view: View) {
        startActivity(ExaminationFeedbackActivity.createIntent(this))
    }

    // With no organizers and no college goal set, the user is sent to edit the account.
    private fun ExaminationOrganizerSearchActivity.OrganizerAdapter.updateOrganizers(
        organizers: List<ExaminationOrganizer>
    ) {
        submitList(organizers)
        // This runs on each emission, so two empty lists in a row with no goal show two dialogs;
        // an empty list with a goal just shows an empty screen.
        if (organizers.isEmpty() && !viewModel.hasCollegeGoal) {
            showNoResultDialog()
        }
    }

    /**
     * ListAdapter diffs each submitted list against the previous one, so rows update without a
     * full redraw.
     */
    private class OrganizerAdapter(private val onItemClick: (ExaminationOrganizer) -> Unit) :
        ListAdapter<ExaminationOrganizer, TypedBindingViewHolder<TextLayoutBinding>>(
            object : DiffUtil.ItemCallback<ExaminationOrganizer>() {
                override fun areItemsTheSame(
                    oldItem: ExaminationOrganizer,
                    newItem: ExaminationOrganizer
                ): Boolean {
                    // Two rows count as the same item only when the organizers are equal; only
                    // then is keyName compared to decide whether their contents changed.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: ExaminationOrganizer,
                    newItem: ExaminationOrganizer
                ): Boolean {
                    return oldItem.keyName == newItem.keyName
                }
            }
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<TextLayoutBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_text))
        }

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<TextLayoutBinding>,
            position: Int
        ) {
            // With no binding on the holder, the row is left as it is.
            val binding = holder.binding ?: return
            val item = getItem(position)
            binding.textView.text = item.name
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener { onClick(item, it) }
            binding.executePendingBindings()
        }

        private fun onClick(organizer: ExaminationOrganizer, view: View) {
            onItemClick(organizer)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ExaminationOrganizerSearchActivity::class.java)
        }
    }
}
