/*
 * Lets the user pick a study unit name from a list and returns it to the caller as a result extra.
 * The list starts from saved state, or from the default unit names of StudyUnitProvider. It then
 * grows with names fetched through the view model and names typed into UnitAddDialog, and names
 * already listed are skipped. A single mutable list backs both the ArrayAdapter and the lookup on
 * click, so each change to it is followed by notifyDataSetChanged. The list is saved across
 * recreation, while the fetch runs again on every onCreate.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.core.presentation.livedata.observeNonNull
import jp.dalsarex.android.app.core.presentation.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.ui.common.util.DialogHelper
import jp.dalsarex.android.app.ui.common.util.StudyUnitProvider
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityChoiceLearningMaterialUnitBinding

class ChoiceLearningMaterialUnitActivity : DaggerAppCompatActivity(), UnitAddDialog.UnitAddListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UnitViewModel>
    private val viewModel: UnitViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityChoiceLearningMaterialUnitBinding
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Shared with the adapter; a ListView position indexes straight into this list.
     */
    private lateinit var unitStrings: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choice_learning_material_unit)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_choice_learning_material_unit)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // A restored list already holds the defaults plus any fetched or added names, so the
        // defaults are not loaded again; a missing key yields an empty list.
        unitStrings = if (savedInstanceState != null) {
            savedInstanceState.getStringArrayList(KEY_STATE_UNIT_STRINGS).orEmpty().toMutableList()
        } else {
            StudyUnitProvider.defaultUnits(resources).map { it.name }.toMutableList()
        }
        // The adapter keeps this same list instance, so later add and addAll calls show up after
        // notifyDataSetChanged without building a new adapter.
        adapter = ArrayAdapter(this, R.layout.list_item_simple_highlight, R.id.text_view, unitStrings)
        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectUnit(position)
        }

        binding.addButton.setOnClickListener {
            showUnitAddDialog()
        }

        // Append the fetched units that are not listed yet
        viewModel.studyUnits.observeNonNull(this) { response ->
            val addUnitStrings = response.studyUnits
                    .filterNot { unitStrings.contains(it.name) }
                    .map { it.name }
            // Names are checked only against the list as it was before this batch, so a name
            // repeated inside one response is added twice. Example: list [A, B] and response [B,
            // C] append only C.
            unitStrings.addAll(addUnitStrings)
            adapter.notifyDataSetChanged()
            binding.addButton.t()
        }
        // Any error shows a dialog whose button finishes the activity without setResult, so the
        // caller gets RESULT_CANCELED.
        viewModel.error.observeNonNull(this) {
            DialogHelper.showErrorDialog(this, getString(android.R.string.ok), DialogInterface.OnClickListener { _, _ -> finish() })
        }

        // Runs again after recreation; the contains filter keeps restored names from doubling.
        viewModel.fetchStudyUnits()
    }

    private fun selectUnit(index: Int) {
        val result = Intent()
        // The clicked position maps to the same element the adapter shows, because both use
        // unitStrings.
        result.putExtra(KEY_RESULT_EXTRA_UNIT, unitStrings[index])
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putStringArrayList takes only that type.
        outState.putStringArrayList(KEY_STATE_UNIT_STRINGS, ArrayList(unitStrings))
    }

    private fun showUnitAddDialog() {
        val dialog = UnitAddDialog.newInstance()
        val manager = supportFragmentManager
        dialog.show(manager, dialog.tag)
    }

    override fun onUnitAdded(newUnit: String) {
        // Empty input and names already listed are dropped. The match is exact, so "Unit" and
        // "unit" can both appear.
        if (newUnit.isNotEmpty() && !unitStrings.contains(newUnit)) {
            unitStrings.add(newUnit)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up acts like back and sets no result.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val KEY_STATE_UNIT_STRINGS = "key_state_unit_strings"
        /**
         * Public key under which the caller reads the chosen unit name.
         */
        const val KEY_RESULT_EXTRA_UNIT = "key_result_extra_unit"

        fun createIntent(context: Context): Intent {
            return Intent(context, ChoiceLearningMaterialUnitActivity::class.java)
        }
    }
}
