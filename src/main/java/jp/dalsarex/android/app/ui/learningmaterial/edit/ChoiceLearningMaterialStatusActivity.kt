/*
 * Shows three bookshelf statuses and hands the tapped one back to the activity that started it for
 * a result. Each row's click goes through a small helper into returnStatus, which sets RESULT_OK
 * with the status and finishes. Leaving by back or up sets no result, so the caller gets the
 * default cancelled result and keeps its earlier choice.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.entity.BookshelfStatus
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ChoiceLearningMaterialStatusBinding

class ChoiceLearningMaterialStatusActivity : AppCompatActivity() {

    companion object {
        /**
         * AddLearningMaterialActivity reads the status under this same literal string, so changing
         * one requires changing the other.
         */
        private const val ResultExtraStatus = "key_result_extra_status"

        fun createIntent(context: Context): Intent {
            return Intent(context, ChoiceLearningMaterialStatusActivity::class.java)
        }
    }

    /**
     * setResult must come before finish so that the result reaches the caller.
     */
    private fun returnStatus(status: BookshelfStatus) {
        Intent().apply {
            putExtra(ResultExtraStatus, status)
        }.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    /**
     * Each helper fixes one enum value: CLOSED, IN_PROGRESS or OPEN, wired to the closed,
     * in-progress and open rows in onCreate.
     */
    private fun returnClosed() = returnStatus(BookshelfStatus.CLOSED)

    private fun returnInProgress() = returnStatus(BookshelfStatus.IN_PROGRESS)

    private fun returnOpen() = returnStatus(BookshelfStatus.OPEN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChoiceLearningMaterialStatusBinding>(this, R.layout.activity_choice_learning_material_status)
        binding.setHandler(this)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.run {
            D(R.string.title_activity_choice_learning_material_status)
            s(true)
            y(true)
        }
        binding.inProgressLayout.setOnClickListener { returnInProgress() }
        binding.closedLayout.setOnClickListener { returnClosed() }
        binding.openLayout.setOnClickListener { returnOpen() }
    }

    /**
     * Up acts like back, closing the screen without a result.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
