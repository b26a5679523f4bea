/*
 * Shows the user's bookshelf entries from the view model in a four-column grid and lets them pick
 * a material for a new study plan. Tapping a book item starts FsStudyPlanCreateActivity with
 * keyName and that item's material code under request code 1211. Whatever that screen returns is
 * passed straight back to this activity's caller before it closes, so the caller receives the
 * create screen's result as if it came from here.
 */
package jp.dalsarex.android.app.forschool.material

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dr1009.app.emptyrecyclerview.EmptyRecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.R
import jp.dalsarex.android.app.core.util.EnumArgumentDelegate
import jp.dalsarex.android.app.core.util.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.databinding.FsActivitySelectLearningMaterialBinding
import jp.dalsarex.android.app.forschool.edit.FsStudyPlanCreateActivity
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfEntry
import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.BookshelfItem

class FsSelectLearningMaterialActivity : DaggerAppCompatActivity() {

  @Inject
  lateinit var factory: ViewModelFactory<FsSelectLearningMaterialViewModel>

  private val viewModel: FsSelectLearningMaterialViewModel by viewModels { factory }
  private val keyName: String by EnumArgumentDelegate()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding: FsActivitySelectLearningMaterialBinding = DataBindingUtil.setContentView(this, R.layout.fs_activity_select_learning_material)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setTitle(R.string.for_school_study_plan_select_material_title)
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
    }

    // spanCount 4 sets the grid's column count, and the layout manager below reads it back from
    // the adapter, so changing it here changes both.
    val adapter = GroupAdapter<GroupieViewHolder>().apply {
      spanCount = 4
      // Clicks on any other item type are ignored.
      setOnItemClickListener { item, _ ->
        if (item is BookshelfItem) {
          startActivityForResult(FsStudyPlanCreateActivity.createIntent(this@FsSelectLearningMaterialActivity, keyName, item.entry().materialCode()), 1211)
        }
      }
    }

    binding.recyclerView.apply {
      this.adapter = adapter
      layoutManager = GridLayoutManager(this@FsSelectLearningMaterialActivity, adapter.spanCount).apply {
        spanSizeLookup = adapter.spanSizeLookup
      }
      EmptyRecyclerView.d(this, R.string.cmn_empty_bookshelf_message, 17, null, 0, 12, null)
    }

    binding.apply {
      // The lifecycle owner lets LiveData bound in the layout update the views automatically.
      lifecycleOwner = this@FsSelectLearningMaterialActivity
      viewModel = this@FsSelectLearningMaterialActivity.viewModel
    }

    // Each emission replaces the whole list, and a null value clears the grid. Because the when is
    // used as an expression, it must cover every BookshelfEntry subtype.
    viewModel.entries().observe(this, Observer {
      adapter.clear()
      adapter.addAll(
        (it ?: emptyList()).map {
          when (it) {
            is BookshelfEntry.Book -> it.toItem()
            is BookshelfEntry.Shelf -> it.toItem()
          }
        }.toMutableList()
      )
    })
  }

  /**
   * Forwards every result, including a cancel, whatever the request code, so leaving the create
   * screen also closes this one.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    setResult(resultCode, data)
    finish()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  companion object {

    fun createIntent(context: Context, keyName: String): Intent {
      val i = Intent(context, FsSelectLearningMaterialActivity::class.java)
      i.putExtra("keyName", keyName)
      return i
    }
  }
}
