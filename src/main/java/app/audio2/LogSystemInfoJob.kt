/*
 * Logs the native system info string, then checks whether the model is ready.
 */
package app.audio2

import whisper.WhisperNative

internal suspend fun MainScreenViewModel.logSystemInfoJob() {
    appendLog(String.format("System Info: %s\n", WhisperNative.getSystemInfo()))
    checkModelReady()
}
