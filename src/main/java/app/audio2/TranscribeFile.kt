/*
 * Transcribes an audio file with the loaded model: reads it into 16 kHz mono samples, turns the
 * model's "[hh:mm:ss.mmm --> hh:mm:ss.mmm]: text" lines into "[hh:mm:ss --> hh:mm:ss] text" lines (or the
 * bare text with timestamps off), shows the transcript and saves it as a .txt file in the output
 * folder (the work directory when none is set); with Translate on, the transcript is then translated
 * into the target language.
 */
package app.audio2

import android.util.Log
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val whisperLine = Regex("""^\[(\d+):(\d{2}):(\d{2})\.\d+ --> (\d+):(\d{2}):(\d{2})\.\d+]:?\s*(.*)$""")

internal suspend fun MainScreenViewModel.transcribeFile(file: File) {
    if (whisperModel == null) {
        setStatus("Модель не загружена.")
        appendLog("Сначала загрузи модель.\n")
        elapsedJob?.cancel()
        return
    }
    setTranscribing(true)
    setProgress(0)
    setStatus("Распознаю...")
    try {
        val samples = withContext(Dispatchers.IO) { readAudioSamples(file) }
        val text = transcriptSamplesJob(samples).lines().filter { it.isNotBlank() }.joinToString("\n") { line ->
            val g = whisperLine.matchEntire(line.trim())?.groupValues ?: return@joinToString line.trim()
            if (!showTimestamps.value) g[7]
            else "[%02d:%s:%s --> %02d:%s:%s] %s".format(g[1].toInt(), g[2], g[3], g[4].toInt(), g[5], g[6], g[7])
        }
        transcript.value = text
        setProgress(100)
        val name = audioFileName.value.substringBeforeLast('.').ifBlank { "transcript" } + ".txt"
        val saved = withContext(Dispatchers.IO) {
            File(outputFolder.value.ifBlank { workDir.path }, name).apply { parentFile?.mkdirs(); writeText(text) }
        }
        savedFilePath.value = saved.absolutePath
        setStatus("Готово.")
        appendLog("Транскрипт сохранён: ${saved.absolutePath}\n")
        if (translateEnabled.value) translateText(targetLanguage.value)
    } catch (e: CancellationException) {
        setStatus("Распознавание остановлено.")
        throw e
    } catch (e: Exception) {
        Log.w("MainScreenViewModel", e)
        setStatus("Ошибка распознавания: ${e.localizedMessage}")
    } finally {
        setTranscribing(false)
        elapsedJob?.cancel()
    }
}
