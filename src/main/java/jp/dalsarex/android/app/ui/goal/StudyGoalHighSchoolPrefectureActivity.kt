/*
 * Shows a fixed list of prefectures so the user can pick one while choosing a high-school study
 * goal, or can submit the high-school goal passed in without picking a prefecture. Tapping a
 * prefecture opens StudyGoalHighSchoolActivity for a result. A successful result is sent straight
 * back to this screen's caller through returnGoals, which also finishes this screen. The pending
 * button submits studyGoalHighSchool directly, and selectMode decides what happens: open a goal
 * screen, return it as a result, or save it through the view model and then navigate. createIntent
 * stores its extras under keys that match the names of the properties read through
 * ActivityExtraDelegate.
 */
package jp.dalsarex.android.app.ui.goal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.TutorialNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.extensions.isResultOk
import jp.dalsarex.android.app.ui.common.extensions.registerActivityResultCallback
import jp.dalsarex.android.app.ui.common.extensions.resolvePrefectureNameRes
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.goal.GoalScreenStep as StudyGoalSelectMode
import jp.dalsarex.android.app.ui.goal.databinding.ListItemStudyGoalPrefectureBinding as PrefectureItemBinding
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalHighSchoolPrefectureBinding as StudyGoalHighSchoolPrefectureBinding
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeoutException

class StudyGoalHighSchoolPrefectureActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var factory: ViewModelFactory<StudyGoalSettingsViewModel>
    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator
    @Inject
    lateinit var homeRouter: AccountNavigator
    @Inject
    lateinit var registrationRouter: TutorialNavigator
    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * These three values come from the extras that createIntent puts under the keys "selectMode",
     * "studyGoalHighSchool" and "selectedStudyGoals".
     */
    private val selectMode: StudyGoalSelectMode by ActivityExtraDelegate()
    private val studyGoalHighSchool: StudyGoal by ActivityExtraDelegate()
    private val selectedStudyGoals: ArrayList<StudyGoal> by ActivityExtraDelegate()
    private val viewModel: StudyGoalSettingsViewModel by viewModels { factory }

    /**
     * Only a result that is OK and carries data is handled. A cancelled child leaves this screen
     * open.
     */
    private val prefectureLauncher = registerActivityResultCallback { result ->
        val intent = result.data
        if (result.isResultOk() && intent != null) {
            // The child's list is read under the same key that returnGoals writes, so results pass
            // back unchanged. Entries that are not StudyGoal are dropped, and a missing extra
            // becomes an empty list, which is still returned with RESULT_OK.
            val goals = ((intent.getSerializableExtra("key_result_extra_study_goals") as? ArrayList<*>)
                ?: emptyList<Any>()).filterIsInstance<StudyGoal>()
            returnGoals(goals)
        }
    }
    /**
     * Lazy, so the dialog is only created once INTRODUCTION mode first submits. The same instance
     * is shown and hidden on each attempt.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).let {
        val binding = DataBindingUtil.setContentView<StudyGoalHighSchoolPrefectureBinding>(
            this,
            R.layout.activity_study_goal_high_school_prefecture
        ).apply {
            lifecycleOwner = this@StudyGoalHighSchoolPrefectureActivity
        }
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            // For example, SETTING and INTRODUCTION fall into the else branch and use the plain
            // high-school title. The two search-style modes use the search title.
            val title = when (selectMode) {
                StudyGoalSelectMode.SEARCH_FRIEND, StudyGoalSelectMode.ACHIEVEMENT -> R.string.study_goal_high_school_search_title
                else -> R.string.study_goal_high_school_title
            }
            setTitle(title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // Each tap forwards the current mode and the already selected goals along with the
        // prefecture id, so the next screen can apply the same rules.
        binding.recyclerView.adapter = PrefectureAdapter {
            val intent = StudyGoalHighSchoolActivity.createIntent(
                this,
                selectMode,
                it.id,
                selectedStudyGoals
            )
            prefectureLauncher.launch(intent)
        }.also {
            // Restoring the scroll position waits until the adapter reports items.
            it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        // In ACHIEVEMENT mode the pending button is hidden. In other modes it is disabled when any
        // selected goal has the same key as studyGoalHighSchool, so the same goal cannot be
        // submitted twice.
        when (selectMode) {
            StudyGoalSelectMode.ACHIEVEMENT -> binding.pendingButton.setVisibleIf(false)
            else -> {
                binding.pendingButton.isEnabled =
                    selectedStudyGoals.firstOrNull { it.key == studyGoalHighSchool.key } == null
            }
        }
        binding.pendingButton.setOnClickListener { onPendingClick(binding, it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * The clicked view is ignored. The binding root is passed instead, so the error Snackbar
     * attaches to the whole layout.
     */
    private fun onPendingClick(binding: StudyGoalHighSchoolPrefectureBinding, view: View) {
        onSubmitClick(binding.root)
    }

    /**
     * SEARCH_FRIEND hands the goal to the search navigator and keeps this screen open. ACHIEVEMENT
     * and SETTING return the goal as a one-item result list.
     */
    private fun onSubmitClick(view: View) = when (selectMode) {
        StudyGoalSelectMode.SEARCH_FRIEND -> userSearchRouter.openGoal(
            this,
            studyGoalHighSchool
        )
        StudyGoalSelectMode.ACHIEVEMENT, StudyGoalSelectMode.SETTING -> {
            returnGoals(listOf(studyGoalHighSchool))
        }
        // The save runs in a coroutine tied to this activity's lifecycle. runCatching turns any
        // thrown error into the onFailure branch below instead of letting it crash the activity.
        StudyGoalSelectMode.INTRODUCTION -> lifecycleScope.launch {
            progressDialog.show()
            runCatching {
                viewModel.saveGoalSetting(studyGoalHighSchool.key)
            }.onSuccess {
                progressDialog.hide()
                when {
                    // The next screen depends on the stored preference value: high-school or ronin
                    // grades go to the tutorial, and every other grade goes to login. The
                    // analytics event is logged and this screen finishes only after that
                    // navigation call.
                    SchoolGrade.isHighSchoolOrRonin(viewModel.preferenceValue) -> registrationRouter.openTutorial(this@StudyGoalHighSchoolPrefectureActivity)
                    else -> homeRouter.openLogin(this@StudyGoalHighSchoolPrefectureActivity)
                }
                analytics.logEvent(getString(R.string.analytics_event_study_goal_set), null)
                finish()
            }.onFailure { t ->
                progressDialog.hide()

                // The message is chosen in order. FailureStatus's own message wins if it is
                // non-empty. Otherwise an IOException or TimeoutException shows the network error,
                // and anything else shows the generic error.
                val status = FailureStatus(t)
                val errorMessage = when {
                    status.message.isNotEmpty() -> status.message
                    status.throwable != null -> {
                        when (status.throwable) {
                            is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                            else -> getString(CommonR.string.error)
                        }
                    }
                    else -> getString(CommonR.string.error)
                }

                Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).apply {
                    // The OK action has no effect of its own. Tapping it just dismisses the
                    // Snackbar.
                    setAction(android.R.string.ok) {
                        // do nothing
                    }
                }.show()
            }
        }
    }

    private fun returnGoals(goals: List<StudyGoal>) {
        // The list is copied into an ArrayList so the extra can be stored as Serializable. The
        // prefecture launcher above reads it back under this key.
        val intent = Intent().putExtra(
            "key_result_extra_study_goals",
            ArrayList(goals)
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * This is the only shown way to build this screen's intent. The selected goals are copied
         * into an ArrayList so they can be stored as a Serializable extra.
         */
        fun createIntent(
            context: Context,
            studyGoalSelectMode: StudyGoalSelectMode,
            studyGoalHighSchool: StudyGoal,
            selectedStudyGoals: List<StudyGoal>
        ) = Intent(context, StudyGoalHighSchoolPrefectureActivity::class.java)
            .putExtra("selectMode", studyGoalSelectMode)
            .putExtra("studyGoalHighSchool", studyGoalHighSchool)
            .putExtra("selectedStudyGoals", ArrayList(selectedStudyGoals))
    }

    private inner class PrefectureAdapter(
        private val onItemClick: (Prefecture) -> Unit
    ) : RecyclerView.Adapter<TypedBindingViewHolder<PrefectureItemBinding>>() {
        /**
         * The prefecture list is loaded once when the adapter is created and never changes
         * afterward.
         */
        private val prefectures = Prefecture.list(false)

        override fun getItemCount(): Int = prefectures.size

        override fun onBindViewHolder(holder: TypedBindingViewHolder<PrefectureItemBinding>, position: Int) {
            // This guard only matters if the prefecture list is empty.
            if (itemCount <= 0) return
            val prefecture = prefectures[position]
            // If the holder's binding is null, the row is left unbound and cannot be tapped.
            holder.binding?.apply {
                prefectureName.text = getString(prefecture.resolvePrefectureNameRes())
                root.setOnClickListener {
                    onItemClick(prefecture)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypedBindingViewHolder<PrefectureItemBinding>(parent.inflate2(R.layout.list_item_study_goal_prefecture))
    }
}
