/*
 * Measures how long the conversion or normalization flag stays set, and returns at once, leaving
 * the display untouched, when neither flag is set on entry.
 */
package app.audio2

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.audio.ui.AudioScreens
import app.audio.ui.RadioUiUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Publishes the elapsed time every 50 ms while either job is still running.
internal suspend fun ProgressTimer(
    converting: MutableState<Boolean>,
    normalizing: MutableState<Boolean>,
    elapsedDisplay: MutableState<Long>
) {
    if (!AudioScreens.readNormalizeEnabled(converting) && !AudioScreens.readReduceNoiseEnabled(normalizing)) return
    // elapsedRealtime is monotonic, so changes to the wall clock cannot skew the count.
    var startTime = SystemClock.elapsedRealtime()
    while (AudioScreens.readNormalizeEnabled(converting) || AudioScreens.readReduceNoiseEnabled(normalizing)) {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        elapsedDisplay.value = elapsed
        suspendCoroutineUninterceptedOrReturn<Any?> { RadioUiUtils.delay(50L, it) }
    }
}
