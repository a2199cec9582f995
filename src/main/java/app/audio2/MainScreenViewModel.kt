/*
 * The main screen's state and actions. Each action launches, on the view model's scope, the task
 * that does its work (PlaybackToggle, ToggleSpeedTask, DeleteLauncher, ResetLauncherJob, ...);
 * recording, stopping a transcription and copying the transcript are done here.
 */
package app.audio2

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import whisper.WhisperModel

/**
 * Compose reads these mutableStateOf fields directly; every job below runs on viewModelScope and
 * so is cancelled when the view model is cleared.
 */
class MainScreenViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application

    @JvmField val isRecording = mutableStateOf(false)
    @JvmField val isTranscribing = mutableStateOf(false)
    @JvmField val progress = mutableStateOf(0f)
    @JvmField val statusMessage = mutableStateOf("")
    @JvmField val audioFileName = mutableStateOf("")
    @JvmField val modelFileName = mutableStateOf("small-q8_0")
    @JvmField val isPlaying = mutableStateOf(false)
    @JvmField val recordingDurationMs = mutableStateOf(0L)
    /**
     * Defaults to recording.wav in the app's private files directory; toggleRecording reads it
     * when a recording starts.
     */
    @JvmField val recordingPath = mutableStateOf(File(application.filesDir, "recording.wav").absolutePath)
    @JvmField val languageCode = mutableStateOf("auto")
    @JvmField val outputFolder = mutableStateOf("")
    @JvmField val isTimerRunning = mutableStateOf(false)
    @JvmField val elapsedMs = mutableStateOf(0L)
    @JvmField val durationMs = mutableStateOf(0L)
    @JvmField val transcript = mutableStateOf("")
    @JvmField val savedFilePath = mutableStateOf("")
    @JvmField val logText = mutableStateOf("")
    @JvmField val showTimestamps = mutableStateOf(true)
    @JvmField val translateEnabled = mutableStateOf(false)
    @JvmField val isModelLoaded = mutableStateOf(false)
    @JvmField val playerDurationMs = mutableStateOf(0)
    @JvmField val playerPositionMs = mutableStateOf(0)
    @JvmField val transcriptPreview = mutableStateOf("")
    @JvmField val hasResult = mutableStateOf(false)
    @JvmField val highlightedSegment = mutableStateOf<Int?>(null)
    @JvmField val slowPlayback = mutableStateOf(false)
    @JvmField val targetLanguage = mutableStateOf("en")
    @JvmField val outputText = mutableStateOf("")
    @JvmField val modelStatus = mutableStateOf("")
    @JvmField val loadedModelName = mutableStateOf("")
    @JvmField val isModelLoading = mutableStateOf(false)

    // The translation names the transcript inputText, the status line status, the busy flag
    // recordingActive and the target language targetLang.
    @JvmField val inputText = transcript
    /**
     * These getters return the very same state objects, so a write under either name is seen under
     * both.
     */
    val status get() = statusMessage
    val recordingActive get() = isTimerRunning
    val targetLang get() = targetLanguage
    val modelReady get() = isModelLoaded

    /**
     * Set by SeekMediaPlayerJob before it seeks; while it is true, the resumeMediaPlayerAfterSeek
     * setter only records the wish to play.
     */
    @JvmField var isSeeking = false
    @JvmField var pendingPlay = false
    var isPausedByUser = false
    var player: MediaPlayer? = null
    var audioFile: File? = null
    var outputFile: File? = null
    @JvmField var startTime = 0L
    val workDir = File(application.filesDir, "whisper")
    val modelsDir get() = workDir
    var audioPicker: ActivityResultLauncher<String>? = null

    var activeJob: Job? = null
    var elapsedJob: Job? = null
    var transcriptionJob: Job? = null
    var recordingJob: Job? = null
    var playbackJob: Job? = null
    var timerJob: Job? = null
    var finalizeJob: Job? = null
    var job: Job? = null
    var whisperModel: WhisperModel? = null
    /**
     * Another name for whisperModel; reads and writes go to the same field.
     */
    var whisperContext: WhisperModel?
        get() = whisperModel
        set(value) { whisperModel = value }

    /** A play asked for while a seek runs waits for SeekCompleteListener; one asked for later resumes at once through it. */
    var resumeMediaPlayerAfterSeek: Boolean
        get() = pendingPlay
        set(value) {
            pendingPlay = value
            val current = player
            // With no seek running, no completion callback is due, so onSeekComplete is invoked
            // here by hand; during a seek, or when value is false, only the flag changes.
            if (value && !isSeeking && current != null) {
                isPausedByUser = false
                SeekCompleteListener(this, current).onSeekComplete(current)
            }
        }

    fun appendLog(message: String) {
        // The message is appended by AppendTextCoroutine in a coroutine on viewModelScope, not by
        // this call itself.
        launchTask(AppendTextCoroutine(this, message, null))
    }

    fun setStatus(message: String) {
        statusMessage.value = message
    }

    fun setBusy(busy: Boolean) {
        // Writes the same state that recordingActive exposes.
        isTimerRunning.value = busy
    }

    /** Transcription progress in percent. */
    fun setProgress(percent: Int) {
        // Converts an integer percent to a 0..1 fraction: 45 gives 0.45f.
        progress.value = percent / 100f
    }

    fun setPlaying(playing: Boolean) {
        isPlaying.value = playing
    }

    fun setPlaybackPosition(positionMs: Int) {
        playerPositionMs.value = positionMs
    }

    fun updateElapsed(ms: Long) {
        elapsedMs.value = ms
    }

    fun setElapsed(ms: Long) = updateElapsed(ms)

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun setRecording(recording: Boolean) {
        isRecording.value = recording
    }

    fun setTranscribing(transcribing: Boolean) {
        isTranscribing.value = transcribing
    }

    fun setSegmentsVisible(visible: Boolean) {
        hasResult.value = visible
    }

    fun setLoading(loading: Boolean) {
        isModelLoading.value = loading
    }

    /**
     * Writes isModelLoaded, the flag modelReady also returns; setLoading writes isModelLoading.
     */
    fun setModelLoading(ready: Boolean) {
        isModelLoaded.value = ready
    }

    fun startPositionUpdates() {
        // The previous tracker is cancelled first, so only one loop updates the position.
        playbackJob?.cancel()
        playbackJob = viewModelScope.launch { trackPlaybackPosition() }
    }

    fun stopPlayback() {
        playbackJob?.cancel()
        playbackJob = null
        player?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        player = null
        // The pause and pending-play flags are reset so that a later player starts without stale
        // requests.
        isPausedByUser = false
        pendingPlay = false
        setPlaying(false)
    }

    fun resetAll() {
        stopPlayback()
        // After stopping, resetAll also rewinds the shown position and duration to 0.
        setPlaybackPosition(0)
        playerDurationMs.value = 0
    }

    fun togglePlayback(): Job = viewModelScope.launch { PlaybackToggle() }

    fun playSelectedAudio(): Job = togglePlayback()

    fun slowAudio(): Job = viewModelScope.launch { ToggleSpeedTask(this@MainScreenViewModel)() }

    fun seekAudio(positionMs: Int): Job = viewModelScope.launch { SetPositionLauncher(this@MainScreenViewModel, positionMs) }

    /**
     * stopAudio and clearTexts both launch resetDispatch, so they do the same work.
     */
    fun stopAudio(): Job = viewModelScope.launch { resetDispatch() }

    fun clearTexts(): Job = viewModelScope.launch { resetDispatch() }

    fun removeSelectedAudio(): Job = viewModelScope.launch { DeleteLauncher(this@MainScreenViewModel) }

    /**
     * The LoadSmallModelJob object is itself the coroutine block.
     */
    fun changeModel(name: String): Job = viewModelScope.launch(block = LoadSmallModelJob(this, name, null))

    fun loadModel(uri: Uri): Job = viewModelScope.launch { loadChosenModel(uri) }

    fun transcribe(): Job = viewModelScope.launch(block = RunTranscriptionJob(this, null))

    fun translateTranscript(language: String): Job = viewModelScope.launch(block = TranslateTextCoroutine(this, language, null))

    /** Opens the audio picker the activity registered; the picked file goes to [pickAudio]. */
    fun openAudio() {
        audioPicker?.launch("audio/*")
    }


    fun pickAudio(uri: Uri): Job = viewModelScope.launch { PickAudioTask(this@MainScreenViewModel, uri)() }

    fun stopTranscription() {
        // Cancels the transcription and its helper jobs and clears isTranscribing at once, without
        // waiting for them to finish.
        transcriptionJob?.cancel()
        transcriptionJob = null
        activeJob?.cancel()
        elapsedJob?.cancel()
        setTranscribing(false)
    }

    fun copyTranscript() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the transcript as it is now, under the clip label "transcript".
        clipboard.setPrimaryClip(ClipData.newPlainText("transcript", transcript.value))
    }

    fun updateLanguage(code: String) {
        languageCode.value = code
    }

    fun updateOutputFolder(folder: String) {
        outputFolder.value = folder
    }

    fun updateRecordingPath(path: String) {
        recordingPath.value = path
    }

    fun updateShowTimestamps(show: Boolean) {
        showTimestamps.value = show
    }

    fun updateTranslate(enabled: Boolean) {
        translateEnabled.value = enabled
    }

    /** Starts recording 16 kHz mono PCM into a WAV file at recordingPath, or stops it. */
    fun toggleRecording() {
        // Stopping only flips isRecording; recordWav's loop sees the change, stops the recorder
        // and finalizes the WAV header on its own thread.
        if (isRecording.value) {
            setRecording(false)
            timerJob?.cancel()
            // The duration is taken from the timer's last elapsed value.
            recordingDurationMs.value = elapsedMs.value
            return
        }
        // The path is read once here, so changing recordingPath during a recording does not move
        // the file.
        val file = File(recordingPath.value)
        setRecording(true)
        updateElapsed(0L)
        timerJob = viewModelScope.launch { elapsedTimerJob(SystemClock.elapsedRealtime()) }
        // AudioRecord.read blocks, so the capture runs on the IO dispatcher.
        recordingJob = viewModelScope.launch(Dispatchers.IO) { recordWav(file) }
    }

    private suspend fun recordWav(file: File) {
        // The buffer is at least 3200 bytes, which is 100 ms of 16 kHz 16-bit mono (16000 × 2 ×
        // 0.1).
        val size = AudioRecord.getMinBufferSize(16_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(3_200)
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, 16_000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        file.parentFile?.mkdirs()
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            out.write(ByteArray(44))
            val buffer = ByteArray(size)
            recorder.startRecording()
            try {
                // Stops when toggleRecording clears isRecording or when the job is cancelled.
                while (isRecording.value && kotlinx.coroutines.currentCoroutineContext().isActive) {
                    val read = recorder.read(buffer, 0, buffer.size)
                    // Zero and negative counts (AudioRecord error codes) are skipped.
                    if (read > 0) out.write(buffer, 0, read)
                }
            } finally {
                recorder.stop()
                recorder.release()
                writeWavHeader(out, (out.length() - 44).toInt())
            }
        }
    }

    private fun writeWavHeader(out: RandomAccessFile, dataBytes: Int) {
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 36 + data, so 32000 data bytes
        // give 32036.
        header.put("RIFF".toByteArray()).putInt(36 + dataBytes).put("WAVEfmt ".toByteArray())
        // A 16-byte fmt chunk: PCM (1), one channel, 16000 Hz, byte rate 32000 = 16000 × 2, block
        // align 2 and 16 bits, matching the AudioRecord settings and what readAudioSamples parses.
        header.putInt(16).putShort(1).putShort(1).putInt(16_000).putInt(32_000).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(dataBytes)
        // Seeks back over the placeholder; the data after it is left as recorded.
        out.seek(0)
        out.write(header.array())
    }

    /**
     * The task object is launched as a suspending CoroutineScope block, so it must be one at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: Any): Job =
        viewModelScope.launch(block = task as suspend CoroutineScope.() -> Unit)

    init {
        // System info is logged once, when the view model is created.
        viewModelScope.launch { logSystemInfoJob() }
    }

    companion object {
        /**
         * Static forms for Java callers holding the view model.
         */
        @JvmStatic
        fun setPlaying(viewModel: MainScreenViewModel, playing: Boolean) = viewModel.setPlaying(playing)

        @JvmStatic
        fun updatePosition(viewModel: MainScreenViewModel, positionMs: Int) = viewModel.setPlaybackPosition(positionMs)
    }
}

/** Seeks the player to positionMs; SeekCompleteListener publishes the reached position and starts a pending play. */
internal fun MainScreenViewModel.SeekMediaPlayerJob(positionMs: Int) {
    val current = player ?: return
    // isSeeking is raised before seekTo, so a play asked for meanwhile waits for the completion
    // callback.
    isSeeking = true
    current.seekTo(positionMs)
    // The target position is shown at once, before the seek completes.
    setPlaybackPosition(positionMs)
}
