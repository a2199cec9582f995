/*
 * Robolectric tests that pin helper functions against reference behaviour: theme interpolators and
 * colour layering against the Material library, integer and colour attribute lookups, index and
 * range checks with their exact messages, reuse of cancellable continuations, and small
 * conversions. The file-wide suppression lets the tests reach internal coroutine members such as
 * DispatchedContinuation, resumeMode and getResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.audio.ui

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import app.audio2.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.motion.MotionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.DispatchedContinuation
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@RunWith(RobolectricTestRunner::class)
class AudioScreensTest {
    private val theme = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.HelperTestTheme)

    @Test
    fun themeInterpolatorBuildsCubicBezierAndPathEasingsLikeMaterialMotionUtils() {
        val fallback = LinearInterpolator()
        for (attr in intArrayOf(R.attr.testEasingBezier, R.attr.testEasingPath)) {
            val ours = resolveThemeInterpolator(theme, attr, fallback)
            val real = MotionUtils.resolveThemeInterpolator(theme, attr, fallback)
            // Guards against a silent fallback: a linear interpolator gives 0.3 at 0.3, so a real
            // curve must differ from it by more than 0.05.
            assertNotEquals(0.3f, ours.getInterpolation(0.3f), 0.05f)
            for (f in floatArrayOf(0.1f, 0.3f, 0.7f)) assertEquals(real.getInterpolation(f), ours.getInterpolation(f), 1e-4f)
        }
        // A missing attribute must return the very fallback object, not an equal one.
        assertSame(fallback, resolveThemeInterpolator(theme, R.attr.testMissing, fallback))
        // A three-point easing must fail with exactly MotionUtils' message, so the two messages
        // are compared with each other rather than with a literal.
        val count = assertThrows(IllegalArgumentException::class.java) { resolveThemeInterpolator(theme, R.attr.testEasingThreePoints, fallback) }
        assertEquals(assertThrows(IllegalArgumentException::class.java) {
            MotionUtils.resolveThemeInterpolator(theme, R.attr.testEasingThreePoints, fallback) }.message, count.message)
        assertTrue(assertThrows(IllegalArgumentException::class.java) { resolveThemeInterpolator(theme, R.attr.testIntegerDec, fallback) }
            .message!!.startsWith("Motion easing theme attribute must be an @interpolator resource"))
        assertEquals("Motion easing control point value must be between 0 and 1; instead got: 1.2",
            assertThrows(IllegalArgumentException::class.java) { parseControlPoint(arrayOf("0", "1.2"), 1) }.message)
    }

    @Test
    fun integerAndColorAttributesAndLayeringFollowTheAttributeType() {
        // A decimal integer resolves to its value, while the hex-typed entry and a missing one
        // both fall back to the default -1.
        assertEquals(7, resolveInteger(theme, R.attr.testIntegerDec, -1))
        assertEquals(-1, resolveInteger(theme, R.attr.testIntegerHex, -1))
        assertEquals(-1, resolveInteger(theme, R.attr.testMissing, -1))
        val view = View(theme)
        assertEquals(0xFF112233.toInt(), getColor(view, R.attr.testColorLiteral))
        assertEquals(ContextCompat.getColor(theme, android.R.color.holo_red_dark), getColor(view, R.attr.testColorResource))
        assertTrue(assertThrows(IllegalArgumentException::class.java) { getColor(view, R.attr.testMissing) }
            .message!!.startsWith("android.view.View requires a value for the app.audio2:attr/testMissing attribute"))
        val overlay = Color.argb(200, 10, 20, 30)
        // Layering white with a semi-transparent overlay at half strength must match
        // MaterialColors.layer exactly.
        assertEquals(MaterialColors.layer(Color.WHITE, overlay, 0.5f), layer(Color.WHITE, overlay, 0.5f))
    }

    @Test
    fun elementIndexChecksAcceptBelowSizeAndRejectWithTheirMessages() {
        // Both element checks accept indexes from 0 up to size minus one: 2 of 3 passes and 3 of 3
        // fails. A negative size raises IllegalArgumentException, not an index error.
        for (check in listOf(::checkElementIndex, ::checkElementIndexInRange)) {
            check(2, 3)
            assertEquals("index (3) must be less than size (3)", assertThrows(IndexOutOfBoundsException::class.java) { check(3, 3) }.message)
            assertEquals("index (-1) must not be negative", assertThrows(IndexOutOfBoundsException::class.java) { check(-1, 3) }.message)
            assertEquals("negative size: -1", assertThrows(IllegalArgumentException::class.java) { check(0, -1) }.message)
        }
    }

    @Test
    fun positionChecksAcceptUpToSizeAndRejectWithTheirMessages() {
        // Position checks allow index == size, so 3 of 3 passes where the element checks reject
        // it.
        checkPositionIndex(3, 3)
        assertEquals("index (4) must not be greater than size (3)",
            assertThrows(IndexOutOfBoundsException::class.java) { checkPositionIndex(4, 3) }.message)
        for (check in listOf(::checkPositionIndexes, ::checkPositionRange)) {
            check(3, 3, 3)
            assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException::class.java) { check(2, 1, 3) }.message)
            assertEquals("end index (4) must not be greater than size (3)",
                assertThrows(IndexOutOfBoundsException::class.java) { check(0, 4, 3) }.message)
            assertEquals("start index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException::class.java) { check(-1, 2, 3) }.message)
        }
        // These return a message for a bad index instead of throwing, yet throw when the size is
        // negative and the index is not: (-1, -1) gives the index message, while (1, -1) throws.
        for (message in listOf(::badPositionIndex, ::positionIndexMessage)) {
            assertEquals("x (-1) must not be negative", message(-1, -1, "x"))
            assertEquals("negative size: -1", assertThrows(IllegalArgumentException::class.java) { message(1, -1, "x") }.message)
        }
    }

    @Test
    fun cancellableContinuationIsNewForPlainDelegatesAndReusedFromADispatchedSlot() {
        val got = mutableListOf<Any?>()
        val plain = Continuation<Any?>(EmptyCoroutineContext) { got += it.getOrNull() }
        val fresh = getOrCreateCancellableContinuation(plain)
        // A plain delegate gets a new continuation in mode 1 that wraps it directly.
        assertEquals(1, fresh.resumeMode)
        assertSame(plain, fresh.delegate)

        // On Unconfined a resume reaches got at once on this thread, and this delegate gets mode
        // 2.
        val dispatched = DispatchedContinuation(Dispatchers.Unconfined, plain)
        val first = getOrCreateCancellableContinuation(dispatched as Continuation<Any?>)
        assertEquals(2, first.resumeMode)
        first.initCancellability()
        assertSame(COROUTINE_SUSPENDED, first.getResult())
        first.resumeWith(Result.success("a"))
        val second = getOrCreateCancellableContinuation(dispatched)
        assertSame(first, second)
        assertTrue(second.isActive)
        assertSame(COROUTINE_SUSPENDED, second.getResult())
        // tryResume with a token, then completeResume, is a two-step resume; "b" reaches the
        // delegate after "a".
        second.completeResume(second.tryResume("b", "once")!!)
        assertEquals(listOf<Any?>("a", "b"), got)
        // After that second use, the slot yields a different instance.
        assertNotSame(second, getOrCreateCancellableContinuation(dispatched))
    }

    @Test
    fun conversionsCapacitiesAndRequestPath() {
        // Worked values: -1 passes through, 2 becomes 3, 12 becomes 17 (12 / 0.75 + 1), and 2^30
        // saturates at Int.MAX_VALUE.
        assertEquals(listOf(-1, 3, 17, Int.MAX_VALUE), listOf(-1, 2, 12, 1 shl 30).map(::mapCapacity))
        assertEquals(Int::class.javaPrimitiveType, Int::class.toJavaClass())
        assertEquals(Int::class.javaObjectType, Int::class.toJavaObjectType())
        assertEquals(String::class.java, String::class.toJavaObjectType())
        // Only the first entry in iteration order survives.
        assertEquals(mapOf("b" to 1), toSingletonMap(linkedMapOf("b" to 1, "a" to 2)))
        // An empty query keeps its trailing question mark, and no query gives the bare path.
        assertEquals("/a?", requestPath("http://127.0.0.1/a?".toHttpUrl()))
        assertEquals("/a", requestPath("http://127.0.0.1/a".toHttpUrl()))
    }
}
