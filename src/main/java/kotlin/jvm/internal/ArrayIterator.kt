/*
 * Walks an array from front to back.
 */
package kotlin.jvm.internal

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {
    private var index: Int = 0

    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps the position at the array's end rather than past it
            // after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
