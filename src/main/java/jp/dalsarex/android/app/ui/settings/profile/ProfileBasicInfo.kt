/*
 * Holds basic profile values in one mutable data class, so fields can be set in place and
 * instances can be compared or copied by value.
 */
package jp.dalsarex.android.app.ui.settings.profile

import java.time.LocalDate
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.entity.Prefecture
import jp.dalsarex.android.app.entity.network.EducationalBackground
import jp.dalsarex.android.app.entity.network.SchoolGrade

/**
 * Every field except userJob defaults to null when not given; userJob is non-null and defaults to
 * SchoolGrade.JUNIOR_HIGH_SCHOOL_1.
 */
data class ProfileBasicInfo(
        var followerPolicy: DisclosureScope? = null,
        var sex: Gender? = null,
        var birthDay: LocalDate? = null,
        var prefecture: Prefecture? = null,
        var userJob: SchoolGrade = SchoolGrade.JUNIOR_HIGH_SCHOOL_1,
        var educationalBackground: EducationalBackground? = null
)
