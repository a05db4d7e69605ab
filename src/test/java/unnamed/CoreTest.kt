/*
 * Runs unit checks under Robolectric for the report converters, reflective method invokers, the
 * persistent OffsetTree, SemaphoreSegment slots and unlinking, exception helpers, density-based
 * dimension extensions and the diagnostics printers. Each test stands alone. Only the diagnostics
 * test touches global state, swapping System.out and restoring it.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @Test
    fun dataReportConvertsBothWaysAndNullToNull() {
        val result = DataReportResult().apply {
            success = true
            resultCode = "0"
            // the data keys are hidden strings: under this build's decoder every key reads the one entry
            resultData = mapOf(StringDecoder.decode("") to "ABC")
        }
        val info = DataReportConverter.convertResult(result)
        assertTrue(info.success)
        assertEquals("0", info.resultCode)
        // From the value ABC, levelFirstChar takes its first character and levelThirdChar its
        // third.
        assertEquals("A", info.levelFirstChar)
        assertEquals("C", info.levelThirdChar)
        assertEquals("", info.reservedValue)
        // Null in gives null out, in both directions.
        assertNull(DataReportConverter.convertResult(null))

        val input = DataReportInput().apply {
            os = "android"
            rpcVersion = "2"
            extraBizValue = "extra"
            deviceData = mapOf("model" to "x")
        }
        val request = DataReportConverter.convertRequest(input)
        assertEquals("android", request.os)
        assertEquals("2", request.rpcVersion)
        assertEquals(mapOf("model" to "x"), request.deviceData)
        // extraBizValue is expected in bizData under that same key.
        assertEquals("extra", request.bizData[StringDecoder.decode("")])
        assertNull(DataReportConverter.convertRequest(null))
    }

    @Test
    fun methodInvokersCallBoundAndUnboundAndCheckTheArgumentCount() {
        val length = String::class.java.getMethod("length")
        // A bound invoker keeps the receiver, so call gets only the method's arguments, none for
        // length. An unbound one takes the receiver as the first element, so abcd gives 4. A wrong
        // count throws IllegalArgumentException.
        assertEquals(3, MethodInvoker.BoundMethodInvoker(length, "abc").call(arrayOf()))
        assertEquals(4, MethodInvoker.UnboundMethodInvoker(length).call(arrayOf("abcd")))
        assertThrows(IllegalArgumentException::class.java) { MethodInvoker.BoundMethodInvoker(length, "abc").call(arrayOf("x")) }
        assertThrows(IllegalArgumentException::class.java) { MethodInvoker.UnboundMethodInvoker(length).call(arrayOf()) }
    }

    @Test
    fun offsetTreeKeepsOlderVersions() {
        @Suppress("UNCHECKED_CAST")
        var tree = OffsetTree.EMPTY as OffsetTree<String>
        // 7919 mod 1000 is 919, coprime to 1000, so the 64 keys are distinct within -500..499: 0
        // gives -500, 1 gives 419, 2 gives 338.
        val keys = (0L until 64L).map { it * 7919 % 1000 - 500 }
        keys.forEach { tree = tree.put(it, "v$it") }
        // full holds the tree before any removal; the checks below need put and remove to leave
        // older versions untouched.
        val full = tree
        keys.filterIndexed { i, _ -> i % 2 == 0 }.forEach { tree = tree.remove(it) }

        keys.forEachIndexed { i, key ->
            assertEquals("v$key", full.get(key))
            assertEquals(if (i % 2 == 0) null else "v$key", tree.get(key))
        }
        // 1000 lies outside every key, so nothing is found.
        assertNull(full.get(1000))
        assertEquals("w", full.put(keys[0], "w").get(keys[0]))
        assertEquals("v${keys[0]}", full.get(keys[0]))
    }

    @Test
    fun semaphoreSegmentSlotsAndCancelledSegmentLeavesItsList() {
        val first = SemaphoreSegment(0, null, 0)
        val middle = SemaphoreSegment(1, first, 0)
        val last = SemaphoreSegment(2, middle, 0)
        middle.setSlot(0, "a")
        assertEquals("a", middle.getAndSetSlot(0, "b"))
        assertTrue(middle.compareAndSetSlot(0, "b", "c"))
        assertEquals("c", middle.getSlot(0))

        // Cancelling all slots but one must keep middle in the list. The last cancellation unlinks
        // it, joining first and last both ways.
        repeat(middle.maxSlots - 1) { middle.markCancelled(it) }
        assertSame(middle, first.next.get())
        middle.markCancelled(middle.maxSlots - 1)
        assertSame(last, first.next.get())
        assertSame(first, last.prev.get())
    }

    @Test
    fun suppressedExceptionsAndStackTraces() {
        val error = IllegalStateException("outer")
        val cause = RuntimeException("inner")
        // Adding an exception to itself must be skipped, so only cause is recorded.
        addSuppressed(error, error)
        addSuppressed(error, cause)
        assertEquals(listOf(cause), getSuppressedList(error))
        assertTrue(stackTraceToString(error).contains("inner"))
        assertArrayEquals(error.stackTrace, getStackTraceOf(error))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dimensionsFollowTheDisplayDensity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment before its helpers are called.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val view = View(activity)
        assertEquals(30, activity.dpToPx(10f))
        assertEquals(30, view.viewDpIntToPx(10))
        assertEquals(10f, fragment.fragmentPxToDp(30), 0f)
        assertEquals(30, activity.spIntToPx(10))
        assertEquals(10f, view.viewPxToSp(30), 0f)
        assertEquals(activity.resources.getDimensionPixelSize(android.R.dimen.app_icon_size), fragment.fragmentDimen(android.R.dimen.app_icon_size))
    }

    @Test
    fun diagnosticsPrintAndRaiseWrappedFaults() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Output is captured in out and restored in finally, so a throwing call can't leave later
        // tests writing into the buffer.
        System.setOut(PrintStream(out))
        try {
            DiagnosticsPrinter.printStartupBanner(arrayOf())
            DiagnosticsChecker().inspectClockDrift()
            TimingChecks().checkTimeA()
            DiagnosticsHelper.printMessageB(arrayOf())
        } finally {
            System.setOut(console)
        }
        // lines() yields an empty last element after the final newline, so size - 1 counts printed
        // lines: four are expected.
        assertEquals(4, out.toString().lines().size - 1)
        val fault = assertThrows(RuntimeException::class.java) { DiagnosticsHelper().throwWrappedA() }
        // The cause must be exactly Exception, not a subclass.
        assertEquals(Exception::class.java, fault.cause!!.javaClass)
        assertThrows(RuntimeException::class.java) { TimingChecks().throwWrappedN() }
    }
}
