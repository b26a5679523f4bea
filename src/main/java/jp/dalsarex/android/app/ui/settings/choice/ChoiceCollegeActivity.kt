/*
 * Lets the user pick a college from a list supplied by the injected view model, or type a name and
 * confirm it, and returns the choice to the caller as an activity result. onCreate binds the
 * layout to the view model and observes two LiveData streams: colleges go to CollegeAdapter
 * through submitList, and errors become a Snackbar. Both paths end with RESULT_OK. Tapping a row
 * returns that college under "key_result_extra_college", and the confirm button returns a college
 * built from the search text.
 */
package jp.dalsarex.android.app.ui.settings.choice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundCollege
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.binding2.TextLayoutBinding
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.ChoiceListBinding

class ChoiceCollegeActivity : DaggerAppCompatActivity() {

    companion object {

        /**
         * The intent carries no extras; the choice comes back only through setResult, so it
         * reaches a caller that started this activity for a result.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChoiceCollegeActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChoiceCollegeViewModel>

    /**
     * The view model is created on first access in onCreate, after Dagger has filled
     * viewModelFactory; touching it earlier would read the uninitialized lateinit field.
     */
    private val viewModel: ChoiceCollegeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChoiceListBinding>(
            this,
            R.layout.activity_choice_college
        )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.choice_college_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }

        val adapter = CollegeAdapter()
        binding.choiceList.adapter = adapter
        binding.choiceList.setEmptyString(R.string.choice_college_empty)

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.choiceList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // スクロールを始めたらキーボードを閉じる
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    inputMethodManager.hideSoftInputFromWindow(recyclerView.windowToken, 2)
                }
            }
        })

        binding.confirmButton.setOnClickListener { view -> onConfirmClick(binding, view) }

        viewModel.colleges.observe(this, Observer { adapter.submitList(it) })

        viewModel.errors.observe(
            this,
            Observer { error -> showErrorSnackbar(binding, error) }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consume = false
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            consume = true
        }
        return consume
    }

    private fun onConfirmClick(binding: ChoiceListBinding, view: View) {
        val college = Intent()
        val filterText = binding.searchInput.text
        // Null or empty search text leaves the intent without the extra, so the caller gets
        // RESULT_OK but no college. Any typed text, e.g. "Sample", is returned as a college with
        // number -1 and that name instead of a listed entry.
        if (filterText != null && filterText.isNotEmpty()) {
            college.putExtra(
                "key_result_extra_college",
                EducationalBackgroundCollege(
                    collegeNumber = -1,
                    name = binding.searchInput.text.toString()
                )
            )
        }
        setResult(Activity.RESULT_OK, college)
        finish()
    }

    private fun showErrorSnackbar(binding: ChoiceListBinding, error: Lazy<FailureStatus>) {
        // When valueOnce yields null, nothing is shown.
        val errorInfo = error.valueOnce ?: return
        // The first match wins: a non-empty failure message, then the network text for an
        // IOException or TimeoutException, then the generic text. For example, an empty message
        // with a TimeoutException shows error_network.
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
        // The empty action still adds an OK button, and tapping it dismisses the bar.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { }
            .show()
    }

    inner class CollegeAdapter :
        ListAdapter<EducationalBackgroundCollege, BindingViewHolder>(object :
            DiffUtil.ItemCallback<EducationalBackgroundCollege>() {
            override fun areContentsTheSame(
                oldItem: EducationalBackgroundCollege,
                newItem: EducationalBackgroundCollege
            ) =
                oldItem == newItem

            /**
             * Rows are matched by collegeNumber and then compared with equals, so a changed name
             * under the same number updates that row in place.
             */
            override fun areItemsTheSame(
                oldItem: EducationalBackgroundCollege,
                newItem: EducationalBackgroundCollege
            ) = (
                oldItem.collegeNumber == newItem.collegeNumber
                )
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            return BindingViewHolder(
                parent.inflate2(R.layout.list_item_simple_text)
            )
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val college = getItem(position)
            // Nothing is bound when the holder has no binding. Only a TextLayoutBinding gets the
            // name and listener, but executePendingBindings runs for any binding so the row
            // updates at once.
            holder.binding?.let { binding ->
                if (binding is TextLayoutBinding) {
                    binding.textView.text = college.name
                    binding.root.setOnClickListener { view ->
                        onCollegeClick(college, view)
                    }
                }
                binding.executePendingBindings()
            }
        }

        // The tapped college goes back under the same key the confirm button uses, so the caller
        // reads one key for both paths.
        private fun onCollegeClick(college: EducationalBackgroundCollege, view: View) {
            val data = Intent().putExtra("key_result_extra_college", college)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
