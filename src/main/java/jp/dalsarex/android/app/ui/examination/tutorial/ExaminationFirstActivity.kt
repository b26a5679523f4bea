/*
 * Runs the first tutorial screen: three buttons each open the description bottom sheet with a
 * different type, and the floating action button opens the organizer search screen. The layout is
 * inflated through data binding, with FabToolbarBinding imported under an activity-style alias.
 * Its toolbar becomes the action bar, and the home arrow is routed to back navigation.
 */
package jp.dalsarex.android.app.ui.examination.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.ui.examination.R
import jp.dalsarex.android.app.ui.examination.binding.FabToolbarBinding as ActivityExaminationFirstBinding
import jp.dalsarex.android.app.ui.examination.search.ExaminationOrganizerSearchActivity

class ExaminationFirstActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ExaminationFirstActivity::class.java)
    }

    /**
     * The View parameter goes unused, but it gives the method the signature that lets it be passed
     * as a click listener reference in onCreate. All three sheets are shown under the same tag.
     */
    private fun showDescriptionTypeA(view: View) =
        ExaminationDescriptionBottomSheet.createTypeA()
            .show(supportFragmentManager, "tag_examination_description_bottom_sheet")

    private fun showDescriptionTypeB(view: View) =
        ExaminationDescriptionBottomSheet.createTypeB()
            .show(supportFragmentManager, "tag_examination_description_bottom_sheet")

    private fun showDescriptionTypeC(view: View) =
        ExaminationDescriptionBottomSheet.createTypeC()
            .show(supportFragmentManager, "tag_examination_description_bottom_sheet")

    /**
     * Starts the search activity on top, so this screen stays on the back stack beneath it.
     */
    private fun openOrganizerSearch(view: View) = startActivity(ExaminationOrganizerSearchActivity.createIntent(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityExaminationFirstBinding>(
            this,
            R.layout.activity_examination_first
        )
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        // ActionBar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(R.string.examination_first_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Click
        binding.firstButton.setOnClickListener(::showDescriptionTypeA)
        binding.secondButton.setOnClickListener(::showDescriptionTypeB)
        binding.thirdButton.setOnClickListener(::showDescriptionTypeC)
        binding.fab.setOnClickListener(::openOrganizerSearch)
    }

    /**
     * android.R.id.home is the toolbar's up arrow enabled above. It is handled like the back
     * button, finishing or popping this screen rather than navigating to a declared parent, and
     * true marks the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
