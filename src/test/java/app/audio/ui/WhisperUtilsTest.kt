/*
 * Robolectric tests that pin the app's small helpers down by value: time parsing and formatting,
 * list and character utilities, HTTP-method body rules, Gson token names, Material corner
 * treatments and parent elevation, and the coroutine plumbing that creates, intercepts and resumes
 * continuations and forwards a channel into a flow. Several cases put a helper beside the library
 * call it mirrors, so a change on either side shows up as a mismatch. The file-level suppression
 * lets the tests name kotlinx.coroutines internals such as DispatchedContinuation and
 * initCancellability.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.audio.ui

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.runBlocking
import okhttp3.internal.http.HttpMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class WhisperUtilsTest {
    @Test
    fun timesParseAndFormat() {
        // Hours, minutes and seconds add up: 3600000 + 120000 + 3000 = 3723000 ms.
        assertEquals(3723000L, parseTimeMillis("01:02:03"))
        // An hours field that is not a number adds nothing, so only 1 min 5 s counts: 60000 + 5000
        // = 65000.
        assertEquals(65000L, parseTimeMillis("x:1:05"))
        // A value with no colon is rejected with null rather than being read as seconds.
        assertNull(parseTimeMillis("5"))
        // Minutes do not roll over into hours: 3723000 ms is 3723 s, which is 62 min 3 s.
        assertEquals("62:03", formatMinutesSeconds(3723000))
        // Negative durations are clamped to zero instead of printing a minus sign.
        assertEquals("00:00", formatMinutesSeconds(-5))
        // 61001 ms splits into 1 min, 1 s and 1 ms, printed with dots and three-digit
        // milliseconds.
        assertEquals("01.01.001", formatTimestamp(61001))
        assertEquals("00.00.000", formatTimestamp(-1))
    }

    @Test
    fun listAndCharHelpers() {
        // Both factories must return growable lists that keep null entries and accept adds, even
        // when built from an empty array.
        for (make in listOf(::arrayListOfItems, ::mutableListOfItems)) {
            val made = make(arrayOf(1, null))
            made.add(3)
            assertEquals(listOf<Any?>(1, null, 3), made)
            assertTrue(make(arrayOf()).add(1))
        }
        val fixed = listOfItems(1, 2)
        assertEquals(listOf(1, 2), fixed)
        // The list from listOfItems is read-only, so casting it to MutableList and adding still
        // fails.
        assertThrows(UnsupportedOperationException::class.java) { (fixed as MutableList<Any?>).add(3) }
        // With no arguments it hands back the shared emptyList instance itself, not a new empty
        // list.
        assertSame(emptyList<Any?>(), listOfItems())
        assertThrows(UnsupportedOperationException::class.java) { (singleElementList(1) as MutableList<Any?>).set(0, 2) }
        // The last index is size minus one, so an empty list gives -1.
        assertEquals(-1, lastIndexOfList(emptyList<Any>()))
        assertEquals("Index overflow has happened.", assertThrows(ArithmeticException::class.java) { failIndexOverflow() }.message)
        // Both ends of 2..36 are accepted; 37 and 1 fail, and the message names the rejected
        // radix.
        requireValidRadix(2)
        requireValidRadix(36)
        assertEquals("radix 37 was not in valid range 2..36", assertThrows(IllegalArgumentException::class.java) { requireValidRadix(37) }.message)
        assertThrows(IllegalArgumentException::class.java) { requireValidRadix(1) }
        assertTrue(charsMatch('a', 'A', true))
        assertFalse(charsMatch('a', 'A', false))
        // The Greek theta symbol U+03F4 matches small theta only after lowercasing, because small
        // theta uppercases to U+0398, so the ignore-case path has to compare lower-case forms as
        // well.
        assertTrue(charsMatch('\u03F4', '\u03B8', true))
        // The no-break space counts even though Character.isWhitespace is false for it.
        assertTrue(isWhitespaceOrSpace('\u00A0'))
        assertFalse(isWhitespaceOrSpace('x'))
    }

    @Test
    fun httpMethodRulesAndJsonTokenNames() {
        // The lowercase "post" checks that case matters the same way in both functions; the method
        // name is the assertion message, so a failure shows which verb disagrees.
        for (method in listOf("POST", "PUT", "PATCH", "PROPPATCH", "REPORT", "OPTIONS", "DELETE", "PROPFIND",
                "MKCOL", "LOCK", "GET", "HEAD", "post")) {
            assertEquals(method, HttpMethod.requiresRequestBody(method), methodRequiresBody(method))
        }
        val permitting = listOf("PUT", "OPTIONS", "DELETE", "PROPFIND", "MKCOL", "LOCK")
        // filter keeps order, so the result equals the list only if exactly those six verbs permit
        // a body and GET, HEAD, TRACE and lowercase "post" do not.
        assertEquals(permitting, (permitting + listOf("GET", "HEAD", "TRACE", "post")).filter(::methodPermitsBody))
        for (code in 0..10) {
            // Codes 1 to 9 map to the JsonToken at index code - 1 (1 gives BEGIN_ARRAY); 0 and 10
            // fall outside and give END_DOCUMENT.
            assertEquals(if (code in 1..9) JsonToken.values()[code - 1].name else "END_DOCUMENT", jsonTokenName(code))
        }
    }

    @Test
    fun cornerTreatmentAndParentElevation() {
        // Only 1 selects the cut treatment; 0 and an out-of-range 7 both fall back to rounded.
        assertTrue(cornerTreatmentFor(0) is RoundedCornerTreatment)
        assertTrue(cornerTreatmentFor(1) is CutCornerTreatment)
        assertTrue(cornerTreatmentFor(7) is RoundedCornerTreatment)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The view sits under two elevated frames, so its ancestors' elevations add up to 2 + 3 =
        // 5.
        val outer = FrameLayout(context).apply { elevation = 2f }
        val inner = FrameLayout(context).apply { elevation = 3f }
        val view = View(context)
        outer.addView(inner)
        inner.addView(view)
        val overlaid = MaterialShapeDrawable().also { withOverlay(it, true) }
        applyParentElevation(view, overlaid)
        // With the overlay on, the drawable takes the sum of all ancestor elevations.
        assertEquals(5f, overlaid.parentAbsoluteElevation, 0f)
        val real = MaterialShapeDrawable().also { withOverlay(it, true) }
        MaterialShapeUtils.setParentAbsoluteElevation(view, real)
        // Material's own helper, run on a drawable set up the same way, must reach the same value.
        assertEquals(real.parentAbsoluteElevation, overlaid.parentAbsoluteElevation, 0f)
        val plain = MaterialShapeDrawable().also { withOverlay(it, false) }
        applyParentElevation(view, plain)
        // With the overlay off, the parent elevation is left at its default of 0.
        assertEquals(0f, plain.parentAbsoluteElevation, 0f)
    }

    /** Material's own route reads the overlay flag from theme resources this build does not carry. */
    private fun withOverlay(drawable: MaterialShapeDrawable, enabled: Boolean) {
        // Reflection swaps the provider inside the drawable's state, so the overlay flag the
        // drawable reports is the one passed in.
        val state = MaterialShapeDrawable::class.java.getDeclaredField("drawableState").apply { isAccessible = true }.get(drawable)
        state.javaClass.getDeclaredField("elevationOverlayProvider").apply { isAccessible = true }
            .set(state, ElevationOverlayProvider(enabled, 0, 0, 0, 1f))
    }

    @Test
    fun continuationsAreCreatedInterceptedAndResumed() {
        val got = mutableListOf<Any?>()
        val named = Continuation<Any?>(CoroutineName("n")) { got += it.getOrNull() }
        val empty = Continuation<Any?>(EmptyCoroutineContext) { got += it.getOrNull() }
        // A suspend lambda with a receiver takes the receiver and a Continuation as plain
        // arguments, which is what allows the cast below.
        val suspending: suspend Any?.() -> Any? = { "lambda $this" }
        @Suppress("UNCHECKED_CAST")
        val blocks = listOf(suspending as (Any?, Continuation<Any?>) -> Any?, { r: Any?, _: Continuation<Any?> -> "plain $r" })
        for (block in blocks) {
            for (completion in listOf(empty, named)) {
                val created = createUninterceptedContinuation("r", completion, block)
                // The created continuation runs in its completion's context, named or empty.
                assertSame(completion.context, created.context)
                // Neither context holds an interceptor, so interception returns the same object.
                assertSame(created, interceptedContinuation(created))
                (created as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
        // The outer loop runs over the blocks, so both "lambda r" results arrive before both
        // "plain r" results.
        assertEquals(listOf<Any?>("lambda r", "lambda r", "plain r", "plain r"), got)

        val unconfined = Continuation<Any?>(Dispatchers.Unconfined) { got += it.getOrNull() }
        val created = createUninterceptedContinuation("u", unconfined, blocks[0])
        val intercepted = interceptedContinuation(created)
        // Dispatchers.Unconfined is an interceptor, so this time interception wraps the
        // continuation in a DispatchedContinuation.
        assertTrue(intercepted is DispatchedContinuation<*>)
        // The wrapper is kept and reused, so a second call returns the same instance.
        assertSame(intercepted, interceptedContinuation(created))
        (intercepted as Continuation<Unit>).resumeWith(Result.success(Unit))
        // Unconfined runs the resumed block in place, so the result is already recorded when
        // resumeWith returns.
        assertEquals("lambda u", got.last())
        // A continuation built with the Continuation factory, not created by the helper, comes
        // back unchanged.
        assertSame(empty, interceptedContinuation(empty))
    }

    @Test
    fun dispatchedTaskResumesWithItsStateAndTheDelegatesThreadContext() {
        val local = ThreadLocal<String>()
        val seen = mutableListOf<Any?>()
        // The target records the result or the failure's message, then the ThreadLocal's value
        // during the resume.
        val target = Continuation<Any?>(local.asContextElement("inside")) { seen += it.exceptionOrNull()?.message ?: it.getOrNull(); seen += local.get() }
        val task = CancellableContinuationImpl<Any?>(Continuation(EmptyCoroutineContext) {}, 1)
        task.initCancellability()
        // The task is completed first, so its state already holds the value that
        // resumeDispatchedTask hands on.
        task.resumeWith(Result.success("value"))
        resumeDispatchedTask(task, DispatchedContinuation(Dispatchers.Unconfined, target), true)
        // The ThreadLocal holds "inside" while the target runs and is restored to null afterwards.
        assertEquals(listOf<Any?>("value", "inside"), seen)
        assertNull(local.get())

        val failed = CancellableContinuationImpl<Any?>(Continuation(EmptyCoroutineContext) {}, 1)
        failed.initCancellability()
        failed.resumeWith(Result.failure(IllegalStateException("boom")))
        // With the bare target as delegate and false, the failure's message arrives and the
        // ThreadLocal is not set, so null is recorded.
        resumeDispatchedTask(failed, target, false)
        assertEquals(listOf<Any?>("value", "inside", "boom", null), seen)
    }

    @Test
    fun channelIsForwardedIntoAFlowAndCancelledOnlyWhenConsumed() = runBlocking {
        val closed = Channel<Int>(4).apply { send(1); send(2); close() }
        // A closed channel is drained completely, then the flow ends.
        assertEquals(listOf(1, 2), flow { emitAllFromChannel(this, closed, true) }.toList())
        for (consume in listOf(true, false)) {
            val open = Channel<Int>(4).apply { send(1); send(2) }
            // first() stops collecting after one element.
            assertEquals(1, flow { emitAllFromChannel(this, open, consume) }.first())
            // The channel is cancelled only when consume is true; otherwise it stays open for
            // further receives.
            assertEquals(consume, open.isClosedForReceive)
        }
    }
}
