/*
 * Lets the user save or delete a bookshelf category on one screen. The optional category id
 * arrives as an intent extra written by createIntent and is passed to the injected factory that
 * builds the view model, which the data-bound layout observes. Save and delete each run in a
 * lifecycle-bound coroutine that raises the view model's isSaving flag, calls the view model,
 * finishes the screen on success and reports failures before clearing the flag. A 409 on save gets
 * a dialog naming the category, and other failures go through handleError to a snackbar.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.ui.common.ActivityOptionalExtraDelegate
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.binding.CategoryEditBinding
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import jp.dalsarex.android.app.ui.common.R as CommonR

class LearningMaterialCategoryInputActivity : DaggerAppCompatActivity() {
    /**
     * May be null; createIntent writes this extra under the "bookshelfCategoryId" key even when no
     * id is given.
     */
    private val bookshelfCategoryId: Long? by ActivityOptionalExtraDelegate()

    @Inject
    lateinit var factory: LearningMaterialCategoryInputViewModel.Factory

    /**
     * The factory ignores modelClass and always builds this view model with the extra's id. The
     * view model is first touched in onCreate after super.onCreate, when Dagger has already
     * injected factory.
     */
    private val viewModel: LearningMaterialCategoryInputViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(bookshelfCategoryId) as T
        }
    }

    private lateinit var binding: CategoryEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learning_material_category_input)
        // Needed so the layout's bindings to the view model's observable fields update with this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            // The title is picked from the view model's isEditMode flag.
            setTitle(
                if (viewModel.isEditMode) {
                    R.string.edit_category_title
                } else {
                    R.string.create_category_title
                }
            )
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.saveButton.setOnClickListener {
            onSaveClick()
        }
        binding.deleteButton.setOnClickListener {
            onDeleteClick()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button rather than navigating to a parent
            // screen.
            android.R.id.home -> onBackPressed()
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    private fun onSaveClick() {
        lifecycleScope.launch {
            // Raised before the call and cleared after runCatching on either path, so the flag
            // drops even when saving fails.
            viewModel.isSaving.value = true
            runCatching {
                viewModel.saveCategory()
            }.onSuccess {
                finish()
            }.onFailure { throwable ->
                val categoryName = viewModel.categoryName.value.orEmpty()
                // 409: a category with the same name already exists
                if (throwable is HttpException && throwable.code() == 409) {
                    val message = getString(R.string.bookshelf_conflict_category_name, categoryName)
                    MaterialAlertDialogBuilder(this@LearningMaterialCategoryInputActivity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .show()
                } else {
                    // Any other failure, including network errors, goes to the snackbar.
                    binding.root.handleError(FailureStatus(throwable))
                }
            }
            viewModel.isSaving.value = false
        }
    }

    private fun onDeleteClick() {
        // Deletion runs only once the user confirms, and cancel just dismisses the dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.delete_category_confirm_message)
            .setPositiveButton(R.string.delete) { _, _ -> onDeleteConfirmed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    private fun onDeleteConfirmed() {
        lifecycleScope.launch {
            viewModel.isSaving.value = true
            runCatching {
                viewModel.deleteCategory()
            }.onSuccess {
                finish()
            }.onFailure {
                binding.root.handleError(FailureStatus(it))
            }
            viewModel.isSaving.value = false
        }
    }

    private fun View.handleError(status: FailureStatus) {
        // A non-empty message from FailureStatus wins. Otherwise the throwable's type picks the
        // text: a TimeoutException with no message shows the network error string, and an
        // HttpException shows the generic one.
        val message = if (status.message.isNotEmpty()) {
            status.message
        } else if (status.throwable != null) {
            when (status.throwable) {
                is IOException, is TimeoutException -> getString(CommonR.string.error_network)
                else -> getString(CommonR.string.error)
            }
        } else {
            getString(CommonR.string.error)
        }
        // Anchored on the binding's root view, and the OK action only dismisses it.
        Snackbar.make(this, message, Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) {}
            .show()
    }

    companion object {
        fun createIntent(
            context: Context,
            bookshelfCategoryId: Long? = null
        ): Intent {
            // Built for this activity, with the id defaulting to null.
            return Intent(context, LearningMaterialCategoryInputActivity::class.java).apply {
                putExtra("bookshelfCategoryId", bookshelfCategoryId)
            }
        }
    }
}
