/*
 * Lets the user pick one department of a college from a list and returns it to the caller as an
 * activity result. onCreate sets up an empty list adapter and registers an observer on the view
 * model's response before it calls load with the college number, so the response reaches the
 * observer. The observer copies departments into collegeDepartments and adds their names to the
 * adapter in the same order. That shared order is what lets a clicked row's position select the
 * matching object in finishWithDepartment.
 */
package jp.dalsarex.android.app.ui.examination.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.core.presentation.EnumArgumentDelegate
import jp.dalsarex.android.app.core.presentation.livedata.observeNonNull
import jp.dalsarex.android.app.core.presentation.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.network.CollegeDepartment
import jp.dalsarex.android.app.entity.network.response.CollegeDepartmentsIndexResponse
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.databinding.ActivityExaminationCollegeDepartmentSelectBinding

class ExaminationCollegeDepartmentSelectActivity : DaggerAppCompatActivity() {
    companion object Launcher {
        /**
         * The college number is stored under the extra key collegeNumber. Callers need
         * startActivityForResult or an equivalent result API to receive the picked department.
         */
        fun createIntent(context: Context, collegeNumber: Int): Intent {
            return Intent(
                context,
                ExaminationCollegeDepartmentSelectActivity::class.java
            )
                .putExtra("collegeNumber", collegeNumber)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ExaminationCollegeDepartmentSelectViewModel>
    /**
     * Created lazily on first access using the injected factory. That first access comes after
     * super.onCreate, where DaggerAppCompatActivity performs injection, so the factory is already
     * set.
     */
    private val viewModel: ExaminationCollegeDepartmentSelectViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityExaminationCollegeDepartmentSelectBinding
    private val collegeNumber: Int by EnumArgumentDelegate()
    /**
     * Holds the departments from the latest non-empty response, and the list rows map onto it by
     * position.
     */
    private val collegeDepartments: MutableList<CollegeDepartment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_examination_college_department_select
        )
        binding.setActivity(this)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_examination_college_department_select)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            finishWithDepartment(position)
        }
        val adapter = ArrayAdapter<String>(
            this,
            R.layout.list_item_simple_highlight,
            R.id.text_view
        )
        binding.listView.adapter = adapter

        viewModel.collegeDepartmentsResponse.observeNonNull(
            this
        ) { response: CollegeDepartmentsIndexResponse ->
            if (response.byColleges.isNotEmpty()) {
                collegeDepartments.clear()
                collegeDepartments.addAll(response.byColleges[0].collegeDepartments)
                val departments = mutableListOf<String>()
                for (collegeDepartment in collegeDepartments) {
                    departments.add(collegeDepartment.name)
                }
                with(binding.listView.adapter as ArrayAdapter<String>) {
                    addAll(departments)
                }
            }
        }

        viewModel.load(collegeNumber)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun finishWithDepartment(position: Int) {
        val collegeDepartment: CollegeDepartment = collegeDepartments[position]
        val intent = Intent()
        intent.putExtra("key_result_extra_college_department", collegeDepartment)
        // RESULT_OK with the department under key_result_extra_college_department is the only
        // result this activity sets. Leaving by Back or the up arrow sets no result, so the caller
        // gets RESULT_CANCELED.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
