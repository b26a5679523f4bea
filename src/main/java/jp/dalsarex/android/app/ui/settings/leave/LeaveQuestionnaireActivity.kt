/*
 * Collects a leave reason from a spinner and free text from an input field, then starts
 * LeaveActivity with them. The spinner is filled from QuestionnaireReason labels in declaration
 * order. The submit handler maps the chosen position back through values() by index, so both sides
 * rely on that same order. This screen stays on the back stack after submit, so Back from
 * LeaveActivity returns here.
 */
package jp.dalsarex.android.app.ui.settings.leave

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.ui.settings.R
import jp.dalsarex.android.app.ui.settings.binding.SettingsEditBinding

class LeaveQuestionnaireActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, LeaveQuestionnaireActivity::class.java)
    }

    private lateinit var binding: SettingsEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<SettingsEditBinding>(
            this, R.layout.activity_leave_questionnaire
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.settings_leave_questionnaire_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Labels come from values() in declaration order, so position 4 shows the QUESTIONNAIRE_10
        // label.
        QuestionnaireReason.getLabels(resources).run {
            val adapter = ArrayAdapter(
                this@LeaveQuestionnaireActivity, android.R.layout.simple_spinner_item, this
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinner.adapter = adapter
        }

        setupSubmitListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled = when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }

    private fun setupSubmitListener() {
        binding.saveButton.setOnClickListener(::onSubmitClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClicked(view: View) {
        // The position indexes values(), and the enum's code is sent, not its position: position 4
        // gives QUESTIONNAIRE_10 and reason code 10, while position 5 gives code 4.
        val reasonCode = QuestionnaireReason.values()[
            binding.spinner.selectedItemPosition
        ].code
        // The detail is the input's text as typed, and it may be empty.
        startActivity(
            LeaveActivity.createIntent(
                this, reasonCode, binding.nameInput.text.toString()
            )
        )
    }
}
