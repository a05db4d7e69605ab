/*
 * Holds one block of semaphore slots sized by SemaphoreKt.segmentSize, with atomic get, set, swap
 * and compare-and-set access by index. maxSlots uses the same size, so it matches the array
 * length. markCancelled stores the cancelled marker and then reports it through onSlotCleaned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlinx.coroutines.sync.SemaphoreKt

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    @JvmField
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray(SemaphoreKt.segmentSize())

    override val maxSlots: Int get() = SemaphoreKt.segmentSize()

    fun getSlot(index: Int): Any? = slots[index]
    fun setSlot(index: Int, value: Any?) {
        slots[index] = value
    }

    fun getAndSetSlot(index: Int, value: Any?): Any? = slots.getAndSet(index, value)
    fun compareAndSetSlot(index: Int, expected: Any?, value: Any?): Boolean = slots.compareAndSet(index, expected, value)
    fun markCancelled(index: Int) {
        slots.set(index, SemaphoreKt.cancelled())
        onSlotCleaned()
    }

    override fun toString(): String = StringDecoder.decode("") + id + StringDecoder.decode("") + hashCode()
}
