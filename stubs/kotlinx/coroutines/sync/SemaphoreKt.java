/*
 * Fixed segment size 16, where kotlinx-coroutines reads a system property.
 */
package kotlinx.coroutines.sync;

/*
 * Stand-in for the two semaphore constants that SemaphoreSegment reads from kotlinx-coroutines,
 * where they are private and reached only through synthetic accessors. The build leaves
 * kotlinx-coroutines out (nothing else uses it), so this class is the only one of its name.
 */
public final class SemaphoreKt {

    private static final int SEGMENT_SIZE = 16;

    private static final Object CANCELLED = new Object();

    private SemaphoreKt() {
    }

    /** The number of slots in one semaphore segment. */
    public static int segmentSize() {
        return SEGMENT_SIZE;
    }

    /** The marker of a cancelled slot. */
    public static Object cancelled() {
        return CANCELLED;
    }
}
