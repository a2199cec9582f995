/*
 * Tests the main activity through its Compose semantics tree: the language switch and its
 * persistence across recreation, buttons that start pickers or act on the view model, navigation
 * to the radio and audio screens and back, and two composables rendered in a bare activity. Each
 * test builds and sets up MainActivity when the class is created, finds nodes by their text in the
 * merged tree, invokes their click action directly and runs the main looper so state and layout
 * catch up. The view model is looked up through the activity, so the test reads the same instance
 * the screen uses.
 */
package app.audio2

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.audio.ui.HighlightedTranscript
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * JUnit builds a new test object per test, so each test gets its own activity, set up before
     * its body runs.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Looked up on every use, so after a recreate it returns the view model the current activity
     * shares.
     */
    private val vm get() = ViewModelProvider(controller.get())[MainScreenViewModel::class.java]

    /**
     * Runs only tasks already due; clicks advance the clock as well.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun close() {
        controller.pause().stop().destroy()
        // Advancing a second after destroy lets delayed Compose tasks finish before Robolectric
        // resets the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun root(activity: Activity): RootForTest {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // setContent makes a ComposeView the content's first child, and that view's first child is
        // the Compose root used for semantics queries.
        return (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
    }

    /**
     * Merged nodes fold a button's text into the clickable node, so one node holds both the label
     * and the click action.
     */
    private fun mergedNodes(activity: Activity) = root(activity).semanticsOwner.rootSemanticsNode.flatten()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun click(label: String) {
        idle()
        val node = mergedNodes(controller.get()).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // 100 ms of looper time lets delayed effects run, then a forced measure and layout makes
        // the next lookup see the updated tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root(controller.get()).measureAndLayoutForTest()
    }

    @Test
    fun theEnglishSwitchChangesTheLabelsAndIsKeptAcrossARestart() {
        idle()
        // The labels start out in Russian.
        assertTrue("Выбрать модель" in screenTexts(controller.get()))
        // The only toggleable node taken here is the first one, the language switch; its click
        // action flips it.
        mergedNodes(controller.get()).first { it.config.contains(SemanticsProperties.ToggleableState) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue("Choose model" in screenTexts(controller.get()))
        // After recreation the English labels come back because the choice is saved under
        // ui_english in whisper_settings.
        controller.recreate()
        idle()
        assertTrue(screenTexts(controller.get()).containsAll(listOf("Choose model", "Choose audio", "Transcribe", "Copy")))
        val prefs = controller.get().getSharedPreferences("whisper_settings", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("ui_english", false))
    }

    @Test
    fun theButtonsReachTheirActions() {
        click("Выбрать модель")
        val picker = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        // The model picker asks for any binary file through ACTION_GET_CONTENT.
        assertEquals("application/octet-stream", picker.type)

        click("▶")
        // Transcribing with no audio chosen only appends a message to the log.
        assertTrue(vm.logText.value.endsWith("Сначала выбери аудиофайл.\n"))

        click("Выбрать аудио")
        val audioPicker = shadowOf(controller.get()).nextStartedActivityForResult.intent
        assertEquals("audio/*", audioPicker.type)
        val uri = Uri.parse("content://media/audio/3")
        shadowOf(controller.get().contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(7)))
        shadowOf(controller.get()).receiveResult(audioPicker, Activity.RESULT_OK, Intent().setData(uri))
        // Picking audio may start a copy job; if none is active, an already completed Job lets
        // finish return at once.
        finish(vm.activeJob ?: Job().apply { complete() })
        assertEquals("selected_audio.mp3", vm.audioFileName.value)
        // The chosen audio is copied to a fixed cache name, whatever the source URI.
        assertEquals(listOf<Byte>(7), vm.audioFile!!.readBytes().toList())
        idle()
        assertTrue(vm.logText.value.endsWith("Сначала загрузи модель.\n"))
        // Transcription then stops at the model check, and the elapsed-time job is cancelled.
        assertTrue(vm.elapsedJob!!.isCancelled)

        vm.transcript.value = "[00:00 --> 00:01] hi"
        click("Копировать")
        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[00:00 --> 00:01] hi", clipboard.primaryClip!!.getItemAt(0).text)

        click("Аудио")
        // Leaving the main screen removes its labels; the message lists what was on screen
        // instead.
        assertFalse(screenTexts(controller.get()).joinToString("|").replace("\n", " "), "Выбрать модель" in screenTexts(controller.get()))
    }

    @Test
    fun theRadioAndAudioToolsScreensOpenAndBackReturns() {
        click("Радио")
        assertTrue("Многоязычные источники аудио" in screenTexts(controller.get()))
        click("Назад")
        assertTrue("Выбрать модель" in screenTexts(controller.get()))
        click("Аудио")
        click("Назад")
        assertTrue("Выбрать модель" in screenTexts(controller.get()))
    }

    @Test
    fun playerScreenReplaysMainContentWithItsInputs() {
        // The stub callbacks do nothing and return Unit, so only the values passed in shape what
        // is shown.
        val action = object : v6.a_2 { override fun i(): Any = Unit }
        val change = object : v6.c_2 { override fun i0(p1: Any?): Any = Unit }
        val screen = PlayerScreen(
            action, action, true, change, false, false, 0f, "ready", "talk.wav", "small-q8_0", false, 0L, "rec.wav", "en",
            "out", change, action, change, false, 0L, 0L, "hello there", "", "", change, false, change, action, false, true,
            0, 0, action, action, action, action, true, change, action, 0, 0, 0, 0,
        )
        // The screen is composed in a bare activity, apart from MainActivity, and the texts passed
        // in must appear.
        withComponentActivity { activity ->
            activity.setContent { screen.a0(z.w_2.of(currentComposer), 0) }
            idle()
            assertTrue(screenTexts(activity).containsAll(listOf("Choose model", "talk.wav", "ready", "hello there", "Transcribe")))
        }
    }

    @Test
    fun theTranscriptHighlightsTheLineUnderThePlaybackPosition() {
        val transcript = "[00:00 --> 00:05] one\n[00:05 --> 00:09] two\n[00:09 --> 00:12] three"
        withComponentActivity { activity ->
            activity.setContent { HighlightedTranscript(transcript = transcript, positionMs = 6_000) }
            idle()
            val text = mergedNodes(activity).firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull() }
            // Exactly one span style must exist, the highlight on the current line.
            val highlight = text.spanStyles.single()
            assertEquals(Color(0xFFFFE082), highlight.item.color)
            // The span covers the whole line, its timestamp included.
            assertEquals("[00:05 --> 00:09] two", text.text.substring(highlight.start, highlight.end))
        }
    }
}
