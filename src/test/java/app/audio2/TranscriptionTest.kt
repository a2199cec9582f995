/*
 * Runs the transcription and translation flows on a MainActivity started under Robolectric, acting
 * through its MainScreenViewModel and reading the Compose semantics tree for button states and
 * screen texts. Each instance waits for the start's model loading to end before any test acts.
 * chooseModel loads a small placeholder model file from the cache, and wavFile writes a 7-second
 * WAV whose tone stretches line up with the expected transcript segments; the flows are awaited
 * through finish and await.
 */
package app.audio2

import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranscriptionTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val vm = ViewModelProvider(controller.get())[MainScreenViewModel::class.java].also { vm ->
        // The start's model check (download from 127.0.0.1:1) fails first.
        while (vm.isModelLoading.value) shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        // Idles after destroy so that tasks posted during teardown run within this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(): List<SemanticsNode> {
        // Idles first so the tree reflects the latest state.
        shadowOf(Looper.getMainLooper()).idle()
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
        val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        // The merged tree, so the texts inside a button are found on the clickable button node
        // itself.
        return root.semanticsOwner.rootSemanticsNode.flatten()
    }

    private fun SemanticsNode.hasText(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    private fun transcribeButtonEnabled(): Boolean =
        nodes().first { it.hasText("Распознать") }.config.getOrNull(SemanticsProperties.Disabled) == null

    private fun chooseModel() {
        // A 64-byte file, loaded as if picked by the user.
        val model = File(vm.context.cacheDir, "picked.bin").apply { writeBytes("lmgg".toByteArray() + ByteArray(60)) }
        finish(vm.loadModel(Uri.fromFile(model)))
    }

    /** 7 s of 44.1 kHz stereo 16-bit PCM, a tone from 1 s to 3 s and from 5 s to 6 s. */
    private fun wavFile(): File {
        val rate = 44_100
        val frames = rate * 7
        // A 44-byte header, then 4 bytes per frame for two 16-bit channels; 7 s at 44,100 Hz is
        // 308,700 frames, or 1,234,800 data bytes.
        val wav = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes, 36 header bytes plus the data;
        // the fields are format 1 (PCM), 2 channels, the rate, a byte rate of 44,100 × 4 =
        // 176,400, a block align of 4 and 16 bits.
        wav.put("RIFF".toByteArray()).putInt(36 + frames * 4).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(2).putInt(rate).putInt(rate * 4).putShort(4).putShort(16)
            .put("data".toByteArray()).putInt(frames * 4)
        for (i in 0 until frames) {
            val t = i.toDouble() / rate
            // A 440 Hz sine of amplitude 12,000 over the two stretches and silence elsewhere.
            val s = if (t >= 1 && t < 3 || t >= 5 && t < 6) (sin(2 * PI * 440 * t) * 12_000).toInt().toShort() else 0
            // Same sample on both channels.
            wav.putShort(s).putShort(s)
        }
        return File(vm.context.filesDir, "talk.wav").apply { writeBytes(wav.array()) }
    }

    private fun chooseWav() {
        finish(vm.pickAudio(Uri.fromFile(wavFile())))
        // Done only once transcribing has stopped and a transcript exists; the message is shown on
        // timeout.
        await({ !vm.isTranscribing.value && vm.transcript.value.isNotEmpty() }, "transcription did not end")
    }

    @Test
    fun modelChosenWithThePickerLoads() {
        assertFalse(transcribeButtonEnabled())
        chooseModel()
        assertTrue(vm.isModelLoaded.value)
        assertTrue(transcribeButtonEnabled())
    }

    @Test
    fun wavIsTranscribedIntoSegmentsFollowingTheAudioAndSaved() {
        chooseModel()
        chooseWav()
        // The segment times follow the two tone stretches, 1–3 s and 5–6 s.
        assertEquals("[00:00:01 --> 00:00:03] segment 1\n[00:00:05 --> 00:00:06] segment 2", vm.transcript.value)
        assertEquals(vm.transcript.value, File(vm.savedFilePath.value).readText())
        // Picking the WAV also leaves a copy under the name selected_audio.mp3 in the cache.
        assertTrue(File(vm.context.cacheDir, "selected_audio.mp3").exists())
        assertFalse(vm.isTranscribing.value)
    }

    @Test
    fun withTranslateOnTheTranscriptIsTranslatedOntoTheTranscriptionScreen() {
        val all = nodes()
        // Finds the first toggleable node after the Перевод text and invokes its click action
        // directly.
        all.drop(all.indexOfFirst { it.hasText("Перевод") }).first { it.config.contains(SemanticsProperties.ToggleableState) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        vm.targetLanguage.value = "ru"
        chooseModel()
        vm.audioFile = wavFile()
        // Clicks Распознать through its semantics action, which transcribes vm.audioFile.
        nodes().first { it.hasText("Распознать") }.config[SemanticsActions.OnClick].action!!.invoke()
        await({ vm.outputText.value.isNotEmpty() }, "no translation")
        assertEquals("[00:00:01 --> 00:00:03] сегмент 1\n[00:00:05 --> 00:00:06] сегмент 2", vm.outputText.value)
        assertTrue(screenTexts(controller.get()).contains(vm.outputText.value))
    }

    @Test
    fun stoppingMidWayStopsTheTranscription() {
        chooseModel()
        vm.audioFile = wavFile()
        val job = vm.transcribe()
        // Runs single tasks until transcription has begun, so the stop comes mid-run rather than
        // before the start.
        while (!vm.isTranscribing.value) shadowOf(Looper.getMainLooper()).runOneTask()
        vm.stopTranscription()
        finish(job)
        assertEquals("", vm.transcript.value)
        assertEquals("Распознавание остановлено.", vm.statusMessage.value)
        assertFalse(vm.isTranscribing.value)
    }

    @Test
    fun smallModelLoadsAndSettlesTheLoadingFlags() {
        vm.modelsDir.mkdirs()
        // The same 64-byte file, placed under the name changeModel looks for in modelsDir.
        File(vm.modelsDir, "ggml-small-q8_0.bin").writeBytes("lmgg".toByteArray() + ByteArray(60))
        finish(vm.changeModel("small-q8_0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.logText.value, vm.logText.value.contains("Модель small-q8_0 загружена.\n"))
        assertTrue(vm.isModelLoaded.value)
        assertFalse(vm.isModelLoading.value)
        assertTrue(transcribeButtonEnabled())
    }

    @Test
    fun missingModelGivesTheAppsMessage() {
        // No file exists in modelsDir, so the load fails with the app's message.
        finish(vm.changeModel("small-q8_0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.logText.value, vm.logText.value.contains("Ошибка загрузки модели: Файл модели не найден\n"))
        assertFalse(vm.isModelLoaded.value)
    }
}
