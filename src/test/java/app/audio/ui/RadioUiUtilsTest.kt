/*
 * Robolectric tests for RadioUiUtils and two timer coroutines. They cover delay and dispatcher
 * lookup, ticking of the elapsed-time updater and progress timer under virtual time, coroutine
 * context element lookups, layout direction and blend-mode codes, range-checked system properties,
 * context switching with thread-local restore, and lenient formatting. Most helpers take an
 * explicit continuation, so done serves as one that ignores its result.
 */
package app.audio.ui

import android.graphics.PorterDuff
import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.audio2.ElapsedUpdater
import app.audio2.MainScreenViewModel
import app.audio2.ProgressTimer
import java.time.Duration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class RadioUiUtilsTest {
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun delaySuspendsOnTheContextsDelayAndReturnsAtOnceWhenNotPositive() {
        // A non-positive delay returns Unit directly, without suspending.
        assertSame(Unit, RadioUiUtils.delay(0, done))
        val start = System.nanoTime()
        // A positive delay suspends, runBlocking resumes it, and at least 30 ms of wall time must
        // pass.
        val result = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { RadioUiUtils.delay(30, it) } }
        assertSame(Unit, result)
        assertTrue(System.nanoTime() - start >= 30_000_000)

        val test = StandardTestDispatcher()
        assertSame(test, RadioUiUtils.dispatcherOf(test))
        // A context with no dispatcher must resolve to the same dispatcher as Unconfined.
        assertSame(RadioUiUtils.dispatcherOf(EmptyCoroutineContext), RadioUiUtils.dispatcherOf(Dispatchers.Unconfined))
    }

    @Test
    fun elapsedUpdaterAndProgressTimerTickEveryFiftyMillisecondsThroughDelay() = runTest {
        val vm = MainScreenViewModel(RuntimeEnvironment.getApplication())
        vm.startTime = SystemClock.elapsedRealtime()
        val updater = launch { vm.ElapsedUpdater(vm) }
        val converting = mutableStateOf(true)
        val shown = mutableStateOf(-1L)
        val timer = launch { ProgressTimer(converting, mutableStateOf(false), shown) }
        runCurrent()
        assertEquals(0L, shown.value)
        // Two clocks are in play: the shadow clock supplies the elapsed value, while advanceTimeBy
        // drives the coroutines' delay, so a tick lands only at 50 virtual ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50))
        advanceTimeBy(49)
        runCurrent()
        assertEquals(0L, vm.elapsedMs.value)
        advanceTimeBy(1)
        runCurrent()
        assertEquals(50L, vm.elapsedMs.value)
        assertEquals(50L, shown.value)
        converting.value = false
        advanceTimeBy(50)
        runCurrent()
        // Once converting is false, the timer's next tick ends it.
        assertTrue(timer.isCompleted)
        // Nothing else in the test ends the updater, so it is cancelled before runTest returns.
        updater.cancel()
    }

    @Test
    fun contextElementLookupsMatchOnlyTheirOwnKey() {
        val name = CoroutineName("radio")
        // A lone element answers only its own key: lookup gives the element itself or null, and
        // removal gives the empty context or the element unchanged.
        assertSame(name, RadioUiUtils.getElement(name, CoroutineName))
        assertNull(RadioUiUtils.getElement(name, Job))
        assertSame(EmptyCoroutineContext, RadioUiUtils.minusKey(name, CoroutineName))
        assertSame(name, RadioUiUtils.minusKey(name, Job))
    }

    @Test
    fun layoutDirectionAndBlendModes() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rtl = object : View(context) { override fun getLayoutDirection() = LAYOUT_DIRECTION_RTL }
        assertTrue(RadioUiUtils.isLayoutRtl(rtl))
        assertFalse(RadioUiUtils.isLayoutRtl(View(context)))

        val modes = mapOf(3 to PorterDuff.Mode.SRC_OVER, 5 to PorterDuff.Mode.SRC_IN, 9 to PorterDuff.Mode.SRC_ATOP,
            14 to PorterDuff.Mode.MULTIPLY, 15 to PorterDuff.Mode.SCREEN, 16 to PorterDuff.Mode.ADD)
        // Each mapped code gives its mode whatever the fallback; code 7 is unmapped, so the
        // fallback argument, even null, comes back.
        modes.forEach { (code, mode) -> assertEquals(mode, RadioUiUtils.toPorterDuffMode(code, null)) }
        assertEquals(PorterDuff.Mode.XOR, RadioUiUtils.toPorterDuffMode(7, PorterDuff.Mode.XOR))
        assertNull(RadioUiUtils.toPorterDuffMode(7, null))
    }

    @Test
    fun systemPropertiesAreRangeChecked() {
        val key = "radio.test.prop"
        System.clearProperty(key)
        assertEquals(7L, RadioUiUtils.getSystemLong(key, 7, 1, 4))
        System.setProperty(key, "3")
        assertEquals(3L, RadioUiUtils.getSystemLong(key, 7, 1, 4))
        System.setProperty(key, "5")
        // Values outside 1..4 and unparsable text both throw IllegalStateException, whose message
        // failure returns.
        assertTrue(failure { RadioUiUtils.getSystemLong(key, 7, 1, 4) }.endsWith("should be in range 1..4, but is '5'"))
        System.setProperty(key, "five")
        assertEquals("System property '$key' has unrecognized value 'five'", failure { RadioUiUtils.getSystemLong(key, 7, 1, 4) })
        System.setProperty(key, "0")
        // This overload checks against 1..Int.MAX_VALUE, so 0 fails while Int.MAX_VALUE is
        // accepted.
        assertTrue(failure { RadioUiUtils.getSystemInt(key, 7, 0, 10, 12) }.endsWith("range 1..2147483647, but is '0'"))
        System.setProperty(key, "2147483647")
        assertEquals(Int.MAX_VALUE, RadioUiUtils.getSystemInt(key, 7, 0, 10, 12))
        System.clearProperty(key)
    }

    @Test
    fun withContextOnceRunsTheBlockInTheContextAndRestoresTheThread() {
        val local = ThreadLocal<String>().apply { set("outer") }
        val context = local.asContextElement("inner")
        // The block must see the given context on its continuation and the inner thread-local
        // value.
        val result = RadioUiUtils.withContextOnce(context, "receiver", null, { receiver: Any?, continuation: Any? ->
            assertSame(context, (continuation as Continuation<*>).context)
            "$receiver in ${local.get()}"
        }, done)
        assertEquals("receiver in inner", result)
        // The thread-local is restored to outer after a normal return and, below, after the block
        // throws.
        assertEquals("outer", local.get())

        try {
            RadioUiUtils.withContextOnce(context, null, null, { _: Any?, _: Any? -> error("thrown") }, done)
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("outer", local.get())
        }
    }

    @Test
    fun hashSmearingAndLenientFormatting() {
        assertEquals(0, RadioUiUtils.smearHash(0))
        assertEquals(-1017931171, RadioUiUtils.smearHash(1))

        // Surplus arguments are appended in square brackets, a missing one leaves %s in place, and
        // null prints as null.
        assertEquals("a 1 b [2]", RadioUiUtils.formatLenient("a %s b", 1, 2))
        assertEquals("x-%s", RadioUiUtils.formatLenient("%s-%s", "x"))
        assertEquals("null and [3, 4]", RadioUiUtils.formatLenient("%s and", null, 3, 4))
        val throwing = object : Any() { override fun toString(): String = throw IllegalStateException() }
        val text = RadioUiUtils.formatLenient("<%s>", throwing)
        // A throwing toString is replaced by the object's class name and @, then "threw" and the
        // exception class, inside double angle brackets.
        assertTrue(text, text.startsWith("<<" + throwing.javaClass.name + "@") && text.endsWith(" threw java.lang.IllegalStateException>>"))
    }

    /**
     * fail() throws AssertionError, which this catch does not take, so a block that returns
     * normally fails the test.
     */
    private fun failure(block: () -> Unit): String =
        try { block(); fail(); "" } catch (e: IllegalStateException) { e.message!! }
}
