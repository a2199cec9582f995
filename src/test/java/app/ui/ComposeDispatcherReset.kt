package app.ui

import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher

/**
 * Robolectric drops the main looper's queued messages between tests; a Compose dispatch the previous
 * test left queued then never runs, and AndroidUiDispatcher (one per JVM) keeps waiting for it, so no
 * later test recomposes. Call first in a test that composes: re-posts such a lost dispatch.
 */
fun resumeComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(main)
    if (field("scheduledTrampolineDispatch").getBoolean(main)) {
        (field("handler").get(main) as Handler).post(callback as Runnable)
    }
    if (field("scheduledFrameDispatch").getBoolean(main)) {
        main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}
