/*
 * Maps schedule type codes to enum constants by exact label match.
 */
package jp.dalsarex.android.app.entity.network.forschool

enum class ScheduleType(val label: String) {
    SINGLE_SCHEDULE("single_schedule"),
    RECURRING_EXCEPTION("recurring_exception"),
    RECURRING_ORIGINAL("recurring_original"),
    RECURRING("recurring");

    companion object {

        /**
         * Unlike a nullable lookup, first throws NoSuchElementException when no label equals code,
         * such as "Recurring".
         */
        fun fromCode(code: String): ScheduleType {
            return values().first { it.label == code }
        }
    }
}
