/*
 * Maps recurrence frequency labels to enum constants.
 */
package jp.dalsarex.android.app.entity.network.forschool

enum class RecurrenceFrequency(
    val label: String
) {
    DAILY("daily"), WEEKLY("weekly"), MONTHLY("monthly");

    companion object {
        /**
         * Returns null for a null or unmatched label, such as "yearly".
         */
        fun fromLabel(label: String?) = values().find { it.label == label }
    }
}
