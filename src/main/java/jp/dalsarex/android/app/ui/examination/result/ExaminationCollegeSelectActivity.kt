/*
 * Shows a list of colleges from the view model and, when a row is tapped, remembers that college
 * and opens the department selection screen for its id with request code 1000. When that screen
 * comes back with RESULT_OK and data, this activity returns both the remembered college and the
 * chosen department to its own caller and finishes. The remembered college is kept in the instance
 * state bundle so it survives if the activity is recreated while the department screen is open.
 * Errors published by the view model are shown over the root view.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.core.ui.databinding.ListItemSimpleTextBinding
import jp.dalsarex.android.app.core.ui.util.ErrorDisplay
import jp.dalsarex.android.app.core.ui.util.LiveDataObserver
import jp.dalsarex.android.app.core.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.network.College
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.databinding.ActivityExaminationCollegeSelectBinding

class ExaminationCollegeSelectActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * Carries no extras. The caller only receives the college and department if it starts this
         * activity for a result.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ExaminationCollegeSelectActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UnitViewModel>

    /**
     * Built lazily with the injected factory. It is first read in onCreate after super.onCreate,
     * so viewModelFactory is set by then.
     */
    private val viewModel by viewModels<UnitViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding = DataBindingUtil.setContentView<ActivityExaminationCollegeSelectBinding>(
            this,
            R.layout.activity_examination_college_select
        )
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not update.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        setSupportActionBar(dataBinding.appBar.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_examination_college_select)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val adapter = CollegeAdapter(onCollegeClick = {
            openDepartmentSelect(it)
        })
        dataBinding.recyclerView.adapter = adapter
        // Each list the view model emits is diffed against the shown one by the adapter's item
        // callback.
        viewModel.colleges.observe(this, adapter::submitList)

        LiveDataObserver.observe(viewModel.errors, this) { error ->
            ErrorDisplay.show(this, dataBinding.root, error)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                // The up arrow behaves like back. No result is set, so the caller gets the default
                // canceled result.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the department selection screen
            1000 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val result = Intent()
                // This extra is a precondition: the unchecked cast throws if it is absent or of
                // another type.
                val department =
                    data.getSerializableExtra("key_result_extra_college_department") as CollegeDepartment
                result.putExtra(
                    "key_result_extra_college",
                    selectedCollege
                )
                result.putExtra(
                    "key_result_extra_college_department",
                    department
                )
                setResult(Activity.RESULT_OK, result)
                // setResult comes first so the result is what gets delivered when the activity
                // finishes.
                finish()
            }
        }
    }

    /**
     * Written just before the department screen starts and read when its result arrives. It
     * bridges that gap, which is why it is also saved and restored.
     */
    private var selectedCollege: College? = null

    private fun openDepartmentSelect(college: College) {
        selectedCollege = college
        startActivityForResult(
            ExaminationCollegeDepartmentSelectActivity.newIntent(
                this,
                college.id
            ), 1000
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The safe cast turns a missing or mismatched entry into null instead of throwing.
        selectedCollege =
            savedInstanceState.getSerializable("key_selected_college") as? College
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("key_selected_college", selectedCollege)
    }

    private inner class CollegeAdapter(private val onCollegeClick: (College) -> Unit) :
        ListAdapter<College, BindingViewHolder>(
            object : DiffUtil.ItemCallback<College>() {
                override fun areItemsTheSame(oldItem: College, newItem: College): Boolean {
                    // Identity is the id, so a college whose other fields change keeps its row and
                    // is rebound rather than removed and reinserted.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: College,
                    newItem: College
                ): Boolean {
                    // Uses College's equals: the same id with unequal contents triggers a rebind
                    // of that row.
                    return oldItem == newItem
                }
            }
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder {
            return BindingViewHolder(parent.inflate(R.layout.list_item_simple_text))
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val college = getItem(position)
            val binding = holder.binding
            if (binding != null) {
                // Only this binding type gets text and a click handler; any other binding is just
                // flushed.
                if (binding is ListItemSimpleTextBinding) {
                    binding.text.text = college.name
                    // The listener captures the item from this bind, so a rebind after a list
                    // change replaces it with the current item.
                    binding.root.setOnClickListener { onCollegeClick(college) }
                }
                // Applies the pending binding now rather than on the next frame, so a reused row
                // never shows stale text.
                binding.executePendingBindings()
            }
        }
    }
}
