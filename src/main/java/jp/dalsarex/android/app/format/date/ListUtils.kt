/*
 * Reorders mutable lists in place and truncates seconds to minutes.
 */
package jp.dalsarex.android.app.format.date

fun <T> MutableList<T>.swap(first: Int, second: Int) {
    val tmp = get(first)
    set(first, get(second))
    set(second, tmp)
}

fun <T> MutableList<T>.move(from: Int, to: Int) {
    if (isEmpty()) return

    if (size == 1) return

    if (from == to) return

    // The to index applies after removal: moving 0 to 2 in [a, b, c] gives [b, c, a].
    val target = this[from]
    removeAt(from)
    add(to, target)
}

fun toMinutes(seconds: Long): Long = seconds / 60
