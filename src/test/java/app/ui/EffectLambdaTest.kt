/*
 * Robolectric tests for EffectLambda in two roles and for DisposeAction kind 2. As a
 * DisposableEffect body, it registers an activity-result launcher into a LauncherHolder and
 * delivers each result to whichever callback the shared state holds at that moment. As a draw
 * lambda, it paints a range slider track from four color states and the slider positions.
 * Composing tests drain the main looper after setContent and after state changes, so composition,
 * effects and disposals have run before the assertions.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EffectLambdaTest {
    /**
     * A callback that records every argument it is invoked with and returns Unit.
     */
    private fun callback(into: MutableList<Any?>) = object : v6.c_2 {
        override fun i0(p1: Any?): Any? = Unit.also { into.add(p1) }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun launcherEffectRegistersDeliversToCurrentCallbackAndUnregisters() {
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val holder = LauncherHolder()
        val first = mutableListOf<Any?>()
        val second = mutableListOf<Any?>()
        val shown = mutableStateOf(true)
        lateinit var state: MutableState<Any?>
        activity.setContent {
            // Remembered so the same state, and the callback it holds, outlives recomposition; the
            // test swaps the callback through it later.
            state = remember { mutableStateOf<Any?>(callback(first)) }
            if (shown.value) {
                // Rebuilt on every composition while shown. The Unit key keeps the effect from
                // restarting, so only the first instance registers.
                val effect = EffectLambda(holder, androidx.activity.g_2(activity.activityResultRegistry), "pick", c.b_2(), state)
                DisposableEffect(Unit, effect as DisposableEffectScope.() -> DisposableEffectResult)
            }
        }
        // Runs the pending composition so the effect registers before the launch.
        shadowOf(Looper.getMainLooper()).idle()

        // A fresh ActivityLauncher over the same holder and state launches through the registered
        // launcher, and the started intent is a GET_CONTENT request.
        ActivityLauncher(holder, state).A("audio/*")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // Swapped after the launch but before the result arrives.
        state.value = callback(second)
        // Only the second callback receives the result, with the returned data Uri as its
        // argument, so delivery reads the state when the result comes in.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://a/1")))
        assertEquals(listOf<Any?>(), first)
        assertEquals(listOf<Any?>(Uri.parse("content://a/1")), second)

        // Removing the effect from composition runs its dispose step. Once the looper advances,
        // the request code has no receiver and dispatchResult returns false.
        shown.value = false
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertFalse(activity.activityResultRegistry.dispatchResult(started.requestCode, Activity.RESULT_OK, Intent()))
    }

    @Test
    fun rangeSliderTrackDrawsTrackActiveRangeAndTicks() {
        val lines = mutableListOf<Triple<Color, Offset, Offset>>()
        val pointGroups = mutableListOf<Pair<Color, List<Offset>>>()
        // Gray, blue, red and green become the inactive track, active range, inactive tick and
        // active tick colors, as the expected draws below show.
        val colors = listOf(Color.Gray, Color.Blue, Color.Red, Color.Green).map { mutableStateOf<Any?>(p0.n_2(it.value.toLong())) }
        // Active range 0.25..0.75 with ticks at 0, 0.5 and 1.
        val positions = androidx.compose.material3.g1_2(SliderPositions(0.25f..0.75f, floatArrayOf(0f, 0.5f, 1f)))
        val effect = EffectLambda(colors[0], positions, colors[1], colors[2], colors[3])
        val canvasScope = CanvasDrawScope()
        // A 200 by 10 canvas at density 1, so the track runs along y = 5 and fractions scale by
        // 200.
        canvasScope.draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(200f, 10f)) {
            // Delegates everything to the real scope except two kinds of draw: color lines and
            // points are recorded, and brush lines are dropped.
            val recorder = object : DrawScope by this {
                override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
                    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    lines.add(Triple(color, start, end))
                }
                override fun drawPoints(points: List<Offset>, pointMode: PointMode, color: Color, strokeWidth: Float,
                    cap: StrokeCap, pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    pointGroups.add(color to points)
                }
                override fun drawLine(brush: Brush, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
                    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) = Unit
            }
            effect.invoke(r0.f_2(recorder))
        }
        // The full track runs from 0 to 200 in gray, then the active part runs from 0.25×200 = 50
        // to 0.75×200 = 150 in blue.
        assertEquals(listOf(Triple(Color.Gray, Offset(0f, 5f), Offset(200f, 5f)), Triple(Color.Blue, Offset(50f, 5f), Offset(150f, 5f))), lines)
        // The ticks at 0 and 1 (x 0 and 200) lie outside the active range and are red. The 0.5
        // tick at x 100 lies inside it and is green.
        assertEquals(listOf(Color.Red to listOf(Offset(0f, 5f), Offset(200f, 5f)), Color.Green to listOf(Offset(100f, 5f))), pointGroups)
    }

    @Test
    fun subcomposeDisposalDisposesEveryComposedSlot() {
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Shared with DisposeAction so that it can dispose the slots this layout composes.
        val state = androidx.compose.ui.layout.SubcomposeLayoutState()
        var disposed = 0
        activity.setContent {
            androidx.compose.ui.layout.SubcomposeLayout(state) { constraints ->
                val placeables = listOf("a", "b").map { slot ->
                    subcompose(slot) { DisposableEffect(slot) { onDispose { disposed++ } } }
                }
                // Nothing is placed; the layout only needs the two slots to be subcomposed.
                layout(constraints.maxWidth, 10) { placeables.size }
            }
        }
        // Composes both slots so their effects are active before disposal.
        shadowOf(Looper.getMainLooper()).idle()
        // Kind 2 over the layout state is expected to dispose each subcomposed slot, running both
        // onDispose blocks.
        DisposeAction(2, mutableStateOf(state)).a()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(2, disposed)
    }
}
