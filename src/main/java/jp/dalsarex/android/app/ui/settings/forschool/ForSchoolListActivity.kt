/*
 * Shows the list of organizations in a RecyclerView using a shared toolbar-plus-recycler layout.
 * ForSchoolListViewModel provides two streams: organizations, which goes straight to
 * OrganizationListAdapter, and loadState, whose failures become a snackbar. The up arrow behaves
 * like back, and createIntent is how ForSchoolCodeRegistrationActivity opens this screen.
 */
package jp.dalsarex.android.app.ui.settings.forschool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.binding2.ToolbarRecyclerBinding
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.settings.R
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

/**
 * 機関一覧画面
 */
internal class ForSchoolListActivity : DaggerAppCompatActivity() {

    @Inject
    public lateinit var factory: ViewModelFactory<ForSchoolListViewModel>

    private val viewModel: ForSchoolListViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is generic and shared, so the title and the empty-list text are set in code
        // below.
        val binding: ToolbarRecyclerBinding = DataBindingUtil.setContentView(this, R.layout.activity_recycler)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(R.string.forschool_list_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val adapter = OrganizationListAdapter()
        binding.recyclerView.adapter = adapter
        // This text is shown by the recycler view when the list has no items.
        binding.recyclerView.setEmptyString(R.string.forschool_list_empty)

        // Each new list is handed to ListAdapter.submitList, which compares it with the previous
        // one using the adapter's DiffUtil callback.
        viewModel.organizations.observe(this, adapter::submitList)
        viewModel.loadState.observe(this) { showLoadResult(this, binding, it) }
    }

    private fun showLoadResult(activity: ForSchoolListActivity, binding: ToolbarRecyclerBinding, event: Lazy<FailureStatus>) {
        // A null from valueOnce means there is no failure to report.
        val failure = event.valueOnce ?: return
        val view = binding.root
        // Uses the same fallback order as the registration screen: a non-empty message first, then
        // network text for IOException or TimeoutException, then the generic error.
        val message = if (failure.message.isNotEmpty()) {
            failure.message
        } else if (failure.throwable != null) {
            when (failure.throwable) {
                is IOException, is TimeoutException -> activity.getString(CommonR.string.error_network)
                else -> activity.getString(CommonR.string.error)
            }
        } else {
            activity.getString(CommonR.string.error)
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            setAction(android.R.string.ok) { }
        }.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ForSchoolListActivity::class.java)
    }
}
