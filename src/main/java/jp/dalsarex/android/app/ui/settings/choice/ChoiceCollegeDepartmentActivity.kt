/*
 * Lists the departments of one college, chosen by the number given to createIntent, and returns
 * the user's pick as an activity result. The injected factory builds the view model with that
 * number, and its departments and errors LiveData feed DepartmentAdapter and a Snackbar. A row
 * whose name equals the unselected label works as a clear option: tapping it finishes with
 * RESULT_OK and no data. Any other row finishes with its department under
 * "key_result_extra_college_department".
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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollegeDepartment
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.binding2.ToolbarRecyclerBinding
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.settings.R

class ChoiceCollegeDepartmentActivity : DaggerAppCompatActivity() {

    companion object {

        fun createIntent(context: Context, collegeNumber: Int): Intent {
            val intent = Intent(context, ChoiceCollegeDepartmentActivity::class.java)
            // The college number travels in the "collegeNumber" extra, and it is the value this
            // activity later hands to the view-model factory.
            intent.putExtra("collegeNumber", collegeNumber)
            return intent
        }
    }

    @Inject
    lateinit var factory: ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory

    private val collegeNumber: Int by ActivityExtraDelegate()

    /**
     * The provider factory ignores modelClass and casts the result of
     * factory.create(collegeNumber) to T. It runs when onCreate first reads viewModel, which is
     * after injection and after the launching intent is available.
     */
    private val viewModel: ChoiceCollegeDepartmentViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(collegeNumber) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarRecyclerBinding>(
            this,
            R.layout.activity_recycler
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.choice_college_department_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        val adapter = DepartmentAdapter()
        binding.recyclerView.adapter = adapter
        viewModel.departments.observe(this, Observer { adapter.submitList(it) })

        viewModel.errors.observe(
            this,
            Observer { error -> showErrorSnackbar(binding, error) }
        )
    }

    /**
     * Only the toolbar's home item is handled, as a back press; any other item returns false
     * without reaching the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consume = false
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            consume = true
        }
        return consume
    }

    private fun showErrorSnackbar(binding: ToolbarRecyclerBinding, error: Lazy<FailureStatus>) {
        val errorInfo = error.valueOnce ?: return
        // A non-empty message is shown as is. Otherwise an IOException or TimeoutException picks
        // the network text, and every other case picks the generic error text.
        val message = if (errorInfo.message.isNotEmpty()) {
            errorInfo.message
        } else if (errorInfo.throwable != null) {
            if (errorInfo.throwable is IOException || errorInfo.throwable is TimeoutException) {
                getString(CommonR.string.error_network)
            } else {
                getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { }
            .show()
    }

    inner class DepartmentAdapter :
        ListAdapter<EducationalBackgroundCollegeDepartment, BindingViewHolder>(object :
            DiffUtil.ItemCallback<EducationalBackgroundCollegeDepartment>() {
            override fun areContentsTheSame(
                oldItem: EducationalBackgroundCollegeDepartment,
                newItem: EducationalBackgroundCollegeDepartment
            ) = oldItem == newItem

            /**
             * Departments are matched by departmentNumber, then compared in full with equals to
             * decide whether the row must be rebound.
             */
            override fun areItemsTheSame(
                oldItem: EducationalBackgroundCollegeDepartment,
                newItem: EducationalBackgroundCollegeDepartment
            ) = oldItem.departmentNumber == newItem.departmentNumber
        }) {

        // The label is resolved on first bind and reused for every row, because each item's name
        // is compared against it.
        private val unselectedLabel: String by lazy {
            getString(R.string.unselected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return BindingViewHolder(
                parent.inflate2(R.layout.list_item_simple_text)
            )
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val item = getItem(position)
            holder.binding?.let { binding ->
                if (binding is TextLayoutBinding) {
                    // The clear row is recognised only by its name text, so any item whose name
                    // equals this label is shown and handled as the clear option.
                    if (item.name == unselectedLabel) {
                        // Both text and hint are set in each branch because holders are recycled.
                        // Without the resets, a reused row could keep the other branch's text or
                        // hint.
                        binding.textView.text = ""
                        binding.textView.hint = unselectedLabel
                        binding.root.setOnClickListener { view ->
                            onClearClick(view)
                        }
                    } else {
                        binding.textView.text = item.name
                        binding.textView.hint = ""
                        binding.root.setOnClickListener { view ->
                            onDepartmentClick(item, view)
                        }
                    }
                }
                binding.executePendingBindings()
            }
        }

        /**
         * 未選択の項目のクリックを処理します。
         */
        private fun onClearClick(view: View) {
            // No data intent is set, so the caller receives RESULT_OK with null data. That is how
            // clearing differs from choosing a department.
            setResult(Activity.RESULT_OK)
            finish()
        }

        /**
         * リストの項目のクリックを処理します。
         *
         * @param department 選択した学部・学科
         */
        private fun onDepartmentClick(
            department: EducationalBackgroundCollegeDepartment,
            view: View
        ) {
            // The department object goes back as is under its own key, separate from the college
            // key used by ChoiceCollegeActivity.
            val data = Intent().putExtra("key_result_extra_college_department", department)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
