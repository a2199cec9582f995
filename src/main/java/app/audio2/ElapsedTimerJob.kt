/*
 * Updates elapsed time about every 50 ms against baseElapsed on the monotonic clock, until
 * recording stops.
 */
package app.audio2

import android.os.SystemClock
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.elapsedTimerJob(baseElapsed: Long) {
    while (isRecording.value) {
        updateElapsed(SystemClock.elapsedRealtime() - baseElapsed)
        delay(50)
    }
}
