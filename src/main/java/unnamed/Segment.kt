/*
 * An atomic counter counts cleaned slots. The call that brings it exactly to maxSlots removes the
 * segment if it was built with zero pointers, and later calls do nothing more. A segment built
 * with pointers above zero never removes itself.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * A segment of a doubly linked list of slot arrays. Creating a segment after [prev] appends it there;
 * once every slot is cleaned and no pointer holds it, the segment unlinks itself from its neighbours.
 */
internal abstract class Segment<S : Segment<S>>(@JvmField val id: Long, prev: S?, private val pointers: Int) {
    private val cleaned = AtomicInteger()

    @JvmField
    val prev = AtomicReference(prev)

    @JvmField
    val next = AtomicReference<S?>()

    abstract val maxSlots: Int

    init {
        // This overwrites prev's next link whatever it held.
        @Suppress("UNCHECKED_CAST")
        prev?.next?.set(this as S)
    }

    fun onSlotCleaned() {
        if (cleaned.incrementAndGet() == maxSlots && pointers == 0) remove()
    }

    @Suppress("UNCHECKED_CAST")
    private fun remove() {
        val before = prev.get()
        val after = next.get()
        // Each compare-and-set changes a neighbour's link only while that link still points at
        // this segment.
        before?.next?.compareAndSet(this as S, after)
        after?.prev?.compareAndSet(this as S, before)
    }
}
