/*
 * Orders comparables opposite to natural order, so compare(1, 2) is positive; reversed returns
 * AscendingComparator.
 */
package app.util.sort

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = AscendingComparator
}
