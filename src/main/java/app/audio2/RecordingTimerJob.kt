/*
 * Sets elapsedMs about every 50 ms from wall-clock time since the call, while recordingActive
 * stays true.
 */
package app.audio2

import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.recordingTimerJob() {
    val startedAt = System.currentTimeMillis()
    while (recordingActive.value) {
        elapsedMs.value = System.currentTimeMillis() - startedAt
        delay(50)
    }
}
