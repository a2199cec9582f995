/*
 * Translates the recognised input text into the chosen language with ML Kit, on the calling
 * coroutine. It first strips leading timestamp ranges and joins the lines into one string so the
 * language can be identified from all the text at once. It then translates the original text line
 * by line, so each timestamp prefix is kept in the output. A timer coroutine runs and the view
 * model is marked busy for the whole run. The finally block stops the timer and closes whichever
 * clients were created.
 */
package app.audio2

import android.util.Log
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

suspend fun MainScreenViewModel.translateText(targetLang: String) {
    // Records this run's Job on the view model; the finally block clears it only if no later run
    // has replaced it.
    job = currentCoroutineContext()[Job]
    val source = inputText.value
    if (source.isBlank()) {
        status.value = "Сначала распознай аудио."
        return
    }

    setBusy(true)
    this.targetLang.value = targetLang
    durationMs.value = 0L
    status.value = ""
    outputText.value = ""
    // The new scope uses the caller's context, so the timer is a child of this run's Job and is
    // cancelled with it, and it is also cancelled explicitly in finally.
    val timerJob = CoroutineScope(currentCoroutineContext()).launch { recordingTimerJob() }

    var languageIdentifier: LanguageIdentifier? = null
    var translator: Translator? = null
    try {
        // Example: "[00:00:01.000 --> 00:00:03.500] Hello" leaves "Hello"; the trailing \s* means
        // the matched prefix also carries the spacing.
        val timestampRegex = Regex("""^\s*\[\d{2}:\d{2}:\d{2}(?:\.\d+)?\s+-->\s+\d{2}:\d{2}:\d{2}(?:\.\d+)?]\s*""")
        val cleaned = source.lines()
            .map { it.replace(timestampRegex, "").trim() }
            .filter { it.isNotBlank() }
            .joinToString(" ")

        if (cleaned.isBlank()) {
            setStatus("Нет текста для перевода.")
            return
        }

        languageIdentifier = LanguageIdentification.getClient()
        val detected = languageIdentifier.identifyLanguage(cleaned).await()
        // "und" is ML Kit's code for an undetermined language.
        if (detected == "und") {
            setStatus("Не удалось определить язык текста.")
            return
        }

        // Only these five codes can serve as the source; any other detected language ends the run
        // with a status message.
        val sourceLang = when (detected) {
            "en", "fr", "es", "ca", "it" -> detected
            else -> {
                setStatus("Определён неподдерживаемый язык: $detected")
                return
            }
        }

        if (sourceLang == targetLang) {
            setStatus("Текст уже на выбранном языке перевода.")
            return
        }

        val activeTranslator = Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage(sourceLang)
                .setTargetLanguage(targetLang)
                .build()
        )
        translator = activeTranslator

        // Suspends until the language model is on the device; a failed download is caught below
        // and shown in the status.
        activeTranslator.downloadModelIfNeeded(DownloadConditions.Builder().build()).await()

        // Translate line by line, keeping each line's timestamp prefix untouched
        val translatedLines = source.lines().map { line ->
            if (line.isBlank()) return@map line
            // A line without a timestamp gets an empty prefix, so only its text is translated.
            val prefix = timestampRegex.find(line)?.value ?: ""
            val text = line.removePrefix(prefix).trim()
            // A line that holds only a timestamp is returned as it is.
            if (text.isBlank()) return@map line
            prefix + activeTranslator.translate(text).await()
        }
        outputText.value = translatedLines.joinToString("\n")
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as a translation error.
        throw e
    } catch (e: Exception) {
        Log.w("MainScreenViewModel", "Translation failed", e)
        setStatus("Ошибка перевода: ${e.localizedMessage ?: "неизвестная ошибка"}")
    } finally {
        setBusy(false)
        timerJob.cancel()

        translator?.close()
        languageIdentifier?.close()

        if (job === currentCoroutineContext()[Job]) {
            job = null
        }
    }
}

class TranslateTextCoroutine(private val vm: MainScreenViewModel, private val lang: String, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.translateText(lang)
}
