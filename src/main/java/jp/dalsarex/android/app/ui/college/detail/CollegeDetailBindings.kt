/*
 * Top-level binding functions that fill TextViews from college detail data, with no shared state
 * between calls. Each function checks its inputs for null or empty values and then passes a flag
 * to setVisibleIf, so a view that fails the check keeps whatever text it had before. The functions
 * that take a CollegeDetailBindParameter require it to be non-null. They also choose the matched
 * or unmatched color from its has* checks, and some additionally require its type to match. The
 * department functions combine data across all subjects, and the numeric functions treat null or
 * non-positive values as absent. JvmName exposes these functions to Java as CollegeDetailBindings.
 */
@file:JvmName("CollegeDetailBindings")

package jp.dalsarex.android.app.ui.college.detail

import android.widget.TextView
import androidx.core.content.ContextCompat
import jp.dalsarex.android.app.entity.SearchItemType
import jp.dalsarex.android.app.entity.network.CollegeDetail
import jp.dalsarex.android.app.entity.network.CollegeDetailCampus
import jp.dalsarex.android.app.entity.network.CollegeDetailDepartment
import jp.dalsarex.android.app.entity.network.StudyGoal
import jp.dalsarex.android.app.college.search.CollegeDetailBindParameter
import jp.dalsarex.android.app.ui.college.CollegeColorIds
import jp.dalsarex.android.app.ui.college.CollegeColors
import jp.dalsarex.android.app.ui.college.CollegeResIdsGroupTwo
import jp.dalsarex.android.app.ui.college.CollegeStrings
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.util.AmountFormatter
import jp.dalsarex.android.app.ui.common.util.DurationFormatter

/**
 * カテゴリと都道府県
 */
fun bindDetailHeader(view: TextView, detail: CollegeDetail?) {
    // A null detail returns without touching the text or visibility.
    if (detail == null) return
    // For example, category "Tech" with prefectures ["Tokyo", "Osaka"] gives "Tech/Tokyo Osaka". A
    // null category gives "/Tokyo Osaka".
    view.text = "${detail.categoryName.orEmpty()}/${detail.prefectures.joinToString(" ")}"
}

/**
 * キャッチコピー
 */
fun bindCatchCopy(view: TextView, detail: CollegeDetail?, parameter: CollegeDetailBindParameter?) {
    val catchCopy = detail?.catchCopy
    // All three conditions must hold. Text is assigned only when the view is shown, so a hidden
    // view keeps its previous text.
    val shouldBeDisplayed =
        parameter != null && !catchCopy.isNullOrEmpty() && parameter.type == SearchItemType.CATCH_COPY
    if (shouldBeDisplayed) view.text = catchCopy
    view.setVisibleIf(shouldBeDisplayed)
}

/**
 * カテゴリ名
 */
fun bindTitle(view: TextView, detail: CollegeDetail?, parameter: CollegeDetailBindParameter?) {
    val title = detail?.categoryName
    // Unlike the catch copy, the title does not depend on the parameter type; any non-null
    // parameter is enough.
    val shouldBeDisplayed = parameter != null && title.isNullOrEmpty().not()
    if (shouldBeDisplayed) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (parameter?.hasCategory() == true) CollegeColors.college_search_matched else CollegeColors.college_search_unmatched
            )
        )
        view.text = title
        view.setVisibleIf(true)
    } else {
        view.setVisibleIf(false)
    }
}

fun bindDepartmentNames(
    view: TextView,
    detail: CollegeDetail?,
    parameter: CollegeDetailBindParameter?
) {
    val departments = detail?.departments
    val shouldBeDisplayed =
        parameter != null && !departments.isNullOrEmpty() && parameter.type == SearchItemType.DEPARTMENT
    if (shouldBeDisplayed) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (parameter?.hasDepartment() == true) CollegeColors.college_search_matched else CollegeColors.college_search_unmatched
            )
        )
        // orEmpty only satisfies the type checker, because the flag already excludes null and
        // empty lists. Names are joined with spaces.
        view.text = departments.orEmpty().joinToString(" ") { detailDepartmentName ->
            detailDepartmentName.name
        }
        view.setVisibleIf(true)
    } else {
        view.setVisibleIf(false)
    }
}

/**
 * キャンパス
 */
fun bindDepartmentCampuses(view: TextView, department: CollegeDetailDepartment?) {
    val shouldBeDisplayed = department != null && !department.subjects.isNullOrEmpty()
    if (shouldBeDisplayed) {
        val subjects = department?.subjects.orEmpty()
        // Campuses from every subject are gathered into one list, null names are dropped, and
        // duplicates are removed in first-seen order. For example, subjects with campuses [A, B]
        // and [B, C] give "A/B/C".
        val campusNameList =
            subjects
                .fold(ArrayList<CollegeDetailCampus>()) { campuses, courseVal ->
                    campuses.addAll(courseVal.campuses.orEmpty())
                    campuses
                }
                .mapNotNullTo(ArrayList()) { it.name }
                .distinct()
                .joinToString("/")
        // The string is empty when no subject has a named campus. In that case the view is hidden
        // rather than showing an empty format.
        if (campusNameList.isNotEmpty()) {
            view.text =
                view.context.getString(CollegeStrings.campusFormat, campusNameList)
            view.setVisibleIf(true)
        } else {
            view.setVisibleIf(false)
        }
    } else {
        view.setVisibleIf(false)
    }
}

