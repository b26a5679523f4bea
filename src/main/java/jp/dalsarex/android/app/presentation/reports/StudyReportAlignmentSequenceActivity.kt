/*
 * Shows the home sections as a draggable list so the user can reorder them, and stores the new
 * order when the user finishes. The view model holds the working order. Each drag step in the
 * ItemTouchHelper callback calls moveItem, and the resulting LiveData update is submitted to the
 * ListAdapter, which redraws the rows. The setting button saves the order through the view model
 * and closes the screen, while the home action goes back without saving.
 */
package jp.dalsarex.android.app.presentation.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.databinding.ActivityStudyReportAlignmentSequenceBinding
import jp.dalsarex.android.app.feed.HomeSection
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.report.j.sectionTitleRes
import kotlinx.coroutines.runBlocking

class StudyReportAlignmentSequenceActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * The intent carries no extras; the screen reads all its data from the view model.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, StudyReportAlignmentSequenceActivity::class.java)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory<StudyReportAlignmentViewModel>

    /**
     * The view model is built by the injected factory, so factory must already be set when
     * viewModel is first read after super.onCreate.
     */
    private val viewModel by viewModels<StudyReportAlignmentViewModel> { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityStudyReportAlignmentSequenceBinding.inflate(layoutInflater).apply {
            setContentView(root)
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setTitle(R.string.title_activity_setting_study_report_alignment_sequence)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
        val adapter = SequenceAdapter()
        binding.recyclerView.adapter = adapter
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // getMovementFlags sets the swipe flags to zero, so this callback has nothing to
            // handle.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // This runs for each step of a drag, with the two adapter positions. Returning
                // true lets ItemTouchHelper keep moving the dragged view.
                viewModel.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }
        }).attachToRecyclerView(binding.recyclerView)
        binding.settingButton.setOnClickListener(::onFinishClicked)
        // Each moveItem posts a new list, and submitList diffs it against the current one to move
        // the rows.
        viewModel.itemsLiveData.observe(this, adapter::submitList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // This goes back without calling saveOrder, so any reordering done on this screen
                // is not stored.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onFinishClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Blocks until saveOrder returns, so the order is stored before finish closes the
        // activity.
        runBlocking {
            viewModel.saveOrder()
        }
        finish()
    }

    private class SequenceAdapter : ListAdapter<HomeSection, TypedBindingViewHolder<TextLayoutBinding>>(
        object : DiffUtil.ItemCallback<HomeSection>() {
            override fun areItemsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
                // Rows match by reference and count as unchanged when their names are equal, so a
                // reorder shows up as moves rather than rebinds.
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: HomeSection, newItem: HomeSection): Boolean {
                return oldItem.name == newItem.name
            }
        }
    ) {
        override fun onBindViewHolder(holder: TypedBindingViewHolder<TextLayoutBinding>, position: Int) {
            // The holder's binding is nullable; when it is null the row is left unbound.
            holder.binding?.let { binding ->
                getItem(position).also { section ->
                    binding.textView.setText(section.sectionTitleRes())
                }
                // Applies the new text immediately instead of at the next frame, so the row
                // content stays in step with the diff.
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedBindingViewHolder<TextLayoutBinding> {
            return TypedBindingViewHolder(parent.inflate2(R.layout.list_item_simple_text))
        }
    }
}
