/*
 * Binds profile data from a User onto Android views: a disclosure badge for a ProfileField, and
 * the hint, label, value text and row visibility for a ProfileEditField. Each public method hides
 * its view when a required input is null, so callers may pass data that is not loaded yet.
 * bindFieldValue and bindFieldVisibility share two private extensions. formatFieldValue turns a
 * field into display text, while hasFieldValue only tests whether the raw account data exists.
 */
package jp.dalsarex.android.app.ui.common.binding

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.dalsarex.android.app.entity.DisclosureScope
import jp.dalsarex.android.app.entity.Gender
import jp.dalsarex.android.app.entity.ProfileEditField
import jp.dalsarex.android.app.entity.ProfileField
import jp.dalsarex.android.app.entity.network.SchoolGrade
import jp.dalsarex.android.app.entity.network.User
import jp.dalsarex.android.app.ui.common.R
import jp.dalsarex.android.app.ui.common.extensions.getGenderStringRes
import jp.dalsarex.android.app.ui.common.extensions.getProfileItemLabelResId
import jp.dalsarex.android.app.ui.common.extensions.resolveAudienceLabelRes
import jp.dalsarex.android.app.ui.common.extensions.resolveBackgroundRes
import jp.dalsarex.android.app.ui.common.extensions.resolveIconRes
import jp.dalsarex.android.app.ui.common.extensions.resolveLabelRes
import jp.dalsarex.android.app.ui.common.extensions.resolveSummaryRes
import jp.dalsarex.android.app.ui.common.extensions.setVisibleIf
import jp.dalsarex.android.app.ui.common.extensions.toLabelResId
import jp.dalsarex.android.app.ui.common.util.displayName

object ProfileFieldBinder {
    @JvmStatic
    fun bindProfileFieldIcon(view: TextView, field: ProfileField?, account: User?) {
        if (field != null && account != null) {
            // A null visibility from the account hides the view and leaves its text, drawable and
            // tooltip as they were.
            val visibility = account.getVisibility(field)
            if (visibility == null) {
                view.isVisible = false
                return
            }
            val context = view.context.applicationContext
            ViewCompat.setTooltipText(view, context.getText(visibility.toLabelResId))
            view.setCompoundDrawablesWithIntrinsicBounds(visibility.resolveBackgroundRes(), 0, 0, 0)
            // Index 0 is the left drawable set just above, and it gets the same color as the text.
            // The safe call skips tinting when no drawable was set.
            view.compoundDrawables[0]?.setTint(ContextCompat.getColor(context, visibility.resolveIconRes()))
            // Accessibility services read the summary string, while the shorter label is the
            // visible text.
            view.contentDescription = view.context.getString(visibility.resolveSummaryRes())
            view.text = context.getText(visibility.resolveLabelRes())
            view.setTextColor(ContextCompat.getColor(context, visibility.resolveIconRes()))
            view.isVisible = true
            return
        }

        view.setVisibleIf(false)
    }

    @JvmStatic
    fun bindFieldHint(view: TextInputLayout, profileEditField: ProfileEditField?) {
        view.setVisibleIf(profileEditField != null)
        if (profileEditField == null) return
        view.hint = view.context.applicationContext.getString(profileEditField.getProfileItemLabelResId())
    }

    @JvmStatic
    fun bindFieldLabel(view: TextView, profileEditField: ProfileEditField?) {
        view.setVisibleIf(profileEditField != null)
        if (profileEditField == null) return
        view.setText(profileEditField.getProfileItemLabelResId())
    }

    @JvmStatic
    fun bindFieldValue(
        textView: TextView,
        field: ProfileEditField?,
        account: User?,
        showHintIfEmpty: Boolean?,
    ) {
        if (field == null || account == null) {
            textView.setVisibleIf(false)
            return
        }
        val context = textView.context.applicationContext
        // A null result becomes empty, so an unset field and one that cannot be formatted both
        // take the empty branch. For example, NICK_NAME with a null nickname gives "" here.
        val value = field.formatFieldValue(context, account).orEmpty()
        if (value.isEmpty()) {
            textView.text = ""
            // Only an explicit true shows the placeholder hint; null and false both hide the view.
            val visibleHint = (showHintIfEmpty == true)
            if (visibleHint) {
                textView.hint = context.getText(R.string.profile_fieldset_empty_text)
            }
            textView.setVisibleIf(visibleHint)
        } else {
            textView.text = value
            textView.setVisibleIf(true)
        }
    }

