/*
 * Acts as an entry screen that opens three description image screens and an organizer search
 * screen, each from its own button. onCreate sets up the layout, the toolbar and the click
 * listeners. Each listener calls a private helper that builds the target intent through that
 * activity's createIntent and starts it. This screen therefore keeps no state and returns no
 * result.
 */
package jp.dalsarex.android.app.ui.examination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.ui.examination.databinding.ActivityExaminationFirstBinding
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity

class ExaminationFirstActivity : AppCompatActivity() {
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, ExaminationFirstActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityExaminationFirstBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_examination_first)
        // Hands this activity to the layout's binding variable, so expressions in the layout can
        // reach it.
        binding.setActivity(this)

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.title_activity_examination_result)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        binding.descriptionA.setOnClickListener {
            openDescriptionA()
        }

        binding.descriptionB.setOnClickListener {
            openDescriptionB()
        }

        binding.descriptionC.setOnClickListener {
            openDescriptionC()
        }

        binding.organizerSearch.setOnClickListener {
            openOrganizerSearch()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like Back, and returning true marks the item as handled;
            // any other item goes to the default handling.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Keys a, b and c must match the cases ExaminationDescriptionImageActivity checks, or that
     * screen shows no image.
     */
    private fun openDescriptionA() {
        startActivity(ExaminationDescriptionImageActivity.createIntent(this, "a"))
    }

    private fun openDescriptionB() {
        startActivity(ExaminationDescriptionImageActivity.createIntent(this, "b"))
    }

    private fun openDescriptionC() {
        startActivity(ExaminationDescriptionImageActivity.createIntent(this, "c"))
    }

    private fun openOrganizerSearch() {
        startActivity(ExaminationOrganizerSearchActivity.createIntent(this))
    }
}
