/*
 * Provides small Throwable helpers. Suppressed-exception calls go through
 * ThrowableSupport.implementation, and stackTraceToString captures printStackTrace output in
 * memory.
 */
package unnamed

import java.io.PrintStream
import java.io.PrintWriter
import java.io.StringWriter

internal fun addSuppressed(e1: Throwable, e2: Throwable) {
    // An exception is never added as suppressed to itself.
    if (e1 !== e2) {
        ThrowableSupport.implementation.addSuppressed(e1, e2)
    }
}

internal fun getStackTraceOf(e: Throwable): Array<StackTraceElement> = e.stackTrace!!

internal fun getSuppressedList(e: Throwable): List<Throwable> = ThrowableSupport.implementation.getSuppressed(e)

private fun printStack(e: Throwable) {
    e.printStackTrace()
}

private fun printStackTo(e: Throwable, stream: PrintStream) {
    e.printStackTrace(stream)
}

private fun printStackToWriter(e: Throwable, writer: PrintWriter) {
    e.printStackTrace(writer)
}

internal fun stackTraceToString(e: Throwable): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    e.printStackTrace(printWriter)
    // Flushing before reading makes sure buffered output reaches the StringWriter.
    printWriter.flush()
    return writer.toString()
}
