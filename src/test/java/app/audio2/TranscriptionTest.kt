package app.audio2

import android.net.Uri
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranscriptionTest {
    private val vm = newViewModel().also { vm ->
        // The start's model check (download from 127.0.0.1:1) fails first.
        while (vm.isModelLoading.value) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chooseModel() {
        val model = File(vm.context.cacheDir, "picked.bin").apply { writeBytes("lmgg".toByteArray() + ByteArray(60)) }
        finish(vm.loadModel(Uri.fromFile(model)))
    }

    /** 7 s of 44.1 kHz stereo 16-bit PCM, a tone from 1 s to 3 s and from 5 s to 6 s. */
    private fun chooseWav() {
        val rate = 44_100
        val frames = rate * 7
        val wav = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + frames * 4).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(2).putInt(rate).putInt(rate * 4).putShort(4).putShort(16)
            .put("data".toByteArray()).putInt(frames * 4)
        for (i in 0 until frames) {
            val t = i.toDouble() / rate
            val s = if (t >= 1 && t < 3 || t >= 5 && t < 6) (sin(2 * PI * 440 * t) * 12_000).toInt().toShort() else 0
            wav.putShort(s).putShort(s)
        }
        vm.audioFile = File(vm.context.cacheDir, "selected_audio.mp3").apply { writeBytes(wav.array()) }
        vm.audioFileName.value = "talk.wav"
    }

    @Test
    fun modelChosenWithThePickerLoads() {
        assertFalse(vm.isModelLoaded.value)
        chooseModel()
        assertTrue(vm.isModelLoaded.value)
        assertTrue(vm.whisperModel != null)
    }

    @Test
    fun wavIsTranscribedIntoSegmentsFollowingTheAudioAndSaved() {
        chooseModel()
        chooseWav()
        finish(vm.transcribe())
        assertEquals("[00:01 --> 00:03] segment 1\n[00:05 --> 00:06] segment 2", vm.transcript.value)
        assertEquals(vm.transcript.value, File(vm.savedFilePath.value).readText())
        assertEquals("talk.txt", File(vm.savedFilePath.value).name)
        assertFalse(vm.isTranscribing.value)
    }

    @Test
    fun stoppingMidWayStopsTheTranscription() {
        chooseModel()
        chooseWav()
        val job = vm.transcribe()
        while (!vm.isTranscribing.value) shadowOf(Looper.getMainLooper()).runOneTask()
        vm.stopTranscription()
        finish(job)
        assertEquals("", vm.transcript.value)
        assertEquals("Распознавание остановлено.", vm.statusMessage.value)
        assertFalse(vm.isTranscribing.value)
    }

    @Test
    fun missingModelGivesTheAppsMessage() {
        finish(vm.changeModel("small-q8_0"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.logText.value, vm.logText.value.contains("Ошибка загрузки модели: Файл модели не найден\n"))
        assertFalse(vm.isModelLoaded.value)
    }
}
