/*
 * Builds one StudyUnit per string in the learning_material_units array resource, in array order;
 * an empty array gives an empty list.
 */
package jp.dalsarex.android.app.ui.common.util

import android.content.res.Resources
import jp.dalsarex.android.app.entity.network.StudyUnit
import jp.dalsarex.android.app.ui.common.R

object StudyUnitProvider {
    fun loadStudyUnits(res: Resources): List<StudyUnit> {
        return res.getStringArray(R.array.learning_material_units)
            .map { StudyUnit(it) }
            .toList()
    }
}
