/*
 * Lets the user set up a study challenge by choosing a unit (time or a study unit) and a target,
 * confirming it and saving it. Tapping the summary opens the unit picker, tapping the root layout
 * opens a picker that fits the unit, and the picker callbacks write the result back into the view
 * model. Submitting shows a confirmation dialog, then onSettingOk saves in a coroutine, logs an
 * analytics event and opens the share dialog, whose dismissal finishes the activity. The view
 * model starts from last week's unit and amount, passed as optional extras through newIntent.
 */
package jp.dalsarex.android.app.ui.challenge

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerAppCompatActivity
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.navigation.CategoryNavigator
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.format.date.toMinutes
import jp.dalsarex.android.app.format.TextUtils
import jp.dalsarex.android.app.ui.challenge.binding.ChallengeDetailBinding as ActivityStudyChallengeInputBinding
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.common.R as CommonR
import jp.dalsarex.android.app.ui.common.timepicker.AmountInputFragment
import jp.dalsarex.android.app.ui.common.timepicker.TimePickerFragment
import jp.dalsarex.android.app.ui.common.util.StudyUnitProvider
import jp.dalsarex.android.app.ui.common.util.UserAnalytics
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StudyChallengeInputActivity : DaggerAppCompatActivity(),
    TimePickerFragment.TimeSetListener,
    AmountInputFragment.AmountListener,
    StudyChallengeShareStartDialog.ShareStartListener {

    @Inject
    lateinit var userSettings: CategoryNavigator

    @Inject
    lateinit var factory: StudyChallengeInputViewModel.Factory

    @Inject
    lateinit var analytics: FirebaseAnalytics

    /**
     * Both extras are optional, so they are null when the intent carries no value.
     */
    private val lastWeekUnit by ActivityOptionalExtraDelegate<String>()
    private val lastWeekAmount by ActivityOptionalExtraDelegate<Int>()

    /**
     * The factory is read lazily, on first access from onCreate, which comes after super.onCreate
     * has done the Dagger injection that sets `factory`.
     */
    private val viewModel by viewModels<StudyChallengeInputViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Missing extras become an empty unit and a zero amount before they reach the
                // factory.
                return factory.create(lastWeekUnit ?: "", lastWeekAmount ?: 0) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityStudyChallengeInputBinding>(
            this,
            R.layout.activity_study_challenge_input
        ).apply {
            setViewModel(this@StudyChallengeInputActivity.viewModel)
            lifecycleOwner = this@StudyChallengeInputActivity
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_study_challenge_input)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }

        // The summary opens the unit choice, the root layout opens target editing, and the submit
        // button opens the confirmation dialog.
        binding.apply {
            summaryLayout.setOnClickListener { showUnitPicker(it) }
            rootLayout.setOnClickListener { showAmountDialog(it) }
            submitButton.setOnClickListener { showCommentDialog(binding, this@StudyChallengeInputActivity, it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // The time label comes first, followed by the study unit names
    private fun showUnitPicker(view: View) {
        val studyUnits = StudyUnitProvider.loadStudyUnits(resources)
        val units = (listOf(viewModel.timeLabel) + studyUnits.map { it.unitName }).toTypedArray()
        // If the current unit matches no entry, for example because it is null, index 0 is
        // preselected, which is the time label.
        val checkedItem = units.indexOfFirst { it == viewModel.unitValue.value }.let { if (it == -1) 0 else it }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.challenge_unit)
            .setSingleChoiceItems(units, checkedItem) { di, i ->
                val value = units[i]
                // The target is reset only when the unit really changes: 25200 seconds (7 hours)
                // for time, 50 for any other unit. Choosing the same unit again keeps the target
                // the user already set.
                if (viewModel.unitValue.value != value) {
                    viewModel.targetValue.value = if (value == viewModel.timeLabel) 25200 else 50
                }
                viewModel.unitValue.value = value
                di.dismiss()
            }
            .show()
    }

    private fun showAmountDialog(view: View) {
        val unitValue = viewModel.unitValue.value
        // No picker opens until a unit has been chosen.
        if (unitValue.isNullOrEmpty()) return

        val targetValue = viewModel.targetValue.value ?: return

        // For time the target is stored in seconds and split into hours and minutes for the
        // picker, so 25200 gives 7:00 and 5400 gives 1:30.
        val builder = if (unitValue == viewModel.timeLabel) {
            val hour = targetValue / (60 * 60)
            val minute = targetValue % (60 * 60) / 60
            TimePickerFragment.newInstance(
                hour,
                minute,
                message = getString(R.string.error_too_short_target_value),
                maxHour = 167,
                minMinute = 30
            ) to "DurationPickerDialogFragment"
        } else {
            // For other units the target is edited as a plain integer in that unit.
            AmountInputFragment.newInstance(targetValue, unitValue) to "AmountDialogFragment"
        }

        // The fragment and its tag are chosen together, so each picker kind is shown under its own
        // tag.
        val (dialog, tag) = builder
        dialog.show(supportFragmentManager, tag)
    }

    override fun onAmountSelected(amount: Int) {
        viewModel.targetValue.value = amount
    }

    override fun onTimeSet(hour: Int, minute: Int) {
        // Converts the picker result back to seconds, so 1 hour 30 minutes becomes 5400.
        viewModel.targetValue.value = (hour * 60 * 60) + (minute * 60)
    }

    private fun showCommentDialog(binding: ActivityStudyChallengeInputBinding, activity: StudyChallengeInputActivity, view: View) {
        // The confirmation text comes from the bound label view, and an empty label makes the
        // submit tap do nothing.
        val cc = binding.labelView.text.toString()
        if (cc.isEmpty()) return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.challenge_confirm_cc)
            .setMessage(activity.getString(R.string.challenge_message_cc, cc))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onSettingOk(binding.root)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * `view` is only used to anchor the error snackbar. The save runs in lifecycleScope, so it is
     * cancelled with the activity, and runCatching sends any thrown error to onFailure.
     */
    private fun onSettingOk(view: View) {
        lifecycleScope.launch {
            runCatching {
                viewModel.save()
            }.onSuccess { id ->
                val amount = viewModel.targetValue.value!!
                val unitValue = viewModel.unitValue.value
                // A time challenge logs its amount through toMinutes as the duration and 0 as the
                // cumulative value, while any other unit logs 0 duration and the raw amount. The
                // comment flag is true when the title is non-empty.
                val isIndefiniteDuration = unitValue == viewModel.timeLabel
                analytics.logEvent(
                    getString(R.string.eventid_submit_challenge),
                    bundleOf(
                        getString(R.string.param_duration) to
                            if (!isIndefiniteDuration) 0L
                            else toMinutes(amount.toLong()),
                        getString(R.string.param_cumulative) to
                            if (isIndefiniteDuration) 0L
                            else amount.toLong(),
                        getString(R.string.param_unit) to with(UserAnalytics) { unitValue.nonEmptyOrPlaceholder() },
                        getString(R.string.fa_param_key_study_challenge_with_comment) to
                            !viewModel.title.value.isNullOrEmpty()
                    )
                )
                // The unit is passed only for non-time challenges and is null for time. Dismissing
                // this dialog calls onDismissed, which closes the screen.
                StudyChallengeShareStartDialog
                    .newInstance(id, amount, unitValue.takeUnless { isIndefiniteDuration })
                    .show(supportFragmentManager, "StudyChallengeShareStartDialog")
            }.onFailure { t ->
                if (t is HttpException && t.code() == 409) {
                    MaterialAlertDialogBuilder(this@StudyChallengeInputActivity)
                        .setMessage(R.string.challenge_not_started_this_week_error)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                } else {
                    FailureStatus(t).let { status ->
                        val message = when {
                            // A non-empty status message comes first. Otherwise IO and timeout
                            // errors show the network error and every other failure shows the
                            // generic error.
                            status.message.isNotEmpty() -> status.message
                            status.throwable != null ->
                                when (status.throwable) {
                                    is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                                    else -> getString(CommonR.string.error)
                                }
                            else -> getString(CommonR.string.error)
                        }
                        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                            .setAction(android.R.string.ok) {}
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Called when the share dialog is dismissed, so saving and then dismissing the dialog closes
     * this screen.
     */
    override fun onDismissed(di: DialogInterface?) {
        finish()
    }

    companion object IntentFactory {

        fun newIntent(
            context: Context,
            lastWeekAmount: Int? = null,
            lastWeekUnit: String? = null
        ): Intent = Intent(context, StudyChallengeInputActivity::class.java).apply {
            // Both extras are written even when null, so the caller can leave them out.
            putExtra("lastWeekAmount", lastWeekAmount)
            putExtra("lastWeekUnit", lastWeekUnit)
        }
    }
}
