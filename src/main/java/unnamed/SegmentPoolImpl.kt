/*
 * Fixes SegmentPool to PoolEntry entries, passing false to the base constructor.
 */
package unnamed

internal class SegmentPoolImpl : SegmentPool<PoolEntry>(false)