    @JvmStatic
    fun bindFieldVisibility(
        viewGroup: ViewGroup,
        field: ProfileEditField?,
        account: User?,
        isOwnerAccount: Boolean?,
    ) {
        if (field == null || account == null) {
            viewGroup.setVisibleIf(false)
            return
        }
        // The owner sees every row, even empty ones, while other viewers see a row only when
        // hasFieldValue finds data. A null isOwnerAccount counts as not the owner.
        val isVisible = (isOwnerAccount == true) || field.hasFieldValue(viewGroup.context, account)
        viewGroup.setVisibleIf(isVisible)
    }

    /**
     * Branches ending in return hand back the final string directly. Only FOLLOWER_POLICY and SEX
     * yield a string resource id, which the trailing let resolves with getString. A null result
     * means there is nothing to show.
     */
    private fun ProfileEditField.formatFieldValue(context: Context, account: User): String? {
        return when (this) {
            ProfileEditField.NICK_NAME -> return account.nickname
            ProfileEditField.FOLLOWER_POLICY -> {
                val policy = DisclosureScope.fromValue(account.followerPolicy)
                // An unknown policy string is reported to Crashlytics as a non-fatal exception,
                // and the field shows as empty instead of throwing.
                if (policy == null) {
                    FirebaseCrashlytics.getInstance().recordException(
                        IllegalStateException("FollowPolicy is null, received string is ${account.followerPolicy}")
                    )
                    return null
                }
                policy.resolveAudienceLabelRes()
            }
            ProfileEditField.SEX -> Gender.fromValue(account.sex).getGenderStringRes()
            ProfileEditField.BIRTH_YEAR -> return account.birthyear?.let {
                String.format(context.getString(R.string.format_birthyear), it)
            }
            // Needs both month and day; if either is null the result is null.
            ProfileEditField.BIRTH_DATE -> return account.birthmonth
                ?.let { birthmonth ->
                    account.birthdate?.let { birthdate ->
                        String.format(
                            context.getString(R.string.format_birthday),
                            birthmonth,
                            birthdate,
                        )
                    }
                }
            ProfileEditField.LOCATION -> return displayName(context, account)
            ProfileEditField.JOB -> return account.jobCode?.let {
                SchoolGrade.fromGradeAndYear(it, account.jobGrade).label
            }
            ProfileEditField.HIGH_SCHOOL -> return account.educationalBackground?.highSchool?.name
            // With a department, the two names are joined by a space, so "A" and "B" give "A B".
            // Otherwise only the college name is used.
            ProfileEditField.COLLEGE -> return account.educationalBackground?.college?.let { college ->
                college.department?.let { "${college.name} ${it.name}" } ?: college.name
            }
        }.let { context.getString(it) }
    }

    /**
     * Tests only that the raw value exists, without formatting it, so a policy string that
     * formatFieldValue cannot map still counts as present. NICK_NAME always counts as present.
     */
    private fun ProfileEditField.hasFieldValue(context: Context, account: User): Boolean =
        when (this) {
            ProfileEditField.NICK_NAME -> true
            ProfileEditField.FOLLOWER_POLICY -> account.followerPolicy != null
            ProfileEditField.SEX -> account.sex != null
            ProfileEditField.BIRTH_YEAR -> account.birthyear != null
            ProfileEditField.BIRTH_DATE ->
                (account.birthmonth != null) and (account.birthdate != null)
            // Uses the same displayName text that formatFieldValue shows, so the field counts as
            // present exactly when that text is non-empty.
            ProfileEditField.LOCATION -> displayName(context, account).isNotEmpty()
            ProfileEditField.JOB -> account.jobCode != null
            ProfileEditField.HIGH_SCHOOL -> account.educationalBackground?.highSchool != null
            ProfileEditField.COLLEGE -> account.educationalBackground?.college != null
        }
}
