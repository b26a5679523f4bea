/*
 * Pairs a DesiredDepartmentGenre with a list of DesiredDepartment entries; as a data class,
 * equality compares both.
 */
package jp.dalsarex.android.app.entity

import jp.dalsarex.android.app.entity.network.DesiredDepartment
import jp.dalsarex.android.app.entity.network.DesiredDepartmentGenre

data class CollegeDepartmentGenre(val genre: DesiredDepartmentGenre, val departments: List<DesiredDepartment>)
