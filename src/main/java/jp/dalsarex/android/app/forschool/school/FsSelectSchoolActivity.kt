/*
 * Lets the user pick one of the school organizations they have joined and opens that school's
 * study plan. After setting up the toolbar, onCreate starts a coroutine that asks the view model
 * for the joined organizations. A failure shows an error display that closes the screen when it
 * finishes. A single entry skips the list and forwards straight to the plan screen. Two or more
 * entries fill the recycler view through the inner adapter, whose rows open the chosen plan while
 * leaving this screen on the back stack.
 */
package jp.dalsarex.android.app.forschool.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.common.ui.error.ErrorDisplay
import jp.dalsarex.android.app.common.ui.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.ErrorInfo
import jp.dalsarex.android.app.entity.network.forschool.FsStudyPlanOrganization
import jp.dalsarex.android.app.forschool.plan.FsStudyPlanActivity
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate
import jp.dalsarex.android.app.ui.settings.databinding.CardSingleTextBinding

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class FsSelectSchoolActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<FsSelectSchoolViewModel>

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection has happened during onCreate.
     */
    private val viewModel: FsSelectSchoolViewModel by viewModels { factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.title_activity_for_school_study_select_school)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeButtonEnabled(true)
        }

        // The organization list is loaded in the activity's lifecycle scope. The screen ends in exactly
        // one of three ways: it shows the list, it opens the single plan, or it closes. An empty
        // list is never shown.
        lifecycleScope.launch {
            // Wraps the suspend call so that a thrown exception becomes a failed Result that the
            // code below inspects.
            val result = kotlin.runCatching { viewModel.getJoinedOrganizations() }

            val error = result.exceptionOrNull()
            if (error != null) {
                // The trailing lambda closes the screen once the error display invokes it, and the
                // return below stops the success branch from running.
                ErrorDisplay.show(this@FsSelectSchoolActivity, findViewById<View>(R.id.linear_layout), ErrorInfo(error)) {
                    finish()
                }
                return@launch
            }

            // getOrThrow cannot throw here, because the failure case has already returned.
            val activeOrganizations = result.getOrThrow()

            when {
                activeOrganizations.isEmpty() -> {
                    finish()
                }
                // A single school opens its study plan directly
                activeOrganizations.size == 1 -> {
                    // An entry with a null organization closes the screen instead of opening a
                    // plan.
                    val organization = activeOrganizations[0].organization ?: run { finish(); return@launch }
                    val intent = FsStudyPlanActivity.createIntent(this@FsSelectSchoolActivity, organization)

                    startActivity(intent)

                    // Finishing takes this screen off the back stack, so going back from the plan
                    // does not return to an empty selection screen.
                    finish()
                }
                else -> {
                    findViewById<RecyclerView>(R.id.recycler_view).adapter = OrganizationAdapter(activeOrganizations)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Declared inner so that row clicks can use the enclosing activity as the context for creating
     * and starting the plan intent.
     */
    inner class OrganizationAdapter(
        private val organizations: List<FsStudyPlanOrganization>
    ) : RecyclerView.Adapter<BindingViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = parent.inflate<CardSingleTextBinding>(R.layout.card_single_text_view)
            return BindingViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return organizations.size
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            if (itemCount <= 0) return
            // Rows whose entry has no organization are left unbound.
            val organization = organizations[position].organization ?: return
            val binding = holder.binding
            if (binding != null) {
                // Only the single-text card type gets its text and click handler set, but pending
                // bindings are still executed for any binding.
                if (binding is CardSingleTextBinding) {
                    binding.text = organization.name

                    // Each click builds a new intent for this row's organization and does not
                    // finish the activity, so back returns to the list.
                    binding.gotoTodoRecordsLayout.setOnClickListener {
                        val intent = FsStudyPlanActivity.createIntent(this@FsSelectSchoolActivity, organization)
                        startActivity(intent)
                    }
                }
                // Applies the text change immediately rather than on the next frame, so the row
                // shows its content before it is laid out.
                binding.executePendingBindings()
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FsSelectSchoolActivity::class.java)
        }
    }
}
