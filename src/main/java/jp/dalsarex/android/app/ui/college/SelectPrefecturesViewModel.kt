package jp.dalsarex.android.app.ui.college

import androidx.lifecycle.ViewModel
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.Region

/**
 * Keeps a mutable selection of prefecture ids, seeded from the caller, over the fixed region list
 * from `Region.regionsFor(false)`.
 */
class SelectPrefecturesViewModel(
    initSelectedPrefectures: List<Int>
) : ViewModel() {
    private val selectedIds = initSelectedPrefectures.toMutableList()

    val regions = Region.regionsFor(false)

    /**
     * Reports only ids that exist in `regions`, in ascending order; for example, a selection of 13
     * and 1 yields [1, 13].
     */
    fun selectedPrefectureIds(): IntArray = regions.asSequence()
        .flatMap { region -> region.prefectures }
        .filter { isSelected(it.id) }
        .sortedWith(Comparator<Prefecture> { a, b -> a.id - b.id })
        .map { it.id }
        .toList()
        .toIntArray()

    fun isSelected(id: Int): Boolean {
        return selectedIds.contains(id)
    }

    fun setSelected(id: Int, isSelected: Boolean) {
        if (isSelected) {
            selectedIds.add(id)
        } else {
            selectedIds.remove(id)
        }
    }
}
