package unnamed

/** A pool of list segments; [shared] tells whether several threads use it. */
internal open class SegmentPool<T>(@JvmField val shared: Boolean)

/** An entry of a [SegmentPool]. */
internal class PoolEntry
