/*
 * Composes one activity whose content calls the effect helpers through a z.w_2 composer view, then
 * drives two recompositions and one disposal while logging each effect's callbacks. tick
 * recomposes without changing the key, key swaps it from a to b, and clearing the content ends the
 * remembered scope.
 */
package app.audio.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EffectHelpersTest {
    @Test
    fun rememberHelpersKeepTheirHolderUntilAKeyChanges() {
        val key = mutableStateOf("a")
        val tick = mutableIntStateOf(0)
        val events = mutableListOf<String>()
        val scopes = mutableListOf<CoroutineScope>()
        app.ui.resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            tick.intValue
            val k = key.value
            val composer = z.w_2.of(currentComposer)
            EffectHelpers.rememberEffect(k, { scope: DisposableEffectScope ->
                events.add("start $k")
                scope.onDispose { events.add("stop $k") }
            }, composer)
            EffectHelpers.launchedEffect(k, { _: Any?, _: Any? -> events.add("launch $k"); Unit }, composer)
            EffectHelpers.sideEffect({ events.add("side") }, composer)
            scopes.add(EffectHelpers.rememberCoroutineScope(composer))
        }
        settle()
        tick.intValue = 1
        settle()
        key.value = "b"
        settle()
        // The tick recomposition reruns only sideEffect; the key change disposes a before starting
        // b and relaunching.
        assertEquals(listOf("start a", "side", "launch a", "side", "stop a", "start b", "side", "launch b"), events)
        // rememberCoroutineScope takes no key, so every recomposition hands back the same scope.
        assertEquals(1, scopes.toSet().size)
        assertTrue(scopes[0].coroutineContext[Job]!!.isActive)
        activity.setContent {}
        settle()
        // Replacing the content leaves the composition and must cancel that scope's job.
        assertFalse(scopes[0].coroutineContext[Job]!!.isActive)
    }

    private fun settle() {
        // Pushes pending state writes to the recomposer, then runs 100 ms of main-looper work so
        // frames and effects execute.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