/**
 *   学ぶコース 複数Courseがくる場合もあり
 */
fun bindSubjectNames(view: TextView, department: CollegeDetailDepartment?) {
    val shouldBeDisplayed = department != null && !department.subjects.isNullOrEmpty()
    if (shouldBeDisplayed) {
        val subjects = department?.subjects.orEmpty()
        // Degree names from all subjects are treated like campus names: nulls are dropped and
        // repeats are removed. For example, ["BA", null, "BA"] gives "BA".
        val degreeNameList =
            subjects
                .mapNotNullTo(ArrayList()) { it.degreeName }
                .distinct()
                .joinToString("/")
        if (degreeNameList.isNotEmpty()) {
            view.text = view.context.getString(CollegeStrings.degreeFormat, degreeNameList)
            view.setVisibleIf(true)
        } else {
            view.setVisibleIf(false)
        }
    } else {
        view.setVisibleIf(false)
    }
}

fun bindDepartmentDescriptions(view: TextView, department: CollegeDetailDepartment?) {
    val shouldBeDisplayed = department != null && !department.subjects.isNullOrEmpty()
    if (shouldBeDisplayed) {
        // Writes one line per subject name. Unlike campuses and degrees, repeated names are kept.
        view.text =
            department?.subjects?.joinToString("\n") { collegeDetailSubjects -> collegeDetailSubjects.name }
        view.setVisibleIf(true)
    } else {
        view.setVisibleIf(false)
    }
}

/**
 * 都道府県
 */
fun bindTags(view: TextView, detail: CollegeDetail?, parameter: CollegeDetailBindParameter?) {
    val tags = detail?.prefectures
    // Prefectures are shown for any non-null parameter, with no type check.
    val shouldBeDisplayed = parameter != null && !tags.isNullOrEmpty()
    if (shouldBeDisplayed) {
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                if (parameter?.hasPrefecture() == true) CollegeColors.college_search_matched else CollegeColors.college_search_unmatched
            )
        )
        view.text = tags.orEmpty().joinToString(" ")
        view.setVisibleIf(true)
    } else {
        view.setVisibleIf(false)
    }
}

/**
 * LevelBadge
 */
fun bindLevelBadge(view: TextView, level: Long?) {
    if (level == null) {
        view.setVisibleIf(false)
        return
    }
    // Levels outside 1 to 3 get a null background, which clears any earlier one, but the number is
    // still shown. For example, level 5 shows "5" with no badge drawable.
    val theResId = when (level) {
        1L -> ContextCompat.getDrawable(view.context, CollegeColorIds.levelOne)
        2L -> ContextCompat.getDrawable(view.context, CollegeColorIds.levelTwo)
        3L -> ContextCompat.getDrawable(view.context, CollegeColorIds.levelThree)
        else -> null
    }
    view.background = theResId
    view.text = level.toString()
    view.setVisibleIf(true)
}

fun bindDurationText(view: TextView, duration: Long?) {
    // Zero and negative durations are hidden in the same way as null.
    if (duration == null || duration <= 0) {
        view.setVisibleIf(false)
        return
    }
    view.text = DurationFormatter.buildSpannedDurationStyled(
        view.context,
        duration,
        CollegeResIdsGroupTwo.idFirst,
        CollegeResIdsGroupTwo.idSecond,
        true
    )
    view.setVisibleIf(true)
}

fun bindCountText(view: TextView, count: Int?) {
    if (count == null || count <= 0) {
        view.setVisibleIf(false)
        return
    }

    // The count is formatted together with the countUnit string. For example, 0 or a negative
    // count never reaches this point.
    val text =
        AmountFormatter.buildAmountText(
            view.context,
            count,
            view.context.getString(CollegeStrings.countUnit)
        )

    view.text = text
    view.setVisibleIf(true)
}

// ---------------------------------------------------------------------------------------------
// StudyGoals
// ---------------------------------------------------------------------------------------------
fun bindGoalMinutes(view: TextView, goal: StudyGoal?) {
    // A null goal or a null count shows "0" instead of hiding the view.
    view.text = goal?.achievementsCount?.toString() ?: "0"
}

fun bindGoalTarget(view: TextView, goal: StudyGoal?) {
    view.text = goal?.usersCount?.toString() ?: "0"
}
