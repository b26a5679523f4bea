/*
 * A user sees ads only when the premium, school and ad-hiding flags are all false; paid is the
 * negation of this.
 */
package jp.dalsarex.android.app.ui.common.util

import jp.dalsarex.android.app.entity.network.User

object AdPolicy {

    fun isPaidUser(user: User): Boolean = !isFreeUser(user)

    fun isFreeUser(user: User): Boolean = !user.premium && !user.getHasForSchoolUser() && !user.getHasAdvertisingHide()
}
