/*
 * Shows a list of colleges as study goals and acts on the user's pick according to the screen step
 * given when the screen is opened. createIntent puts that step and the already-selected goals into
 * the intent; both values feed the view model factory and decide what selectCollege does with a
 * tapped item. A pick may be saved before moving on to the tutorial or login, returned to the
 * caller as a result, or opened in the friend-search flow. The view model's displayItems,
 * questionText and errorEvent drive the list, the toolbar title and the error snackbars.
 */
package jp.dalsarex.android.app.ui.goal

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.navigation.AccountNavigator
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator
import jp.dalsarex.android.app.navigation.TutorialNavigator
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.goal.databinding.ActivityStudyGoalCollegeBinding
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class StudyGoalCollegeActivity : dagger.android.support.DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: StudyGoalCollegeViewModel.StudyGoalCollegeViewModelFactory

    @Inject
    lateinit var homeRouter: AccountNavigator

    @Inject
    lateinit var registrationRouter: TutorialNavigator

    @Inject
    lateinit var userSearchRouter: LearningMaterialNavigator

    @Inject
    lateinit var analytics: FirebaseAnalytics

    private val selectModeState = ActivityExtraDelegate<GoalScreenStep>()
    private val selectedStudyGoalsState = ActivityExtraDelegate<List<StudyGoal>>()

    private val selectMode by selectModeState
    private val selectedStudyGoals by selectedStudyGoalsState

    /**
     * The factory ignores modelClass and always builds StudyGoalCollegeViewModel, so the cast is
     * unchecked. The view model is first reached in onCreate after super.onCreate, when the
     * injected factory and the screen step can be read. numberVisible is false only for the
     * ACHIEVEMENT step.
     */
    private val viewModel by viewModels<StudyGoalCollegeViewModel> {
        @Suppress("UNCHECKED_CAST")
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    numberVisible = selectMode != GoalScreenStep.ACHIEVEMENT,
                    selectedStudyGoals = selectedStudyGoals.map { it.key },
                ) as T
            }
        }
    }

    /**
     * Lazy, so the dialog is created only when a selection is first saved. It is hidden rather
     * than dismissed, so the same instance can be shown again after a failed save.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityStudyGoalCollegeBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_study_goal_college)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.study_goal_registration_screen_subject)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        val adapter = com.xwray.groupie.GroupieAdapter().apply {
            // Only the two college item types carry a StudyGoal. A tap on any other item is
            // ignored.
            setOnItemClickListener { item, _ ->
                val studyGoal = when (item) {
                    is StudyGoalPopularCollegeItem -> item.studyGoal
                    is StudyGoalFilterCollegeItem -> item.studyGoal
                    else -> return@setOnItemClickListener
                }
                selectCollege(studyGoal, binding.root)
            }
            // Items arrive later from displayItems, so any restored scroll position is held back
            // until the adapter is no longer empty.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = adapter

        viewModel.displayItems.observe(this) { items ->
            adapter.clear()
            adapter.addAll(items)
        }
        viewModel.questionText.observe(this) { questionText ->
            if (selectMode in listOf(GoalScreenStep.INTRODUCTION, GoalScreenStep.SETTING)) {
                supportActionBar?.title = questionText
            }
        }
        viewModel.errorEvent.observe(this) {
            // A null valueOnce ends the handler without showing a snackbar.
            val status: FailureStatus = it.valueOnce ?: return@observe
            val snackbar = Snackbar.make(
                binding.root,
                errorMessage(status),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(android.R.string.ok) {}
            snackbar.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * A non-empty message always wins. Otherwise IOException or TimeoutException gives the network
     * text, and anything else gives the generic text. For example, an empty message with a
     * SocketTimeoutException, which is an IOException, shows error_network.
     */
    private fun errorMessage(status: FailureStatus): String =
        if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                else -> getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }

    private fun returnStudyGoals(studyGoals: List<StudyGoal>) {
        // The list is copied into an ArrayList so putExtra accepts it. The caller gets RESULT_OK
        // and this screen closes.
        val intent = Intent()
            .putExtra("key_result_extra_study_goals", ArrayList(studyGoals))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun selectCollege(
        studyGoal: StudyGoal,
        rootView: View,
    ) {
        when (selectMode) {
            // The save runs in a coroutine tied to this activity's lifecycle. On success,
            // sortOrder picks the tutorial or the login screen, then an analytics event is logged
            // and the screen closes. On failure, the screen stays open so the user can pick again.
            GoalScreenStep.INTRODUCTION -> lifecycleScope.launch {
                progressDialog.show()
                runCatching {
                    viewModel.saveSelection(studyGoalKey = studyGoal.key)
                }.fold(
                    onSuccess = {
                        progressDialog.hide()
                        if (SchoolGrade.isHighSchoolOrRonin(viewModel.sortOrder)) {
                            registrationRouter.openTutorial(this@StudyGoalCollegeActivity)
                        } else {
                            homeRouter.openLogin(this@StudyGoalCollegeActivity)
                        }
                        analytics.logEvent(getString(R.string.study_goal_college_main_subject_select), null)
                        finish()
                    },
                    onFailure = { throwable ->
                        progressDialog.hide()
                        val snackbar = Snackbar.make(
                            rootView,
                            errorMessage(FailureStatus(throwable)),
                            Snackbar.LENGTH_LONG
                        )
                        snackbar.setAction(android.R.string.ok) {}
                        snackbar.show()
                    }
                )
            }
            // Both steps hand back the picked goal as a one-element list without saving it here.
            GoalScreenStep.SETTING,
            GoalScreenStep.ACHIEVEMENT -> {
                returnStudyGoals(listOf(studyGoal))
            }
            GoalScreenStep.SEARCH_FRIEND -> {
                // The next screen is opened without finishing this one, so back returns to the
                // list.
                userSearchRouter.openGoal(this, studyGoal)
            }
        }
    }

    companion object {

        /**
         * Builds the intent that opens this screen, carrying the step and a copy of the selected
         * goals as an ArrayList under the keys "selectMode" and "selectedStudyGoals".
         */
        fun createIntent(
            context: Context,
            studyGoalSelectMode: GoalScreenStep,
            selectedStudyGoals: List<StudyGoal>,
        ): Intent = Intent(context, StudyGoalCollegeActivity::class.java).apply {
            putExtra("selectMode", studyGoalSelectMode)
            putExtra("selectedStudyGoals", ArrayList(selectedStudyGoals))
        }
    }
}
