/*
 * Composes TranscriptionScreen over a view model with the Compose test rule and checks what it
 * shows, and which view-model actions its controls reach, in English and Russian. Actions that hop
 * between threads are waited for with await, which pumps the main looper, and
 * resumeComposeDispatcher runs before each test. A second class starts MainActivity to reach the
 * screen from the main screen and to go back.
 */
package app.audio2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.ui.resumeComposeDispatcher
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The transcription screen (IntroScreen over the view model) composed on the real runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedMediaPlayerShadow::class])
class TranscriptionScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val vm = newViewModel()
    /**
     * Compose state rather than a plain var, so flipping it mid-test recomposes the screen in the
     * other language.
     */
    private var english by mutableStateOf(true)

    @Before
    fun resume() = resumeComposeDispatcher()

    private fun show() = rule.setContent { TranscriptionScreen(vm, english) }

    /** Runs the main looper until [done] (the actions hop between Main and IO). */
    private fun await(done: () -> Boolean) {
        // Polls for up to 5 seconds, idling the looper and sleeping 2 ms between checks; the final
        // assert fails the test on timeout.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertTrue(done())
    }

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        // Lets recomposition and effects settle before the next lookup.
        rule.waitForIdle()
    }

    @Test
    fun showsTheIntroUntilATranscriptThenTheTranscript() {
        show()
        rule.onNodeWithText("Introduction").assertExists()
        vm.transcript.value = "[00:00 --> 00:02] hello there"
        rule.onNodeWithText("[00:00 --> 00:02] hello there").assertExists()
        rule.onNodeWithText("Introduction").assertDoesNotExist()
    }

    @Test
    fun showsModelStatusAndPercentWhileAModelLoads() {
        show()
        vm.modelStatus.value = "Loading Whisper model..."
        vm.progress.value = 0.456f
        vm.isModelLoading.value = true
        // 0.456 shows as 45%, so the percent is truncated rather than rounded.
        rule.onNodeWithText("Loading model... 45%").assertExists()
        english = false
        rule.onNodeWithText("Загрузка модели в память... 45%").assertExists()
        vm.isModelLoading.value = false
        // The status line goes away once loading ends.
        rule.onNodeWithText("Загрузка модели в память... 45%").assertDoesNotExist()
    }

    @Test
    fun labelsItsButtonsInEnglishAndRussian() {
        val normalizing = mutableStateOf(false)
        // ProcessingButtonLabel's content comes through asRowContent, and erased casts it to the
        // lambda type Button takes; with normalizing set, 83,456 ms shows as 01:23:456, that is 1
        // min, 23 s and 456 ms.
        val label = { erased<@Composable RowScope.() -> Unit>(ProcessingButtonLabel(english, normalizing, mutableStateOf(83_456L), 0).asRowContent()) }
        // Label and screen are composed together, so one set of lookups covers both.
        rule.setContent { Column { Button(onClick = {}, content = label()); TranscriptionScreen(vm, english) } }
        listOf("Normalize", "RU", "EN", "Studio", "Clear", "Russian", "English", "Find", "Slow", "\u25A0", "Find audio on the internet")
            .forEach { rule.onNodeWithText(it).assertExists() }
        english = false
        listOf("Нормализовать", "Студия", "Очистить", "Русский", "Английский", "Выбрать", "Медленно", "Найти аудио в интернете")
            .forEach { rule.onNodeWithText(it).assertExists() }
        normalizing.value = true
        rule.onNodeWithText("Нормализация... 01:23:456").assertExists()
    }

    @Test
    fun findOpensTheAudioPickerAndThePickedFileReachesPickAudioTask() {
        show()
        click("Find audio on the internet")
        val shadow = shadowOf(rule.activity)
        // The click must have started an activity for result; the test takes that request and
        // answers it.
        val request = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val picked = File(vm.context.cacheDir, "take.mp3").apply { writeText("mp3") }
        // Returning the picked file's URI as the result feeds it into the app's picking path.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The log line and the content check show the picked file is stored as selected_audio.mp3.
        await { vm.logText.value.contains("Файл выбран: selected_audio.mp3") }
        assertEquals("mp3", vm.audioFile!!.readText())
    }

    @Test
    fun buttonsAndSliderReachTheirViewModelActions() {
        // Same setup as PlaybackTest: a placeholder file with a registered 10 s duration, so that
        // play can start.
        val file = File(vm.context.cacheDir, "selected_audio.mp3").apply { writeText("x") }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(vm.context, Uri.parse(file.absolutePath)), ShadowMediaPlayer.MediaInfo(10_000, 0))
        vm.audioFile = file
        vm.audioFileName.value = "selected_audio.mp3"
        show()
        click("RU")
        assertEquals("ru", vm.targetLanguage.value)
        click("EN")
        assertEquals("en", vm.targetLanguage.value)
        click("\u25B6") // remove
        await { vm.logText.value.contains("Аудиофайл удалён из приложения.") }
        click("Find") // play
        await { vm.isPlaying.value }
        click("Slow")
        await { vm.slowPlayback.value }
        // Drives the slider's SetProgress action straight to 4,000 instead of dragging it.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(4_000f) }
        await { vm.playerPositionMs.value == 4_000 }
        click("\u25A0") // stop
        // Stop also clears the chosen file name.
        await { !vm.isPlaying.value && vm.audioFileName.value.isEmpty() }
        vm.transcript.value = "hello"
        click("Clear")
        await { vm.transcript.value.isEmpty() }
        click("Studio")
        rule.onNodeWithText("Split").assertExists()
        rule.onNodeWithText("Back").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Studio").assertExists()
    }
}

/** The transcription screen reached from the app's start: the main screen's Transcribe shows it, Back returns. */
@RunWith(RobolectricTestRunner::class)
class TranscriptionScreenStartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun theMainScreensTranscribeShowsItAndBackReturns() {
        // The Transcribe button waits for a loaded model, so the flag is set directly instead of
        // loading one.
        ViewModelProvider(rule.activity)[MainScreenViewModel::class.java].isModelLoaded.value = true
        rule.onNodeWithText("Распознать").performClick()
        rule.onNodeWithText("Введение").assertExists()
        // Back is sent on the UI thread through the activity's dispatcher.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Распознать").assertExists()
    }
}

/**
 * Unchecked cast to whatever type the caller expects; nothing is verified here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T
