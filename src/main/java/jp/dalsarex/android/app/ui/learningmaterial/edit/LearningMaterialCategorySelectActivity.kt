/*
 * Shows the bookshelf categories from the view model and returns the one the user taps to the
 * calling activity. The categories LiveData feeds a ListAdapter. A row tap goes back to the
 * activity, which puts the category in an Intent extra, sets RESULT_OK and finishes. The add
 * button opens the category input screen, and the toolbar's home item acts as back.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import jp.dalsarex.android.app.common.di.viewmodel.ViewModelFactory
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.ui.common.util.BindingViewHolder
import jp.dalsarex.android.app.ui.common.util.inflateBinding
import jp.dalsarex.android.app.ui.learningmaterial.CategoryImageMapper
import jp.dalsarex.android.app.ui.learningmaterial.LayoutIds
import jp.dalsarex.android.app.ui.learningmaterial.StringIds
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ActivityLearningMaterialBinding
import jp.dalsarex.android.app.ui.learningmaterial.databinding.ListItemUserCategoryBinding

class LearningMaterialCategorySelectActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AddLearningMaterialViewModel>

    /**
     * The view model is created lazily with viewModelFactory. It is first read after
     * super.onCreate, and by then DaggerAppCompatActivity has already injected the factory.
     */
    private val viewModel by viewModels<AddLearningMaterialViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLearningMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setTitle(StringIds.title_activity_learning_material_category_select)
            s(true)
            y(true)
        }

        // Opens the input screen without asking for a result. A new category appears here only
        // when the categories LiveData emits again.
        binding.addButton.setOnClickListener {
            val intent = LearningMaterialCategoryInputActivity.createIntent(this)
            startActivity(intent)
        }
        val adapter = CategoryAdapter {
            val intent = Intent()
            // The caller must read this exact key. The result reaches it only if this activity was
            // started for a result.
            intent.putExtra("key_result_extra_category", it)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.recyclerView.adapter = adapter
        // Each emitted list is diffed against the current one on a background thread, and only the
        // rows that changed are rebound.
        viewModel.categories.observe(this) {
            adapter.submitList(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // Returning true means super is not called for the home item. Any other item falls
                // through to the default handling.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private class CategoryAdapter(
            private val onSelect: (BookshelfCategory) -> Unit
    ) : ListAdapter<BookshelfCategory, BindingViewHolder<ListItemUserCategoryBinding>>(
            object : DiffUtil.ItemCallback<BookshelfCategory>() {
                /**
                 * Called only for pairs that share an id. When this returns false, that row is
                 * rebound in place.
                 */
                override fun areContentsTheSame(oldItem: BookshelfCategory, newItem: BookshelfCategory): Boolean {
                    return oldItem == newItem
                }

                /**
                 * Rows are matched by id. A category that keeps its id but changes its name is
                 * updated in place rather than removed and inserted again.
                 */
                override fun areItemsTheSame(oldItem: BookshelfCategory, newItem: BookshelfCategory): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemUserCategoryBinding> {
            return BindingViewHolder(parent.inflateBinding(LayoutIds.list_item_user_category))
        }

        override fun onBindViewHolder(holder: BindingViewHolder<ListItemUserCategoryBinding>, position: Int) {
            val category = getItem(position)
            // If binding is null, the recycled row keeps whatever it showed before.
            holder.binding?.run {
                iconImageView.setImageResource(CategoryImageMapper[category.iconType])
                textView.text = category.name
                // The listener is set again on every bind. This way a recycled row reports the
                // category it shows now, not an earlier one.
                root.setOnClickListener { onSelect(category) }
                r()
            }
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LearningMaterialCategorySelectActivity::class.java)
        }
    }
}
