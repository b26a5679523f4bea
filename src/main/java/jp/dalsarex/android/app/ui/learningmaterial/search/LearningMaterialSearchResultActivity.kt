/*
 * Shows the learning-material results for one keyword. It reads the keyword from the launch intent
 * and uses it both as the toolbar title and as the search term for a LearningMaterialListFragment
 * built with the AMAZON_BOOKS link type. The fragment is put into the container when the activity
 * is created. The Up button behaves like Back.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.dalsarex.android.app.entity.LinkType
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialIds
import jp.dalsarex.android.app.ui.learningmaterial.LearningMaterialListFragment
import jp.dalsarex.android.app.ui.learningmaterial.binding.FragmentContainerBinding

class LearningMaterialSearchResultActivity : AppCompatActivity() {

    /**
     * Read from the intent extras on first access, which happens during onCreate when the title is
     * set.
     */
    private val keyword: String by ActivityExtraDelegate<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FragmentContainerBinding =
            DataBindingUtil.setContentView(this, LayoutIds.activity_learning_material_search_result)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(keyword)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }

        val fragment = LearningMaterialListFragment(
            LinkType.AMAZON_BOOKS.value,
            keyword,
            null,
            null
        )
        // Runs on every onCreate, so after the activity is recreated, whatever the fragment
        // manager restored in the container is replaced by a new fragment.
        supportFragmentManager.beginTransaction().run {
            replace(LearningMaterialIds.fragment_container, fragment)
            commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {
        fun createIntent(context: Context, keyword: String): Intent {
            val intent = Intent(context, LearningMaterialSearchResultActivity::class.java)
            // Stores the keyword under the "keyword" extra, which the activity reads back through
            // its keyword property.
            intent.putExtra("keyword", keyword)
            return intent
        }
    }
}
