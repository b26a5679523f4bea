/*
 * Backs a screen that creates or edits a bookshelf category: a null category id means create, a
 * non-null id means edit. In edit mode the init block loads the category once and fills the name
 * and colour-spinner LiveData, which the UI then edits. Save-button state is worked out from the
 * name and isSaving. saveCategory reads the current name and spinner position and then updates or
 * inserts through the repository. deleteCategory works only in edit mode.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.repository.BookshelfRepository
import kotlinx.coroutines.launch

class LearningMaterialCategoryInputViewModel @AssistedInject constructor(
    @Assisted private val categoryId: Long?,
    private val bookshelfRepository: BookshelfRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(categoryId: Long?): LearningMaterialCategoryInputViewModel
    }

    /**
     * 編集モードかどうか。
     */
    val isEditMode: Boolean = categoryId != null

    /**
     * Holds the loaded category in edit mode. It stays without a value when creating or when the
     * load fails.
     */
    val bookLiveData = MutableLiveData<BookshelfCategory>()

    /**
     * Index of YellowGreen among the selectable colours. It is the spinner default and the
     * fallback for a stored colour that is not in the list, and it is -1 if YellowGreen itself is
     * not in that list.
     */
    private val initialSpinnerPosition =
        ThemeColor.selectableColors().indexOfFirst { it.code == ThemeColor.YellowGreen.code }

    /**
     * 選択中のカテゴリーカラー
     */
    val spinnerSelectedPosition = MutableLiveData(initialSpinnerPosition)

    /**
     * カテゴリーの名前
     */
    val categoryName = MutableLiveData<String>()

    /**
     * 未入力状態
     */
    val isCategoryNameEmpty: LiveData<Boolean> = categoryName.map { it != null && it.isEmpty() }

    /**
     * The caller sets this around a save so the button can be disabled; null counts as not saving.
     */
    val isSaving = MutableLiveData<Boolean>()

    /**
     * Both sources run the same check, so the value refreshes whenever either one changes. For
     * example, name "abc" with isSaving true gives false, and once isSaving becomes false it gives
     * true. A null or empty name always gives false.
     */
    val isSaveEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(categoryName) {
            value =
                categoryName.value?.isNotEmpty() == true && isSaving.value != true
        }
        addSource(isSaving) {
            value =
                categoryName.value?.isNotEmpty() == true && isSaving.value != true
        }
    }

    init {
        if (categoryId != null) {
            viewModelScope.launch {
                // Any exception from the lookup is captured. With no failure handler, the name,
                // colour and bookLiveData then keep their defaults.
                runCatching {
                    bookshelfRepository.findCategoryById(categoryId)
                }.onSuccess {
                    bookLiveData.value = it
                    categoryName.value = it.categoryName
                    val selectedCategorySpinnerPosition =
                        ThemeColor.selectableColors().indexOfFirst { color ->
                            color.code == it.categoryColor
                        }
                    // If the stored colour code is not in ThemeColor.selectableColors(), the default position
                    // is kept.
                    spinnerSelectedPosition.value =
                        if (selectedCategorySpinnerPosition < 0) {
                            initialSpinnerPosition
                        } else {
                            selectedCategorySpinnerPosition
                        }
                }
            }
        }
    }

    suspend fun deleteCategory() {
        // Only valid in edit mode; calling it while creating throws IllegalStateException.
        val id = categoryId ?: throw IllegalStateException()
        bookshelfRepository.deleteCategory(id)
    }

    suspend fun saveCategory() {
        // Throws if no name has been set. The spinner position must be a valid index into
        // ThemeColor.selectableColors().
        val name = categoryName.value!!
        val code = ThemeColor.selectableColors()[spinnerSelectedPosition.value!!].code
        // The constructor id picks the branch: an id updates that row, and null inserts a new
        // category.
        if (categoryId != null) {
            bookshelfRepository.updateCategory(categoryId, name, code)
        } else {
            bookshelfRepository.insertCategory(name, code)
        }
    }
}
