/*
 * Builds the multi-line contact text for a college from its contact record, adding postal code,
 * address, addressee, telephone and fax in that order and skipping each field that is null.
 */
@file:JvmName("CollegeContactFormatter")

package jp.dalsarex.android.app.ui.college

import android.content.Context
import jp.dalsarex.android.app.entity.network.CollegeDetailContact

fun format(context: Context, collegeContact: CollegeDetailContact?): String {
    if (collegeContact == null) {
        return ""
    }
    val contactCandidates = ArrayList<String>()
    collegeContact.zipCode?.also {
        // Only a seven-character code is shown; it is split three plus four, so "1234567" is
        // passed to the format as "123" and "4567", and any other length is dropped.
        if (it.length == 7) {
            contactCandidates.add(
                context.getString(
                    CollegeStrings.formatPostalCode,
                    it.substring(0, 3),
                    it.substring(3)
                )
            )
        }
    }
    collegeContact.address?.also { contactCandidates.add(it) }
    collegeContact.addressee?.also { contactCandidates.add(it) }
    collegeContact.telephoneNumber?.also {
        contactCandidates.add(context.getString(CollegeStrings.formatTelephoneNumber, it))
    }
    collegeContact.faxNumber?.also {
        contactCandidates.add(context.getString(CollegeStrings.formatFax, it))
    }
    // Each piece goes on its own line; if every field was null or skipped, the result is an empty
    // string, the same as for a null contact.
    return contactCandidates.joinToString("\n") { it }
}
