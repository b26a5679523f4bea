/*
 * Shows every subject area as a section with a header and one check item per subject, and lets the
 * user pick subjects for the shared result-input view model. A tap on a subject item calls
 * toggleSubject, and the observed LiveData, which holds the subject areas and the selected keys,
 * then rebuilds the list. The button commits the picks with updateSelectedSubjects and then leaves
 * the screen.
 */
package jp.dalsarex.android.app.ui.examination.result.input

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.android.support.DaggerFragment
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.ButtonRecyclerItemBinding as ExaminationResultInputSubjectBinding
import javax.inject.Inject

class ExaminationResultInputSubjectFragment :
    DaggerFragment(R.layout.examination_result_input_subject) {

    @Inject
    lateinit var factory: ExaminationResultInputViewModel.Factory

    private val viewModel by navGraphViewModels<ExaminationResultInputViewModel>(R.id.examination_result_input_nav_graph) {
        factory.createViewModel(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ExaminationResultInputSubjectBinding.bind(view)

        // The adapter starts empty and is filled only by the LiveData observer below.
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter
        // With no item animator, each full rebuild after a toggle redraws the items in place, with
        // no change animation.
        binding.recyclerView.itemAnimator = null

        // Header items are also clickable rows, so any item that is not a SubjectCheckItem is
        // ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item !is SubjectCheckItem) return@setOnItemClickListener
            viewModel.toggleSubject(item.subject)
        }

        // Every emission rebuilds all sections, and each item is checked when its key is in the
        // selected set, e.g. keys {"math"} checks only the subject whose subjectKey is "math".
        viewModel.subjectsAndKeysLiveData.observe(viewLifecycleOwner) { (subjectAreas, keys) ->
            val sections = subjectAreas.map { subjectArea ->
                Section().apply {
                    setHeader(SubjectHeaderItem(subjectArea.subjectAreaName))
                    update(
                        subjectArea.subjects.map { subject ->
                            SubjectCheckItem(subject, keys.contains(subject.subjectKey))
                        }
                    )
                }
            }
            // Groupie diffs the new groups against the old ones, so only changed rows are rebound.
            adapter.update(sections)
        }

        binding.button.setOnClickListener {
            // The selection is committed before navigateUp, because this fragment's view is gone
            // after that call.
            viewModel.updateSelectedSubjects()
            findNavController().navigateUp()
        }
    }
}
