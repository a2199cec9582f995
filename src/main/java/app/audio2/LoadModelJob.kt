/*
 * Model-loading helpers: release any held model, resolve the fixed model file under modelsDir, and
 * create a native context from its path.
 */
package app.audio2

import whisper.WhisperNative

internal suspend fun MainScreenViewModel.releaseModelIfNeeded() {
    val current = whisperModel
    if (current != null) current.release()
    whisperModel = null
}

internal suspend fun MainScreenViewModel.openChosenModelJob(): String {
    val file = modelsDir.resolve("ggml-small-q8_0.bin")
    // check throws IllegalStateException when the file is absent.
    check(file.isFile) { "Файл модели не найден" }
    return file.absolutePath
}

internal suspend fun MainScreenViewModel.loadModelJob(
    path: String,
): Long {
    val handle = WhisperNative.initContext(path)
    // A zero handle means the native side created no context.
    if (handle == 0L) throw RuntimeException("Couldn't create context with path $path")
    return handle
}
