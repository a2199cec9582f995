/*
 * Builds the main Compose screen for recording, playback and transcription, and gathers small
 * standalone helpers beside it. SettingsScreen reads the view model's state values and a language
 * flag kept in preferences. It then either shows one of two sub-screens or passes everything as
 * plain values and callbacks into MainContent, which only lays the controls out.
 * HighlightedTranscript styles the timestamped transcript line that covers the playback position,
 * using parseTimeMillis for the match test, and a scroll effect keeps that line in view. The
 * remaining functions cover time formatting, list building, HTTP method rules, continuation
 * handling, character comparison and token names.
 */
@file:JvmName("WhisperUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.audio.ui

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewParent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.audio2.MainScreenViewModel
import app.audio2.TranscriptionScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

@Composable
fun SettingsScreen(viewModel: MainScreenViewModel) {
    val ctx = LocalContext.current
    // Opened once through remember; the same preferences file receives the ui_english flag that
    // onEnglishChange writes below.
    val prefs = remember { ctx.getSharedPreferences("whisper_settings", Context.MODE_PRIVATE) }
    // Seeded from preferences only on first composition; the default false means the Russian
    // labels show until the switch is turned on.
    val ui = remember { mutableStateOf(prefs.getBoolean("ui_english", false)) }

    // These two flags are remembered but not saved, so they return to false whenever
    // SettingsScreen leaves the composition.
    val audioToolMode = remember { mutableStateOf(false) }
    val audioRadioMode = remember { mutableStateOf(false) }
    val transcriptionMode = remember { mutableStateOf(false) }
    // The early return replaces the whole main screen with the sub-screen, and onBack clears the
    // flag so the next recomposition falls through to MainContent. Audio tools is checked first,
    // so it wins if both flags are true.
    if (audioToolMode.value) {
        AudioToolsScreen(
            isEnglish = ui.value,
            onBack = { audioToolMode.value = false }
        )
        return
    }
    if (audioRadioMode.value) {
        radioSourcesSection(
            english = ui.value,
            onBack = { audioRadioMode.value = false }
        )
        return
    }
    // Transcribe shows the transcription screen (its timer, then the transcript); system Back
    // returns here.
    if (transcriptionMode.value) {
        BackHandler { transcriptionMode.value = false }
        TranscriptionScreen(viewModel, ui.value)
        return
    }
    // A null Uri, as from a cancelled picker, loads nothing; otherwise the chosen file goes to
    // loadModel.
    val pickModelLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { viewModel.loadModel(it) }
        Unit
    }

    // Every value is read here at composition time and passed down, so MainContent only renders
    // what it is given and reports actions back through the callbacks. hasTranscript is true once
    // the transcript holds any non-whitespace character.
    MainContent(
        onNavigateToAudio = { audioToolMode.value = true },
        onNavigateRadio = { audioRadioMode.value = true },
        english = ui.value,
        onEnglishChange = { value ->
            ui.value = value
            prefs.edit().putBoolean("ui_english", value).apply()
        },
        isRecording = viewModel.isRecording.value,
        isTranscribing = viewModel.isTranscribing.value,
        progress = viewModel.progress.value,
        statusMessage = viewModel.statusMessage.value,
        audioFileName = viewModel.audioFileName.value,
        modelFileName = viewModel.modelFileName.value,
        isPlaying = viewModel.isPlaying.value,
        recordingDurationMs = viewModel.recordingDurationMs.value,
        recordingPath = viewModel.recordingPath.value,
        languageCode = viewModel.languageCode.value,
        outputFolder = viewModel.outputFolder.value,
        onRecordingPathChange = { viewModel.updateRecordingPath(it) },
        onToggleRecording = { viewModel.toggleRecording() },
        onLanguageChange = { viewModel.updateLanguage(it) },
        isTimerRunning = viewModel.isTimerRunning.value,
        elapsedMs = viewModel.elapsedMs.value,
        durationMs = viewModel.durationMs.value,
        transcript = viewModel.transcript.value,
        savedFilePath = viewModel.savedFilePath.value,
        logText = viewModel.logText.value,
        onOutputFolderChange = { viewModel.updateOutputFolder(it) },
        showTimestamps = viewModel.showTimestamps.value,
        onShowTimestampsChange = { viewModel.updateShowTimestamps(it) },
        onPlayPause = { viewModel.togglePlayback() },
        translateEnabled = viewModel.translateEnabled.value,
        isModelLoaded = viewModel.isModelLoaded.value,
        playerDurationMs = viewModel.playerDurationMs.value,
        playerPositionMs = viewModel.playerPositionMs.value,
        onTranscribe = { viewModel.transcribe(); transcriptionMode.value = true },
        onStopTranscription = { viewModel.stopTranscription() },
        onPickAudio = { viewModel.openAudio() },
        onCopyTranscript = { viewModel.copyTranscript() },
        hasTranscript = !viewModel.transcript.value.isBlank(),
        onTranslateChange = { viewModel.updateTranslate(it) },
        onPickModel = { pickModelLauncher.launch("application/octet-stream") },
    )
}

