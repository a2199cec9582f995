/*
 * Runs transcription of the chosen audio file, registering the caller's job as the current one so
 * an earlier transcription is cancelled first.
 */
package app.audio2

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

private suspend fun MainScreenViewModel.transcribeFileJob() {
    val job = currentCoroutineContext()[Job]
    transcriptionJob?.cancel()
    transcriptionJob = job
    try {
        val file = audioFile
        if (file != null) {
            transcribeFile(file)
        } else {
            appendLog("Сначала выбери аудиофайл.\n")
        }
    } finally {
        // Clears the field only if no newer transcription replaced this job meanwhile.
        if (transcriptionJob === job) {
            transcriptionJob = null
        }
    }
}

internal suspend fun MainScreenViewModel.transcribeCurrent() = transcribeFileJob()
