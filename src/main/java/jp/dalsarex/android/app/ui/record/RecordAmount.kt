/*
 * Models the amount entered for a study record as either a single count or a start/end pair. The
 * type is Serializable, so instances can be stored in Bundle or Intent extras. Each variant's
 * companion builds an instance from raw text and falls back to 0 for null or non-numeric input.
 * Both variants compare and hash by value.
 */
package jp.dalsarex.android.app.ui.record

import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

sealed class RecordAmount : Serializable {

    /**
     * Two Amounts are equal when their amount matches, and the hash code is the amount itself.
     */
    class Amount(val amount: Int) : RecordAmount() {
        val primaryText: String = "0"
        val secondaryText: String = "0"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Amount) return false
            return amount == other.amount
        }

        override fun hashCode(): Int {
            return amount
        }

        override fun toString(): String {
            return "Amount(amount=$amount)"
        }

        companion object AmountParser {
            /**
             * parse("12") gives Amount(12), while parse(null), parse("1.5") or a number outside
             * the Int range gives Amount(0).
             */
            fun parse(primary: String?): Amount {
                val amount = try {
                    primary?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    0
                }
                return Amount(amount)
            }
        }
    }

    /**
     * The constructor keeps start and end as given. Only RangeParser.parse puts them in order.
     */
    class Range(val start: Int, val end: Int) : RecordAmount() {
        val primaryText: String = "0"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Range) return false
            if (start != other.start) return false
            if (end != other.end) return false
            return true
        }

        override fun hashCode(): Int {
            var result = start
            result = 31 * result + end
            return result
        }

        override fun toString(): String {
            return "Range(start=$start, end=$end)"
        }

        companion object RangeParser {
            /**
             * Each side is parsed on its own with a 0 fallback and then ordered, so parse("30",
             * "10") gives Range(10, 30) and parse("abc", "5") gives Range(0, 5).
             */
            fun parse(primary: String?, secondary: String?): Range {
                val start = try {
                    primary?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    0
                }
                val end = try {
                    secondary?.toInt() ?: 0
                } catch (e: NumberFormatException) {
                    0
                }

                val actualStart = min(start, end)
                val actualEnd = max(start, end)

                return Range(actualStart, actualEnd)
            }
        }
    }
}
