/*
 * Model setup beside the view model: checkModelReady loads the small-q8_0 model at start through
 * loadWhisperModel (downloading it when it is missing or damaged), and loadChosenModel loads a model
 * file chosen with the picker, copied into the cache first. Both settle the loading flags and report
 * a failure in the model status.
 */
package app.audio2

import android.net.Uri
import android.util.Log
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import whisper.WhisperModel

internal suspend fun MainScreenViewModel.checkModelReady() = settleModel {
    if (whisperModel == null) loadWhisperModel()
    loadedModelName.value = modelFileName.value
}

internal suspend fun MainScreenViewModel.loadChosenModel(uri: Uri) = settleModel {
    val path = withContext(Dispatchers.IO) {
        releaseModelIfNeeded()
        val file = File(context.cacheDir, "chosen_model.bin")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: throw IOException("Не удалось открыть файл модели")
        file.absolutePath
    }
    whisperModel = WhisperModel(loadModelJob(path))
    loadedModelName.value = ""
    modelStatus.value = "Whisper model is ready"
    appendLog("Модель загружена.\n")
}

private suspend fun MainScreenViewModel.settleModel(load: suspend () -> Unit) {
    setLoading(true)
    try {
        load()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("MainScreenViewModel", e)
        modelStatus.value = "Ошибка загрузки модели: ${e.localizedMessage}"
    } finally {
        setModelLoading(whisperModel != null)
        setLoading(false)
    }
}
