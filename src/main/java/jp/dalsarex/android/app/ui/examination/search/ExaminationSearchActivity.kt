/*
 * Shows the examinations of one organizer, with the organizer's name as the toolbar title. The
 * organizer is read through ActivityExtraDelegate; createIntent stores it under the key
 * "examinationOrganizer". The adapter is built once from the organizer's examination list and
 * never told of changes. Tapping a row forwards only that examination's keyName, and the activity
 * pairs it with the organizer name to open the result input screen in create mode.
 */
package jp.dalsarex.android.app.ui.examination.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import jp.dalsarex.android.app.entity.network.Examination
import jp.dalsarex.android.app.entity.network.ExaminationOrganizer
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.util.TypedBindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflate2
import jp.dalsarex.android.app.ui.examination.ExaminationLayouts
import jp.dalsarex.android.app.ui.examination.binding.ExaminationResultListBinding
import jp.dalsarex.android.app.ui.examination.binding.ExaminationSummaryBinding
import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity

class ExaminationSearchActivity : AppCompatActivity() {
    /**
     * The title, the adapter list and each click read the organizer through this delegate, so the
     * intent must carry it.
     */
    private val examinationOrganizer by ActivityExtraDelegate<ExaminationOrganizer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ExaminationResultListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(examinationOrganizer.name)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The adapter keeps this list reference for its whole life and never calls notify, so the
        // rows reflect the list as it was when first bound.
        binding.recyclerView.adapter =
            ExaminationListAdapter(examinationOrganizer.examinations) {
                // The input screen gets the examination's keyName plus the organizer's display
                // name, not the examination object.
                startActivity(
                    ExaminationResultInputActivity.createCreateIntent(
                        this,
                        it,
                        examinationOrganizer.name
                    )
                )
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
     * A plain adapter is enough here because the list is fixed for the life of the screen and
     * needs no diffing.
     */
    private class ExaminationListAdapter(
        private val examinations: List<Examination>,
        private val onItemClick: (keyName: String) -> Unit
    ) :
        RecyclerView.Adapter<TypedBindingViewHolder<ExaminationSummaryBinding>>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TypedBindingViewHolder<ExaminationSummaryBinding> {
            return TypedBindingViewHolder(parent.inflate2(ExaminationLayouts.list_item_examination))
        }

        override fun onBindViewHolder(
            holder: TypedBindingViewHolder<ExaminationSummaryBinding>,
            position: Int
        ) {
            // With no binding on the holder, the row keeps whatever it showed before.
            val binding = holder.binding ?: return
            val data = examinations[position]
            // executePendingBindings below applies this variable at once, so a recycled row does
            // not briefly show the previous examination.
            binding.setExamination(data)
            binding.root.setOnClickListener { onItemClicked(data, it) }
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return examinations.size
        }

        /**
         * Only keyName leaves the adapter; the view argument is ignored.
         */
        private fun onItemClicked(examination: Examination, view: View) {
            onItemClick(examination.keyName)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            examinationOrganizer: ExaminationOrganizer
        ): Intent {
            return Intent(context, ExaminationSearchActivity::class.java).apply {
                // The organizer is stored under the key "examinationOrganizer", so it must be a
                // type putExtra accepts.
                putExtra("examinationOrganizer", examinationOrganizer)
            }
        }
    }
}
