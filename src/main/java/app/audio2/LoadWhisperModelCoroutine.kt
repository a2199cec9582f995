/*
 * Makes sure the selected Whisper model file is in the work directory, then opens a native context
 * on it. The download step runs on the IO dispatcher and reports progress through a listener.
 * Status, log and progress fields mark each stage.
 */
package app.audio2

import java.io.File
import whisper.WhisperModel as WhisperContext
import whisper.WhisperNative as WhisperBridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainScreenViewModel.loadWhisperModel() {
    val modelName = "ggml-${modelFileName.value}.bin"
    val modelFile = File(workDir, modelName)

    appendLog("Checking Whisper model...\n")
    modelStatus.value = "Downloading Whisper model..."
    progress.value = 0f

    val progressListener = ShowProgressListener(this)
    val downloader = withContext(Dispatchers.IO) { returnModelDownloader(modelFile, progressListener) }

    modelStatus.value = "Loading Whisper model..."
    appendLog("Loading verified model...\n")

    val modelPath = downloader.absolutePath
    val contextPtr = WhisperBridge.initContext(modelPath)

    // A zero handle means the native context could not be created, so whisperContext stays
    // unchanged and progress never reaches 1.
    if (contextPtr == 0L) {
        throw RuntimeException("Couldn't create context with path $modelPath")
    } else {
        whisperContext = WhisperContext(contextPtr)
    }

    progress.value = 1f

    modelStatus.value = "Whisper model is ready"
    appendLog("Loaded model $modelName.\n")
}
