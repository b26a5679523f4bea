/*
 * Lists the leave reasons offered in the questionnaire, each pairing the code sent with the leave
 * request with a string resource for its label.
 */
package jp.dalsarex.android.app.ui.settings.leave

import android.content.res.Resources
import androidx.annotation.StringRes
import jp.dalsarex.android.app.ui.settings.R

/**
 * Code and ordinal stop matching from QUESTIONNAIRE_10 on: it sits at ordinal 4 with code 10, and
 * QUESTIONNAIRE_4 at ordinal 5 has code 4. Reordering entries therefore changes which code a
 * spinner position sends.
 */
enum class QuestionnaireReason(
    val code: Int,
    @StringRes val labelResId: Int
) {
    QUESTIONNAIRE_0(0, R.string.settings_leave_questionnaire_reason0),
    QUESTIONNAIRE_1(1, R.string.settings_leave_questionnaire_reason1),

    QUESTIONNAIRE_2(2, R.string.settings_leave_questionnaire_reason2),
    QUESTIONNAIRE_3(3, R.string.settings_leave_questionnaire_reason3),
    QUESTIONNAIRE_10(10, R.string.settings_leave_questionnaire_reason10),
    QUESTIONNAIRE_4(4, R.string.settings_leave_questionnaire_reason4),
    QUESTIONNAIRE_5(5, R.string.settings_leave_questionnaire_reason5),
    QUESTIONNAIRE_6(6, R.string.settings_leave_questionnaire_reason6),
    QUESTIONNAIRE_7(7, R.string.settings_leave_questionnaire_reason7),
    QUESTIONNAIRE_8(8, R.string.settings_leave_questionnaire_reason8),
    QUESTIONNAIRE_9(9, R.string.settings_leave_questionnaire_reason9);

    companion object {
        /**
         * Resolves each label against the given resources, one per entry, in declaration order.
         */
        fun getLabels(res: Resources) = values().map { res.getString(it.labelResId) }
    }
}
