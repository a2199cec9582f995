/*
 * Reports the time since viewModel.startTime through updateElapsed and rereads startTime on each
 * tick, so resetting it restarts the count.
 */
package app.audio2

import android.os.SystemClock
import app.audio.ui.RadioUiUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Runs until cancelled, refreshing the elapsed time every 50 ms.
internal suspend fun MainScreenViewModel.ElapsedUpdater(viewModel: MainScreenViewModel) {
    while (true) {
        val now = SystemClock.elapsedRealtime()
        viewModel.updateElapsed(now - viewModel.startTime)
        suspendCoroutineUninterceptedOrReturn<Any?> { RadioUiUtils.delay(50, it) }
    }
}