/**
 * Stateless layout: each label picks English or Russian from english, and each user action only
 * invokes the matching callback.
 */
@Composable
fun MainContent(
    onNavigateToAudio: () -> Unit,
    onNavigateRadio: () -> Unit,
    english: Boolean,
    onEnglishChange: (Boolean) -> Unit,
    isRecording: Boolean,
    isTranscribing: Boolean,
    progress: Float,
    statusMessage: String,
    audioFileName: String,
    modelFileName: String,
    isPlaying: Boolean,
    recordingDurationMs: Long,
    recordingPath: String,
    languageCode: String,
    outputFolder: String,
    onRecordingPathChange: (String) -> Unit,
    onToggleRecording: () -> Unit,
    onLanguageChange: (String) -> Unit,
    isTimerRunning: Boolean,
    elapsedMs: Long,
    durationMs: Long,
    transcript: String,
    savedFilePath: String,
    logText: String,
    onOutputFolderChange: (String) -> Unit,
    showTimestamps: Boolean,
    onShowTimestampsChange: (Boolean) -> Unit,
    onPlayPause: () -> Unit,
    translateEnabled: Boolean,
    isModelLoaded: Boolean,
    playerDurationMs: Int,
    playerPositionMs: Int,
    onTranscribe: () -> Unit,
    onStopTranscription: () -> Unit,
    onPickAudio: () -> Unit,
    onCopyTranscript: () -> Unit,
    hasTranscript: Boolean,
    onTranslateChange: (Boolean) -> Unit,
    onPickModel: () -> Unit
) {
    val platformService = LocalClipboardManager.current
    Scaffold { padding ->
        Column(modifier = Modifier.padding(padding)) {
            Row {
                Text(text = "English")
                Switch(checked = english, onCheckedChange = onEnglishChange)
            }
            Text(text = modelFileName)
            Button(onClick = onPickModel) {
                Text(text = if (english) "Choose model" else "Выбрать модель")
            }
            Text(text = audioFileName)
            Button(onClick = onPickAudio) {
                Text(text = if (english) "Choose audio" else "Выбрать аудио")
            }
            // Shown as minutes.seconds.millis, e.g. 83456 ms becomes 01.23.456.
            Text(text = formatTimestamp(recordingDurationMs))
            OutlinedTextField(value = languageCode, onValueChange = onLanguageChange)
            Text(text = outputFolder)
            Row {
                Text(text = if (english) "Translate" else "Перевод")
                Switch(checked = translateEnabled, onCheckedChange = onTranslateChange)
            }
            // Transcription can start only while a model is loaded and no transcription is already
            // running.
            Button(onClick = onTranscribe, enabled = isModelLoaded && !isTranscribing) {
                Text(text = if (english) "Transcribe" else "Распознать")
            }
            if (isTranscribing) {
                // progress goes straight to the indicator, which expects a fraction from 0 to 1.
                LinearProgressIndicator(progress = progress)
            }
            Text(text = statusMessage)
            Text(text = "${formatTimestamp(elapsedMs)} / ${formatTimestamp(durationMs)}")
            Row {
                Button(onClick = onPlayPause) {
                    Text(text = if (isPlaying) "||" else "▶")
                }
                // Player times use whole minutes and seconds, e.g. 125999 ms shows 02:05.
                Text(text = "${formatMinutesSeconds(playerPositionMs)} / ${formatMinutesSeconds(playerDurationMs)}")
            }
            // With timestamps on, the transcript is parsed line by line so the line covering
            // playerPositionMs is highlighted; otherwise it is shown as plain text.
            if (showTimestamps) {
                HighlightedTranscript(transcript = transcript, positionMs = playerPositionMs)
            } else {
                Text(text = transcript)
            }
            Button(onClick = onCopyTranscript, enabled = hasTranscript) {
                Text(text = if (english) "Copy" else "Копировать")
            }
            TextButton(onClick = onNavigateToAudio) {
                Text(text = if (english) "Audio tools" else "Аудио")
            }
            TextButton(onClick = onNavigateRadio) {
                Text(text = if (english) "Radio" else "Радио")
            }
        }
    }
}

