/*
 * Lets the user pick a high school from a list or type a name, then finishes with RESULT_OK and
 * hands the choice back under "key_result_extra_high_school". onCreate binds the layout to
 * ChoiceHighSchoolViewModel and feeds each list from viewModel.highSchools into HighSchoolAdapter.
 * Each error read from viewModel.errors is shown as a snackbar. A tapped row and the button both
 * end the activity: the inner adapter calls the activity's setResult and finish, while the button
 * path wraps the typed text. Dragging the list hides the soft keyboard.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.EducationalBackgroundHighSchool
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.binding2.EducationalBackgroundBinding
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.DataBindingIds
import jp.dalsarex.android.app.ui.settings.ResourceIds
import jp.dalsarex.android.app.ui.settings.binding.ChoiceEditBinding

/**
 * 高校選択画面.
 */
internal class ChoiceHighSchoolActivity : DaggerAppCompatActivity() {
    /**
     * Filled by Dagger during super.onCreate, so viewModel must not be touched before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChoiceHighSchoolViewModel>
    /**
     * Created lazily on first access through the injected factory and kept across configuration
     * changes.
     */
    private val viewModel: ChoiceHighSchoolViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets LiveData read by the layout's binding expressions update the
        // views while the activity is active.
        val binding: ChoiceEditBinding =
            DataBindingUtil.setContentView<ChoiceEditBinding>(this, DataBindingIds.activityChoiceHighSchool).also { binding ->
                binding.setLifecycleOwner(this)
                binding.setChoice(viewModel)
                setSupportActionBar(binding.toolbar)
                supportActionBar?.apply {
                    setTitle(ResourceIds.choiceHighSchoolTitle)
                    // The up arrow is handled in onOptionsItemSelected as a back press.
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
        val highSchoolAdapter: HighSchoolAdapter = HighSchoolAdapter()
        binding.emptyRecyclerView.apply {
            adapter = highSchoolAdapter
            setEmptyString(ResourceIds.emptyHighSchools)

            // Add hide keyboard on scrolling
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The listener is created with this activity's InputMethodManager, which it needs to
            // close the keyboard.
            addOnScrollListener(HideKeyboardOnScrollListener(inputMethodManager))
        }
        // Returns whatever is in inputText, even if the user never picked a row.
        binding.button.setOnClickListener { view ->
            this@ChoiceHighSchoolActivity.returnTypedSchool(binding, view)
        }

        // Each new list is diffed against the current one by the adapter's ItemCallback before
        // rows change.
        viewModel.highSchools.observe(this, highSchoolAdapter::submitList)
        // A null from getValueOnce shows nothing, so only a non-null error reaches showLoadError.
        viewModel.errors.observe(this) { error ->
            error.getValueOnce()?.let {
                showLoadError(binding, it)
            }
        }
    }

    /**
     * Text that is null or empty adds no extra, yet the result is still RESULT_OK, so the caller
     * must check for the extra. Typed text gets number -1.
     */
    private fun returnTypedSchool(binding: ChoiceEditBinding, view: View) {
        val intent: Intent = Intent()

        val inputText: CharSequence? = binding.inputText.text
        if (!inputText.isNullOrEmpty()) {
            val highSchool: EducationalBackgroundHighSchool =
                EducationalBackgroundHighSchool(-1, binding.inputText.text.toString())
            // Same key as returnSchool, so the caller reads typed and listed schools alike.
            intent.putExtra("key_result_extra_high_school", highSchool)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * このAdapterはintentをそのまま返しActivityを閉じます。
     */
    inner class HighSchoolAdapter : ListAdapter<EducationalBackgroundHighSchool, BindingViewHolder>(
        object : DiffUtil.ItemCallback<EducationalBackgroundHighSchool>() {
            override fun areContentsTheSame(
                oldItem: EducationalBackgroundHighSchool,
                newItem: EducationalBackgroundHighSchool
            ): Boolean {
                return oldItem == newItem
            }

            /**
             * Rows match by highSchoolNumber, so an entry with the same number but a new name is
             * redrawn in place rather than removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: EducationalBackgroundHighSchool,
                newItem: EducationalBackgroundHighSchool
            ): Boolean {
                return oldItem.highSchoolNumber == newItem.highSchoolNumber
            }
        }
    ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder {
            val view = parent.inflate2(DataBindingIds.itemHighSchool)
            // Rows carry no view type, so every holder comes from the itemHighSchool layout.
            return BindingViewHolder(view)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            // A holder with no binding is left as it is.
            val binding: ViewDataBinding = holder.binding ?: return
            val highSchool = getItem(position)
            (binding as? EducationalBackgroundBinding)?.let {
                // Only an EducationalBackgroundBinding gets the school and a click listener; the
                // listener captures this position's item.
                it.setEducationalBackground(highSchool)
                it.root.setOnClickListener { view ->
                    returnSchool(highSchool, view)
                }
            }
            // Applies the bindings now, so the row shows its new school before RecyclerView lays
            // it out.
            binding.executePendingBindings()
        }

        // Being an inner class, the adapter can set the outer activity's result and finish it
        // directly.
        private fun returnSchool(highSchool: EducationalBackgroundHighSchool, view: View) {
            val intent: Intent = Intent()
            intent.putExtra("key_result_extra_high_school", highSchool)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Message order: a non-empty error.message wins. Failing that, an IOException or
     * TimeoutException gives error_network. Any other throwable, or none, gives the generic error.
     * For example, an empty message with a TimeoutException shows error_network.
     */
    private fun showLoadError(binding: ChoiceEditBinding, error: FailureStatus) {
        val view: View = binding.root
        var message: String
        if (error.message.isNotEmpty()) {
            message = error.message
        } else if (error.throwable != null) {
            message = if (error.throwable is IOException || error.throwable is TimeoutException) {
                getString(CommonR.string.error_network)
            } else {
                getString(CommonR.string.error)
            }
        } else {
            message = getString(CommonR.string.error)
        }
        val snackBar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        // The empty action only lets the user dismiss the snackbar early.
        snackBar.setAction(android.R.string.ok) { }
        snackBar.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other item returns false, so it is left unhandled here.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    private class HideKeyboardOnScrollListener internal constructor(
        private val inputMethodManager: InputMethodManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Acts only when a drag starts, not while flinging or settling. HIDE_NOT_ALWAYS leaves
            // a keyboard that was shown with SHOW_FORCED open.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                inputMethodManager.hideSoftInputFromWindow(recyclerView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    companion object {

        /**
         * Callers start this for a result and read the "key_result_extra_high_school" extra.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChoiceHighSchoolActivity::class.java)
        }
    }
}
