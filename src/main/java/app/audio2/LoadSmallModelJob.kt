/*
 * Loads the small-q8_0 model on the IO dispatcher, replacing any held model, and logs success or
 * failure. Loading flags are set before the work and reset in finally, so they settle even on
 * error. Cancellation is rethrown, so it is neither logged nor treated as a load failure.
 */
package app.audio2

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whisper.WhisperModel

private suspend fun MainScreenViewModel.loadSmallModelJob(name: String) {
    // Only this one model name is accepted; any other returns at once.
    if (name != "small-q8_0") return
    if (name == loadedModelName.value && modelReady.value) return
    if (isModelLoading.value || isRecording.value) return

    setLoading(true)
    setModelLoading(false)
    try {
        withContext(Dispatchers.IO) {
            releaseModelIfNeeded()
            val path = openChosenModelJob()
            val handle = loadModelJob(path)
            whisperModel = WhisperModel(handle)
        }
        loadedModelName.value = "small-q8_0"
        appendLog("Модель small-q8_0 загружена.\n")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("MainScreenViewModel", e)
        whisperModel = null
        appendLog("Ошибка загрузки модели: ${e.localizedMessage}\n")
    } finally {
        // The flag passed here is whether whisperModel ended up set.
        setModelLoading(whisperModel != null)
        setLoading(false)
    }
}

class LoadSmallModelJob(private val vm: MainScreenViewModel, private val name: String, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadSmallModelJob(name)
}
