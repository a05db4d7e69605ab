/*
 * Delegates to the JDK's Throwable methods, which refuse self-suppression.
 * ThrowableSupport.implementation holds the single shared instance.
 */
package unnamed

/** Suppressed exceptions, kept on the JVM's own list of each throwable. */
internal class JvmThrowables {
    fun addSuppressed(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)

    fun getSuppressed(exception: Throwable): List<Throwable> = exception.suppressed.asList()
}

internal object ThrowableSupport {
    @JvmField
    val implementation = JvmThrowables()
}