// Lines of the form "[mm:ss --> mm:ss] text" whose range contains the position are highlighted.
@Composable
fun HighlightedTranscript(
    transcript: String,
    positionMs: Int,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    // Measured height of the Text, used to centre the highlighted line; it stays 0 until the first
    // size change.
    val viewportHeight = remember { mutableStateOf(0) }
    // Holds the last text layout; it is null before the first layout pass, which keeps the scroll
    // effect idle.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // Accepts mm:ss or hh:mm:ss with two-digit fields on both sides and an optional colon after
    // the bracket; "[00:05 --> 00:09] hi" yields the groups 00:05, 00:09 and hi.
    val timestampRegex = Regex("^\\[(\\d{2}:\\d{2}(?::\\d{2})?)\\s*-->\\s*(\\d{2}:\\d{2}(?::\\d{2})?)\\]:?\\s*(.*)$")
    val lines = transcript.lines()
    // Negative positions are clamped to 0, so they compare as the start of the transcript.
    val pos = positionMs.coerceAtLeast(0).toLong()
    // Offsets of the highlighted line in the built string, with -1 meaning no line covers the
    // position. If several lines match, the last one wins.
    var highlightStart = -1
    var highlightEnd = -1
    val annotated = buildAnnotatedString {
        // Running offset into the annotated string, so the highlight offsets match what the text
        // layout reports.
        var index = 0
        lines.forEachIndexed { i, line ->
            val match = timestampRegex.matchEntire(line)
            if (match != null) {
                val startMs = parseTimeMillis(match.groupValues[1])
                val endMs = parseTimeMillis(match.groupValues[2])
                // The range includes its start and excludes its end: at pos 9000 the line [00:05
                // --> 00:09] is not highlighted, but a line starting at 00:09 would be.
                if (startMs != null && endMs != null && pos >= startMs && pos < endMs) {
                    highlightStart = index
                    highlightEnd = index + line.length
                    withStyle(SpanStyle(color = Color(0xFFFFE082))) {
                        append(line)
                    }
                } else {
                    append(line)
                }
            } else {
                append(line)
            }
            index += line.length
            // Newlines go only between lines, so each step adds the line length plus one; lines
            // "ab" and "cd" put the second line at offset 3.
            if (i < lines.lastIndex) {
                append("\n")
                index += 1
            }
        }
    }

    // Keeps the highlighted line in view
    LaunchedEffect(highlightStart, highlightEnd, layoutResult.value) {
        val layout = layoutResult.value
        // The effect reruns when the highlighted range or the layout changes, and does nothing
        // while either is missing.
        if (highlightStart >= 0 && layout != null) {
            val line = layout.getLineForOffset(highlightStart)
            // Puts the line's top at the middle of the viewport: a line top at 900 px in a 600 px
            // view scrolls to 600. Lines near the start clamp to 0.
            val target = layout.getLineTop(line) - viewportHeight.value / 2f
            scrollState.animateScrollTo(target.toInt().coerceAtLeast(0))
        }
    }

    TranscriptContainer {
        // onSizeChanged comes before verticalScroll, so it reports the visible viewport height
        // rather than the full content height.
        Text(
            text = annotated,
            modifier = modifier
                .onSizeChanged { viewportHeight.value = it.height }
                .verticalScroll(scrollState),
            onTextLayout = { layoutResult.value = it }
        )
    }
}


