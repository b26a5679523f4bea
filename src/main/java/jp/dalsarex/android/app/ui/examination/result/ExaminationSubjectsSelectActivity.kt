/*
 * Lets the user pick exam subjects grouped by area and hands the picks back to the caller as an
 * activity result. The caller builds the launch intent with createIntent, which packs the subject
 * areas and the already chosen subjects. onCreate reads them back, turns each area into a
 * SubjectArea with its preselected items, and flattens every area's subjects into one lookup list.
 * When the setting button is pressed, the adapter's selected items are matched against that list
 * and returned as UserExamination.Subject objects before the activity finishes.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import jp.dalsarex.android.app.entity.network.ExaminationSubject
import jp.dalsarex.android.app.entity.network.ExaminationSubjectArea
import jp.dalsarex.android.app.entity.network.UserExamination
import jp.dalsarex.android.app.ui.common.recycler.selectable.SelectableListAdapter
import jp.dalsarex.android.app.ui.common.recycler.selectable.SubjectArea
import jp.dalsarex.android.app.ui.common.view.ListItemDecoration
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.databinding.ExaminationSubjectsSelectBinding

class ExaminationSubjectsSelectActivity : AppCompatActivity() {
    private lateinit var binding: ExaminationSubjectsSelectBinding
    /**
     * Every subject from every area, filled in onCreate and read only when building the result, so
     * a selected row can be mapped back to full subject data including its category.
     */
    private val subjects = mutableListOf<ExaminationSubject>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_examination_subjects_select)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            binding.titleText.setText(R.string.title_activity_examination_subjects_select)
            binding.settingButton.setText(R.string.setting)
            binding.settingButton.setOnClickListener {
                returnSelectedSubjects()
            }
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Both extras are cast to non-null lists, so launching without the keys that createIntent
        // writes makes onCreate throw.
        @Suppress("UNCHECKED_CAST")
        val subjectAreas =
            intent.getSerializableExtra("key_extra_subject_areas") as ArrayList<ExaminationSubjectArea>
        @Suppress("UNCHECKED_CAST")
        val selectedSubjects =
            intent.getSerializableExtra("key_extra_selected_subjects") as ArrayList<UserExamination.Subject>
        // Clearing first keeps the lookup list limited to the areas in the current intent.
        subjects.clear()
        val allItems = mutableListOf<SubjectArea>()
        subjectAreas.forEach {
            allItems.add(createSubjectArea(it, selectedSubjects))
            subjects.addAll(it.subjects)
        }

        val adapter = SelectableListAdapter(this, true, true)
        adapter.setItems(allItems)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ListItemDecoration(this))
    }

    /**
     * Builds one area row. A subject is preselected when any incoming subject has the same code,
     * so a preselected code "M1" ticks every subject with code "M1" in this area, whatever its
     * name.
     */
    private fun createSubjectArea(
        subjectArea: ExaminationSubjectArea,
        preSelectedSubjects: List<UserExamination.Subject>
    ): SubjectArea {
        return SubjectArea(subjectArea.name).apply {
            val subjectItems = subjectArea.subjects.map { subject ->
                SubjectArea.SubjectItem(subject.code, subject.name).apply {
                    isSelected = preSelectedSubjects.any {
                        it.code == this.code
                    }
                }
            }
            items.addAll(subjectItems)
        }
    }

    /**
     * Each selected item adds every subject whose code and name both equal the item's. An item
     * matching two subjects adds both, and one matching none adds nothing. The list goes out under
     * the result key with RESULT_OK.
     */
    private fun returnSelectedSubjects() {
        val adapter = binding.recyclerView.adapter as SelectableListAdapter
        val selectedItems = adapter.selectedItems()
        val selectedSubjects = arrayListOf<UserExamination.Subject>().apply {
            selectedItems.forEach { item ->
                addAll(subjects
                    .filter { subject ->
                        subject.code == item.code && subject.name == item.name
                    }
                    .map { subject ->
                        UserExamination.Subject(
                            subject.code,
                            subject.name,
                            subject.category
                        )
                    }
                )
            }
        }
        val data = Intent().apply {
            putExtra("key_result_selected_subjects", selectedSubjects)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Going back this way finishes without setResult, so the caller gets the default
            // canceled result and no list.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            subjectAreas: List<ExaminationSubjectArea>,
            selectedSubject: List<UserExamination.Subject>
        ): Intent {
            return Intent(context, ExaminationSubjectsSelectActivity::class.java).apply {
                // The lists are copied into ArrayList because onCreate reads them back as
                // serializable ArrayLists.
                putExtra("key_extra_subject_areas", ArrayList(subjectAreas))
                putExtra("key_extra_selected_subjects", ArrayList(selectedSubject))
            }
        }
    }
}
