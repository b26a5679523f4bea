/*
 * Backs a screen that either creates a new user-made learning material or edits an existing one,
 * chosen by whether a material id was passed in. On construction it fills unit names and preset
 * icons from local resources and repositories. It then either seeds defaults or copies the stored
 * material into the editable LiveData fields. canSave is recomputed whenever any of those fields
 * or the processing state changes. The suspend create, save and delete calls read the fields with
 * non-null assertions, so they expect canSave to be true.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit

import android.content.Context
import androidx.lifecycle.LiveData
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
import jp.dalsarex.android.app.entity.network.response.PresetIcon
import jp.dalsarex.android.app.entity.room.BookshelfCategory
import jp.dalsarex.android.app.repository.BookshelfRepository
import jp.dalsarex.android.app.repository.LearningMaterialsRepository
import jp.dalsarex.android.app.repository.PreferencesRepository
import jp.dalsarex.android.app.repository.StudyUnitsRepository
import jp.dalsarex.android.app.ui.common.util.StudyUnitProvider
import jp.dalsarex.android.app.ui.learningmaterial.R
import jp.dalsarex.android.app.ui.learningmaterial.v1.getLabelRes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LearningMaterialEditOriginalViewModel @AssistedInject constructor(
    @Assisted("materialId") private val materialId: String?,
    private val context: Context,
    private val bookshelfRepository: BookshelfRepository,
    private val learningMaterialsRepository: LearningMaterialsRepository,
    private val studyUnitsRepository: StudyUnitsRepository,
    private val preferencesRepository: PreferencesRepository
) : ViewModel() {

    /**
     * Fixed at construction: a non-null id means edit mode for the ViewModel's whole life.
     */
    private val _editMode = materialId != null
    val isEditMode: Boolean
        get() = _editMode

    /**
     * Starts with the names loaded from resources; names from the remote index are appended only
     * if the whole fetch block succeeds.
     */
    val studyUnitNames: MutableList<String>

    val iconName = MutableLiveData<String>()

    val titleEditText = MutableLiveData<String?>()
    val status = MutableLiveData<CampaignStatus>()
    val statusLabel = status.map { context.getString(it.getLabelRes()) }
    val unit = MutableLiveData<String?>()
    val category = MutableLiveData<BookshelfCategory?>()
    val presetIcons = mutableListOf<PresetIcon>()
    /**
     * Holds the icon URL loaded in edit mode so saveMaterial can skip the remote update when the
     * icon is unchanged; stays empty in create mode.
     */
    private var originalIconName: String = ""

    /**
     * Set only by selectPresetIcon; custom icons clear it to null.
     */
    private var iconId: String? = null

    val categories = MutableLiveData<NetworkState>()
    /**
     * True only while categories holds LOADING; false for any other state and while categories is
     * unset.
     */
    val isProcessing: LiveData<Boolean> = categories.map { it == NetworkState.LOADING }

    val canSave = MediatorLiveData<Boolean>()

    init {
        studyUnitNames = StudyUnitProvider.loadStudyUnits(context.resources).map { it.unitName }.toMutableList()
        viewModelScope.launch {
            // Any failure here skips the unit append, but the code below still runs; if only the
            // index fetch fails, the preset icons are already filled.
            runCatching {
                // This local shadows the property, so the property is reached through the
                // qualified this.
                val presetIcons = learningMaterialsRepository.getPresetIcons().presets
                this@LearningMaterialEditOriginalViewModel.presetIcons.clear()
                this@LearningMaterialEditOriginalViewModel.presetIcons.addAll(presetIcons)
                val username = preferencesRepository.getUsername()
                studyUnitsRepository.fetchStudyUnitsIndex(username)
            }.onSuccess {
                studyUnitNames.addAll(it.units.map { unit -> unit.unitName })
            }

            // Runs after the fetch above finishes, so the default icon choice sees any presets
            // that loaded.
            if (materialId == null) {
                // 新規作成なので初期状態をセット
                status.value = CampaignStatus.IN_PROGRESS
                // Takes the first name, which comes from the resource-loaded list.
                unit.value = studyUnitNames[0]
                // Placeholder category with id -1, the default name and the blank theme colour.
                category.value = BookshelfCategory(
                    -1,
                    context.getString(R.string.bookshelf_category_default),
                    ThemeColor.Blank.code
                )
                if (presetIcons.isNotEmpty()) {
                    selectPresetIcon(presetIcons[0])
                }
            } else {
                // If the lookup fails, the fields stay null and canSave stays false.
                runCatching {
                    bookshelfRepository.findCategory(materialId)
                }.onSuccess {
                    val material = it.materialWithSort.material
                    titleEditText.value = material.materialTitle
                    status.value = CampaignStatus.fromCode(material.status)
                    unit.value = material.unit
                    category.value = it.categoryWithSort.category
                    // A null URL becomes "", so the comparison in saveMaterial works against a
                    // plain string.
                    val imageUrl = it.materialWithSort.material.materialImageUrl ?: ""
                    originalIconName = imageUrl
                    iconName.value = imageUrl
                }
            }
        }

        // Each source triggers a full recompute, so the first value of any field produces a
        // canSave value.
        canSave.addSource(titleEditText) {
            updateCanSave()
        }

        canSave.addSource(unit) {
            updateCanSave()
        }

        canSave.addSource(status) {
            updateCanSave()
        }

        canSave.addSource(category) {
            updateCanSave()
        }

        canSave.addSource(isProcessing) {
            updateCanSave()
        }
    }

    /**
     * Example: title "Math", a unit set, a status and a category present, and not processing gives
     * true; an empty title gives false.
     */
    private fun updateCanSave() {
        canSave.value =
            !titleEditText.value.isNullOrEmpty() &&
                    !unit.value.isNullOrEmpty() &&
                    status.value != null &&
                    category.value != null &&
                    isProcessing.value != true
    }

    /**
     * Clearing iconId keeps a previously chosen preset id from being sent with a custom icon.
     */
    fun setCustomIconName(name: String?) {
        iconName.value = name
        iconId = null
    }

    fun selectPresetIcon(icon: PresetIcon) {
        iconName.value = icon.imageUrl
        iconId = icon.name
    }

    /**
     * The local bookshelf entry uses the code and title returned by the remote create, after a
     * short pause.
     */
    suspend fun createMaterial() {
        learningMaterialsRepository.createLearningMaterial(
            titleEditText.value!!,
            iconName.value,
            iconId
        ).let {
            // 本棚へ登録する前に少し待つ
            delay(500)

            bookshelfRepository.insertNewMaterial(
                it.materialCode,
                it.materialTitle,
                unit.value!!,
                status.value!!,
                category.value!!.categoryName
            )
        }
    }

    suspend fun saveMaterial() {
        // The elvis operator binds before !=, so a null icon compares as ""; an unchanged icon
        // skips the remote call.
        if (iconName.value ?: "" != originalIconName) {
            learningMaterialsRepository.updateLearningMaterial(
                materialId!!,
                iconName.value ?: "",
                iconId
            )
        }
        // The local bookshelf record is updated on every save, whether the icon changed or not.
        bookshelfRepository.updateMaterial(
            materialId!!,
            titleEditText.value!!,
            unit.value!!,
            status.value!!,
            category.value!!.categoryName
        )
    }

    /**
     * Requires edit mode; a null id throws.
     */
    suspend fun deleteMaterial() {
        bookshelfRepository.deleteMaterial(materialId!!)
    }

    suspend fun getCategoryList(): List<BookshelfCategory> {
        return bookshelfRepository.getBookshelves().map { it.category }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The materialCode argument is bound to the materialId constructor parameter through the
         * shared "materialId" key.
         */
        fun create(@Assisted("materialId") materialCode: String?): LearningMaterialEditOriginalViewModel
    }
}
