/*
 * Transcribes samples on the model's worker dispatcher. It returns an empty string when no model
 * is loaded or the result is null.
 */
package app.audio2

import kotlinx.coroutines.withContext

internal suspend fun MainScreenViewModel.transcriptSamplesJob(samples: FloatArray): String {
    val context = whisperModel ?: return ""
    return withContext(context.worker.dispatcher) {
        context.transcribeSamples(samples, true)
    } ?: ""
}