/**
 * Two numbers are read as minutes:seconds and three as hours:minutes:seconds, so "01:02:03" gives
 * (3600+120+3)*1000 = 3723000. Non-numeric parts are dropped before counting, and any other count
 * returns null.
 */
fun parseTimeMillis(text: String): Long? {
    val parts = text.split(":").mapNotNull { it.toLongOrNull() }
    return when (parts.size) {
        2 -> (parts[0] * 60 + parts[1]) * 1000
        3 -> (parts[0] * 3600 + parts[1] * 60 + parts[2]) * 1000
        else -> null
    }
}


/**
 * Truncates to whole seconds and clamps negatives to 0; minutes never wrap into hours, so 3723000
 * ms shows 62:03.
 */
fun formatMinutesSeconds(ms: Int): String {
    val safe = ms.coerceAtLeast(0)
    val totalSeconds = safe / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * Dots separate the fields and millis are kept; negatives clamp to 0, e.g. 61001 gives 01.01.001.
 */
fun formatTimestamp(ms: Long): String {
    val safe = ms.coerceAtLeast(0)
    val minutes = safe / 60000
    val seconds = (safe % 60000) / 1000
    val millis = safe % 1000
    return String.format("%02d.%02d.%03d", minutes, seconds, millis)
}

/**
 * Empty input yields a fresh empty ArrayList, so callers can always add to the result.
 */
fun arrayListOfItems(vararg elements: Any?): ArrayList<Any?> {
    return if (elements.isEmpty()) ArrayList() else arrayListOf(*elements)
}

/**
 * Allows 2 through 36 inclusive, the bases that digits plus the letters a to z can express; any
 * other value throws with the range in the message.
 */
fun requireValidRadix(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Family 0 and any unknown value give the same result; only 1 selects the other.
 */
fun cornerTreatmentFor(family: Int): com.google.android.material.shape.CornerTreatment {
    return when (family) {
        0 -> com.google.android.material.shape.RoundedCornerTreatment()
        1 -> com.google.android.material.shape.CutCornerTreatment()
        else -> com.google.android.material.shape.RoundedCornerTreatment()
    }
}

fun createUninterceptedContinuation(
    receiver: Any?,
    completion: Continuation<Any?>,
    block: (Any?, Continuation<Any?>) -> Any?
): Continuation<*> {
    // A BaseContinuationImpl block builds the continuation itself through create. Any other block
    // is wrapped by createCoroutineUnintercepted in one of two builders, chosen by an identity
    // check of completion.context against EmptyCoroutineContext.
    return if (block is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
        block.create(receiver, completion)
    } else {
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
    }
}

/**
 * Forwards elements to the collector in order until the channel closes. A failure from receiving
 * or from emit is kept as cause and rethrown unchanged. In finally, consume decides whether
 * cancelConsumed gets the channel and that cause, which is null after a normal finish.
 */
suspend fun <T> emitAllFromChannel(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    var cause: Throwable? = null
    try {
        for (element in channel) {
            collector.emit(element)
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

/**
 * Ignoring case, both chars are upper-cased and then those results are also compared lower-cased,
 * because some characters only match at the second step; 'a' and 'A' already match at the first.
 */
fun charsMatch(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    val upperFirst = Character.toUpperCase(first)
    val upperSecond = Character.toUpperCase(second)
    return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
}

/**
 * Returns -1 for an empty list.
 */
fun lastIndexOfList(list: List<*>): Int = list.size - 1

fun interceptedContinuation(continuation: Continuation<*>): Continuation<*> {
    // Other continuation types come back unchanged. A ContinuationImpl caches the result: the
    // first call wraps it in a DispatchedContinuation when its context has a
    // ContinuationInterceptor and uses it itself otherwise, so later calls return that same object.
    return continuation.intercepted()
}

/**
 * A no-break space, which isWhitespace rejects, still counts because isSpaceChar accepts it.
 */
fun isWhitespaceOrSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/**
 * The returned list is immutable, so add or set throws.
 */
fun singleElementList(element: Any?): List<Any?> = java.util.Collections.singletonList(element)

/**
 * Empty input returns the shared empty list; otherwise asList wraps the vararg array without
 * copying, so the list has a fixed size.
 */
fun listOfItems(vararg elements: Any?): List<Any?> {
    return if (elements.size > 0) elements.asList() else emptyList()
}

fun mutableListOfItems(vararg elements: Any?): ArrayList<Any?> {
    return if (elements.isEmpty()) ArrayList() else arrayListOf(*elements)
}

/**
 * Allows a body for every method that requires one, plus OPTIONS, DELETE, PROPFIND, MKCOL and
 * LOCK. Matching is exact and case-sensitive, so "post" matches nothing.
 */
fun methodPermitsBody(method: String): Boolean {
    return methodRequiresBody(method) || method == "OPTIONS" || method == "DELETE" || method == "PROPFIND" ||
        method == "MKCOL" || method == "LOCK"
}

/**
 * Any other method, GET included, returns false.
 */
fun methodRequiresBody(method: String): Boolean {
    return method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT"
}

fun resumeDispatchedTask(task: kotlinx.coroutines.DispatchedTask<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
    // The task's state becomes a failure Result when getExceptionalResult reports an exception,
    // otherwise a success holding getSuccessfulResult's value. When undispatched, delegate must be
    // a DispatchedContinuation, or the cast throws. updateThreadContext runs before resuming, and
    // its returned value goes back to restoreThreadContext in finally, even if resumeWith throws,
    // unless an undispatched completion exists and its clearThreadContext returns false.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) Result.failure<Any?>(exception) else Result.success(task.getSuccessfulResult<Any?>(state))
    if (undispatched) {
        val dispatched = delegate as kotlinx.coroutines.internal.DispatchedContinuation<Any?>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = kotlinx.coroutines.internal.updateThreadContext(context, dispatched.countOrElement)
        val undispatchedCompletion = if (oldValue !== kotlinx.coroutines.internal.NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                kotlinx.coroutines.internal.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * Acts only when the drawable's elevation overlay is enabled. It sums ViewCompat.getElevation over
 * every View ancestor and sets it as the drawable's parentAbsoluteElevation only when the total
 * differs, so an unchanged total triggers nothing.
 */
fun applyParentElevation(view: View, drawable: com.google.android.material.shape.MaterialShapeDrawable) {
    if (drawable.isElevationOverlayEnabled) {
        var parent: ViewParent? = view.parent
        var elevation = 0f
        while (parent is View) {
            elevation += androidx.core.view.ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        if (drawable.parentAbsoluteElevation != elevation) {
            drawable.parentAbsoluteElevation = elevation
        }
    }
}

/**
 * Returning Nothing lets callers use this in expression position; it always throws.
 */
fun failIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

/**
 * Codes 1 to 9 map to their names; 0, 10 or any other value falls through to END_DOCUMENT.
 */
fun jsonTokenName(token: Int): String {
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        else -> "END_DOCUMENT"
    }
}
