/*
 * Shows a list of study reports for a user passed in the launching Intent. onCreate sets up the
 * toolbar, whose title includes the user's name, and attaches a GroupAdapter to the recycler. It
 * then subscribes to the view model's reports LiveData and finally hands the user to the view
 * model, and each emitted list is pushed into the adapter by the observer. The view model is
 * created lazily in the activity's own ViewModelStore with the injected factory, so
 * viewModelFactory must already be injected when viewModel is first read.
 */
package jp.dalsarex.android.app.presentation.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.xwray.groupie.GroupAdapter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.model.report.StudyReportType
import jp.dalsarex.android.app.shared.navigation.ActivityNavigator
import jp.dalsarex.android.app.shared.ui.IntentExtraDelegate
import jp.dalsarex.android.app.shared.ui.databinding.RecyclerActivityBinding
import jp.dalsarex.android.app.shared.ui.viewmodel.ViewModelFactory

class StudyReportActivity : DaggerAppCompatActivity() {

    companion object {
        /**
         * Builds the launch intent with the user stored under the "user" extra.
         */
        fun createIntent(context: Context, user: User): Intent =
                Intent(context, StudyReportActivity::class.java).apply {
                    putExtra("user", user)
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<StudyReportViewModel>

    @Inject
    lateinit var navigator: ActivityNavigator

    private val user: User by IntentExtraDelegate()

    /**
     * The factory lambda defers reading the lateinit viewModelFactory until first access, which
     * happens in onCreate after super.onCreate has run.
     */
    private val viewModel: StudyReportViewModel by ViewModelLazy(
            StudyReportViewModel::class,
            ViewModelStoreProvider(this),
            { viewModelFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<RecyclerActivityBinding>(this, R.layout.activity_recycler)
        setSupportActionBar(binding.rootBinding.toolbar)

        supportActionBar?.also {
            it.setTitle(getString(R.string.format_study_log_title, user.name))
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        val adapter = GroupAdapter()
        binding.recyclerView.adapter = adapter
        // Observing is registered before setUser, so a list the view model produces for that user
        // reaches the adapter.
        viewModel.reports.observe(this, ReportListObserver(adapter))

        viewModel.setUser(user)
    }

    /**
     * The toolbar Up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Casts each emitted value to a list of StudyReportItem and unwraps every item's value into
     * the adapter's groups.
     */
    private class ReportListObserver<T>(private val adapter: GroupAdapter<*>) : Observer<T> {

        override fun onChanged(o: T) {
            @Suppress("UNCHECKED_CAST")
            val list = o as List<StudyReportItem>
            // The list is shown only when it starts with the total count entry.
            if (list.isNotEmpty() && list[0].type == StudyReportType.TOTAL_COUNT) {
                // update replaces the adapter's groups, while a list that is skipped above leaves
                // the previous content on screen.
                adapter.update(list.map { it.value })
            }
        }
    }

    /**
     * Hands ViewModelLazy this activity's ViewModelStore, so the view model is scoped to the
     * activity and kept across configuration changes.
     */
    private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }
}
