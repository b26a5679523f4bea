/*
 * Shows a titled list of learning materials by hosting LearningMaterialListFragment with the
 * filters passed in the intent. The title extra is required, while the index, keyword, genre,
 * study goal and tie-up company id are optional. Each companion factory sets only its own subset
 * of extras, so the rest arrive as null. onCreate sets up the toolbar with that title and commits
 * the fragment into contentFrame.
 */
package jp.dalsarex.android.app.ui.learningmaterial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import jp.dalsarex.android.app.entity.LinkType as LearningMaterialIndex
import jp.dalsarex.android.app.ui.common.ActivityExtraDelegate
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.learningmaterial.binding.ToolbarLayoutBinding

/**
 *
 * 教材一覧画面
 *
 */
class LearningMaterialsActivity : AppCompatActivity() {

    /**
     * This is a required extra, which all three factory methods write under the key "title".
     */
    private val title: String by ActivityExtraDelegate()

    private val learningMaterialIndex: LearningMaterialIndex? by ActivityOptionalExtraDelegate()
    private val keyword: String? by ActivityOptionalExtraDelegate()
    private val genre: String? by ActivityOptionalExtraDelegate()
    private val studyGoal: String? by ActivityOptionalExtraDelegate()
    private val tieUpCompanyId: Int? by ActivityOptionalExtraDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarLayoutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_learning_materials)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(this@LearningMaterialsActivity.title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The index is passed as its value. For a genre intent, only genre is non-null. This runs
        // on every onCreate, including recreation, so a new fragment replaces whatever the
        // FragmentManager restored.
        val fragment = LearningMaterialListFragment(learningMaterialIndex?.value, keyword, genre, studyGoal, tieUpCompanyId)
        supportFragmentManager.commit {
            replace(R.id.contentFrame, fragment, fragment.tag)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    companion object {
        /**
         * keyword and studyGoal may be null and are stored as null extras, while genre and the
         * tie-up id are left unset.
         */
        fun createIntent(context: Context, activityTitle: String, learningMaterialIndex: LearningMaterialIndex, keyword: String?, studyGoal: String?): Intent {

            return Intent(context, LearningMaterialsActivity::class.java).apply {
                putExtra("title", activityTitle)
                putExtra("learningMaterialIndex", learningMaterialIndex)

                putExtra("keyword", keyword)
                putExtra("studyGoal", studyGoal)
            }
        }

        fun createGenreIntent(context: Context, activityTitle: String, genre: String): Intent {

            return Intent(context, LearningMaterialsActivity::class.java).apply {
                putExtra("title", activityTitle)

                putExtra("genre", genre)
            }
        }

        /**
         * Filters only by tie-up company id, so the index, keyword, genre and study goal are all
         * null in the fragment.
         */
        fun createTieUpCompanyIntent(context: Context, activityTitle: String, tieUpCompanyId: Int): Intent {
            return Intent(context, LearningMaterialsActivity::class.java).apply {
                putExtra("title", activityTitle)
                putExtra("tieUpCompanyId", tieUpCompanyId)
            }
        }
    }
}
