/*
 * Tests MainScreenViewModel directly: recording, stopping transcription, the clipboard, clearing
 * and removing files, and the copy task that brings picked audio into the cache. Methods that
 * return a Job are awaited by spinning the main looper, since their work hops between Main and IO
 * threads. The file also holds helpers that MainScreenTest uses as well: finish for jobs and
 * withComponentActivity for composing in a throwaway activity. After each test the view model's
 * scope is cancelled and the looper drained so nothing it posted survives into the next test.
 */
package app.audio2

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (tasks hop between Main and IO). */
fun await(done: () -> Boolean, what: String) {
    // A ten-second deadline keeps a stuck job from hanging the run; the final assertion reports it
    // by name.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives IO threads time to post back to the main looper.
        Thread.sleep(2)
    }
    assertTrue(what, done())
}

/** Runs the main looper until [job] ends. */
fun finish(job: Job) = await({ job.isCompleted }, "job did not finish")

/**
 * Built directly on the Robolectric application, with no activity.
 */
fun newViewModel() = MainScreenViewModel(RuntimeEnvironment.getApplication())

/** Runs [block] on a fresh ComponentActivity, destroyed afterwards so that no Compose root outlives the test. */
fun withComponentActivity(block: (ComponentActivity) -> Unit) {
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    try {
        block(controller.get())
    } finally {
        controller.pause().stop().destroy()
        // A second of looper time after destroy lets delayed Compose tasks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenViewModelTest {
    /**
     * A new view model for each test, since JUnit creates a new test object per test.
     */
    private val vm = newViewModel()

    /** Compose's main dispatcher stalls for later tests if a post of it is dropped when the looper is reset. */
    @After
    fun close() {
        // Cancelling the scope first stops timers and jobs, then idling runs the posts that the
        // cancellation leaves.
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun recordingRunsATimerAndLeavesAWavFile() {
        val path = File(vm.context.cacheDir, "rec/take.wav").absolutePath
        vm.updateRecordingPath(path)
        vm.toggleRecording()
        assertTrue(vm.isRecording.value)
        // Advancing 500 ms of looper time drives the timer, so at least 400 ms must be counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(vm.elapsedMs.value >= 400)
        vm.toggleRecording()
        finish(vm.recordingJob!!)
        assertFalse(vm.isRecording.value)
        // The saved duration is the timer's last value.
        assertEquals(vm.elapsedMs.value, vm.recordingDurationMs.value)
        // A WAV file begins with the RIFF tag, so the first four bytes show the recording was
        // written out.
        assertEquals("RIFF", File(path).readBytes().copyOfRange(0, 4).decodeToString())
    }

    @Test
    fun stopTranscriptionCancelsTheRunningJob() {
        // The job waits a minute, so it is still running when stopTranscription is called.
        val running = vm.viewModelScope.launch { delay(60_000) }
        vm.transcriptionJob = running
        vm.setTranscribing(true)
        vm.stopTranscription()
        assertTrue(running.isCancelled)
        assertFalse(vm.isTranscribing.value)
    }

    @Test
    fun copyTranscriptPutsItOnTheClipboard() {
        vm.transcript.value = "[00:00 --> 00:02] hello"
        vm.copyTranscript()
        val clipboard = vm.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[00:00 --> 00:02] hello", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun clearTextsResetsTextsAndDeletesTheAudio() {
        val audio = File(vm.context.cacheDir, "selected_audio.mp3").apply { writeText("x") }
        vm.audioFile = audio
        vm.transcript.value = "text"
        vm.audioFileName.value = "song.mp3"
        vm.progress.value = 0.5f
        vm.setRecording(true)
        // clearTexts returns its job, and the file is deleted only once that job has run.
        finish(vm.clearTexts())
        assertEquals("", vm.transcript.value)
        assertEquals("", vm.audioFileName.value)
        assertEquals(0f, vm.progress.value)
        assertFalse(vm.isRecording.value)
        assertFalse(audio.exists())
    }

    @Test
    fun removeSelectedAudioDeletesTheOutputAndSaysSo() {
        val output = File(vm.context.cacheDir, "out.txt").apply { writeText("x") }
        vm.outputFile = output
        vm.statusMessage.value = "done"
        vm.setPlaybackPosition(1234)
        finish(vm.removeSelectedAudio())
        // An extra idle runs the main-thread updates posted after the job completes.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(output.exists())
        assertEquals("", vm.statusMessage.value)
        assertEquals(0, vm.playerPositionMs.value)
        // The log gets a line saying the audio file was removed.
        assertTrue(vm.logText.value.endsWith("Аудиофайл удалён из приложения.\n"))
    }

    @Test
    fun copySelectedAudioToCacheRunsToItsEndOnARealScope() {
        val uri = Uri.parse("content://media/audio/7")
        shadowOf(vm.context.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        @Suppress("UNCHECKED_CAST")
        val task = CopySelectedAudioToCache(vm, uri, null) as suspend CoroutineScope.() -> Pair<File, String>
        // It runs on IO inside runBlocking, outside viewModelScope, so it goes through to its end.
        val (file, name) = runBlocking { withContext(Dispatchers.IO, task) }
        assertEquals("selected_audio.mp3", name)
        assertEquals(listOf<Byte>(1, 2, 3), file.readBytes().toList())
    }

    @Test
    fun buttonContentComposesItsTextInsideARealButton() {
        withComponentActivity { activity ->
            activity.setContent {
                // The content is called by hand with the Button's row scope, the current composer
                // and 0.
                Button(onClick = {}) { ButtonContent("Hello", 0).asRowContent()(this, currentComposer, 0) }
            }
            shadowOf(Looper.getMainLooper()).idle()
            // Only the one label appears, so the content adds no text of its own.
            assertEquals(listOf("Hello"), screenTexts(activity))
        }
    }
}
