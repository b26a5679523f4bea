/*
 * Backs a screen that adds a learning material to the bookshelf or edits an existing bookshelf
 * entry, depending on isEditMode. The init block fills the editable LiveData fields in one
 * coroutine: first the unit list, then either the catalogue material or the stored bookshelf
 * record. canSave recomputes from the four fields it watches, and the suspend save, add and delete
 * methods read those fields and write through BookshelfRepository. After a save or add,
 * updateMaterialName compares the typed name with savedName, the value loaded at start.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import jp.dalsarex.android.app.entity.CampaignStatus
import jp.dalsarex.android.app.entity.NetworkState
import jp.dalsarex.android.app.entity.ThemeColor
import jp.dalsarex.android.app.entity.FailureStatus
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.StudyUnitsRepository
import jp.dalsarex.android.app.ui.common.util.StudyUnitProvider
import jp.dalsarex.android.app.ui.common.viewmodel.Lazy
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * materialCode and isEditMode are passed in through the assisted factory below, and the
 * repositories come from injection.
 */
class LearningMaterialEditViewModel @AssistedInject constructor(
    @Assisted private val materialCode: String,
    @Assisted val isEditMode: Boolean,
    context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val learningMaterialsRepository: LearningMaterialsRepository,
    private val studyUnitsRepository: StudyUnitsRepository,
    private val preferencesRepository: PreferencesRepository,
) : ViewModel() {

    /**
     * Starts with the units bundled in resources, and the init block appends the fetched ones
     * after them, so index 0 is the first bundled unit when any exist.
     */
    val unitNames = StudyUnitProvider
        .loadStudyUnits(context.resources)
        .map { it.unitName }
        .toMutableList()

    val title = MutableLiveData<String>()

    val nameInput = MutableLiveData("")
    val hasName = nameInput.map { !it.isNullOrEmpty() }

    val description = MutableLiveData<String>()

    val status = MutableLiveData<CampaignStatus>()
    /**
     * Shows the localized label of the chosen status, and only updates once status has a value.
     */
    val statusLabel = status.map { context.getString(it.getLabelRes()) }

    val unitName = MutableLiveData<String>()
    val category = MutableLiveData<BookshelfCategory>()

    /**
     * Holds the name as loaded, or empty if none was loaded, so updateMaterialName can tell
     * whether the user changed it.
     */
    private var savedName = ""

    val result = MutableLiveData<Lazy<FailureStatus>>()

    init {
        viewModelScope.launch {
            // A failed unit fetch is dropped silently, and the screen keeps only the bundled
            // units.
            runCatching {
                studyUnitsRepository.fetchStudyUnitsIndex(preferencesRepository.username)
            }.onSuccess { response ->
                unitNames.addAll(response.units.map { it.unitName })
            }

            // In add mode the fields are seeded from the catalogue material with defaults, and in
            // edit mode they come from the stored bookshelf record.
            if (!isEditMode) {
                runCatching {
                    learningMaterialsRepository.getLearningMaterial(materialCode)
                }.onSuccess { material ->
                    title.value = material.materialImageUrl
                    description.value = material.materialTitle ?: ""
                    status.value = CampaignStatus.IN_PROGRESS
                    unitName.value = unitNames[0]
                    // categoryId -1 marks this as the default category object, which is built
                    // locally with the default name and the blank colour.
                    category.value = BookshelfCategory(
                        categoryId = -1L,
                        categoryName = context.getString(R.string.bookshelf_category_default),
                        categoryColor = ThemeColor.Blank.code,
                    )
                }.onFailure { error ->
                    result.value = Lazy(FailureStatus(error))
                }
            } else {
                // Failures in either branch are reported through result wrapped in a
                // FailureStatus, and the fields keep whatever values they had.
                runCatching {
                    bookshelfRepository.findCategory(materialCode)
                }.onSuccess { category ->
                    val material = category.materialWithSort.material
                    title.value = material.materialImageUrl
                    description.value = material.materialTitle
                    // A null coverImageUrl leaves nameInput and savedName both empty, so an
                    // unchanged empty name later triggers no write.
                    material.coverImageUrl?.let { name ->
                        nameInput.value = name
                        savedName = name
                    }
                    status.value = CampaignStatus.fromCode(material.status)
                    unitName.value = material.unit
                    this@LearningMaterialEditViewModel.category.value = category.categoryWithSort.category
                }.onFailure { error ->
                    result.value = Lazy(FailureStatus(error))
                }
            }
        }
    }

    val loadState = MutableLiveData<NetworkState>()

    val isSaving = loadState.map { it == NetworkState.LOADING }

    /**
     * Save is enabled only when a unit, status and category are set and no save is running; a
     * loadState of LOADING makes isSaving true and disables it.
     */
    val canSave = MediatorLiveData<Boolean>().apply {
        addSource(unitName) { updateSaveEnabled() }
        addSource(status) { updateSaveEnabled() }
        addSource(category) { updateSaveEnabled() }
        addSource(isSaving) { updateSaveEnabled() }
    }

    private fun updateSaveEnabled() {
        canSave.value = (
            !unitName.value.isNullOrEmpty() &&
                status.value != null &&
                category.value != null &&
                isSaving.value != true
            )
    }

    /**
     * Callers supply only the two assisted values, and the injection framework provides the rest.
     */
    @AssistedFactory
    interface LearningMaterialEditViewModelFactory {
        fun create(
            materialCode: String,
            isEditMode: Boolean,
        ): LearningMaterialEditViewModel
    }

    /**
     * Relies on canSave being true, because the forced non-null reads throw if a unit, status or
     * category is missing.
     */
    suspend fun addBookshelf() {
        bookshelfRepository.insertNewMaterial(
            materialCode,
            unit = unitName.value!!,
            status = status.value!!,
            categoryName = category.value!!.categoryName,
        )
        // Waits one second after the insert and before the name update runs.
        delay(1000L)
        updateMaterialName()
    }

    suspend fun saveMaterial() {
        bookshelfRepository.updateMaterial(
            materialCode,
            unit = unitName.value!!,
            status = status.value!!,
            categoryName = category.value!!.categoryName,
        )
        updateMaterialName()
    }

    suspend fun deleteMaterial() {
        bookshelfRepository.deleteMaterial(materialCode)
    }

    /**
     * Returns only the category part of each bookshelf entry.
     */
    suspend fun getCategoryList(): List<BookshelfCategory> {
        return bookshelfRepository.getBookshelves().map { it.category }
    }

    /**
     * Example: savedName "A" and name "" deletes the cover entry. savedName "" and name "B", or
     * "A" and "B", calls updateCoverImage. Equal values return early with no repository call.
     */
    private suspend fun updateMaterialName() {
        val name = nameInput.value ?: ""
        if (savedName == name) return
        if (savedName.isNotEmpty() && name.isEmpty()) {
            // delete it
            bookshelfRepository.deleteCoverImage(materialCode)
        } else {
            bookshelfRepository.updateCoverImage(materialCode, name)
        }
    }
}
