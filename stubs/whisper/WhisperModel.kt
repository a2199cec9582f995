/*
 * Stand-in for the Kotlin context class of whisper.cpp's Android example (a model handle with its own
 * single-thread worker), over the WhisperNative stand-in. transcribeSamples returns one line a segment,
 * "[hh:mm:ss.mmm --> hh:mm:ss.mmm]: text" with timestamps, or null once the model is released.
 */
package whisper

import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class WhisperModel(private var handle: Long) {
    class Worker {
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    val worker = Worker()

    suspend fun transcribeSamples(samples: FloatArray, printTimestamp: Boolean): String? =
        withContext(worker.dispatcher) {
            if (handle == 0L) return@withContext null
            WhisperNative.transcribe(handle, samples).joinToString("") {
                coroutineContext.ensureActive()
                if (printTimestamp) "[${time(it.startMs)} --> ${time(it.endMs)}]: ${it.text}\n" else "${it.text}\n"
            }
        }

    suspend fun release() {
        withContext(worker.dispatcher) {
            if (handle != 0L) WhisperNative.freeContext(handle)
            handle = 0L
        }
        worker.dispatcher.close()
    }

    private fun time(ms: Long) =
        String.format("%02d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000)
}
