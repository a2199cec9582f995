/*
 * Drives the view model's playback actions against Robolectric's MediaPlayer shadow, with idleFor
 * on the main looper standing in for elapsed time. Before every test chooseAudio writes a
 * placeholder selected_audio.mp3 into the cache and registers a 10,000 ms duration for that path.
 * play toggles playback and waits for the job through finish. SpeedMediaPlayerShadow adds playback
 * params so that speed changes can be checked, and starts a paused player when they change.
 */
package app.audio2

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Robolectric's MediaPlayer shadow, plus the playback speed, which starts a paused player as Android does. */
@Implements(MediaPlayer::class)
class SpeedMediaPlayerShadow : ShadowMediaPlayer() {
    /**
     * Starts at normal speed, so getPlaybackParams has a value before any set.
     */
    private var params = PlaybackParams().setSpeed(1.0f)

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(value: PlaybackParams) {
        params = value
        // Matches the platform, where setting params on a paused player starts it; the
        // slow-playback test depends on this.
        if (state == State.PAUSED) start()
    }
}

/** The playback jobs with Robolectric's MediaPlayer shadow as the player (a 10 s file). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SpeedMediaPlayerShadow::class])
class PlaybackTest {
    private val vm = newViewModel()

    @After
    fun close() = vm.viewModelScope.cancel()

    /**
     * Moves the main looper's clock forward by ms and runs the tasks due, which drives the
     * shadow's position and its completion.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun chooseAudio() {
        val file = File(vm.context.cacheDir, "selected_audio.mp3").apply { writeText("x") }
        // Registered under the same data source the player is given, the file's absolute path as a
        // Uri; otherwise the shadow has no duration for it.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(vm.context, Uri.parse(file.absolutePath)),
            ShadowMediaPlayer.MediaInfo(10_000, 0)
        )
        vm.audioFile = file
    }

    private fun play() {
        finish(vm.togglePlayback())
    }

    @Test
    fun playStartsThePlayerAndThePositionAdvances() {
        play()
        assertTrue(vm.isPlaying.value)
        assertEquals(10_000, vm.playerDurationMs.value)
        idleFor(1_000)
        assertTrue(vm.player!!.isPlaying)
        // A range rather than exactly 1,000, allowing the reported position to trail the player by
        // up to 250 ms.
        assertTrue(vm.playerPositionMs.value in 750..1_000)
    }

    @Test
    fun pauseRewindsTwoSecondsAndALaterPlayResumesThere() {
        play()
        idleFor(3_000)
        // The second toggle pauses.
        play()
        idleFor(100)
        assertFalse(vm.isPlaying.value)
        assertFalse(vm.player!!.isPlaying)
        // Paused after 3,000 ms of play and rewound by 2,000, which gives 1,000.
        assertEquals(1_000, vm.playerPositionMs.value)
        play()
        assertTrue(vm.isPlaying.value)
        assertTrue(vm.player!!.isPlaying)
        assertEquals(1_000, vm.player!!.currentPosition)
    }

    @Test
    fun aPlayAskedForDuringASeekStartsAfterIt() {
        play()
        play()
        // From here every seek completes 500 ms after it is asked for.
        shadowOf(vm.player!!).setSeekDelay(500)
        finish(vm.seekAudio(6_000))
        assertEquals(6_000, vm.playerPositionMs.value)
        play()
        // A play asked for while the seek is pending must not start yet.
        assertFalse(vm.player!!.isPlaying)
        // 600 ms passes the 500 ms seek delay, so the deferred start runs.
        idleFor(600)
        assertTrue(vm.player!!.isPlaying)
        assertTrue(vm.isPlaying.value)
        assertFalse(vm.isSeeking)
        // Up to 100 ms of play after the seek finished at 6,000.
        assertTrue(vm.player!!.currentPosition in 6_000..6_100)
    }

    @Test
    fun slowTogglesTheSpeedAndKeepsAPausedPlayerPaused() {
        play()
        play()
        finish(vm.slowAudio())
        assertEquals(0.75f, vm.player!!.playbackParams.speed)
        assertTrue(vm.slowPlayback.value)
        // Holds only if slowAudio keeps the player paused even though the shadow starts it on a
        // speed change.
        assertFalse(vm.player!!.isPlaying)
        finish(vm.slowAudio())
        assertEquals(1.0f, vm.player!!.playbackParams.speed)
    }

    @Test
    fun completionShowsTheFullDurationAndNotPlaying() {
        play()
        // 11,000 ms passes the 10,000 ms length, so completion has fired.
        idleFor(11_000)
        assertFalse(vm.isPlaying.value)
        assertEquals(10_000, vm.playerPositionMs.value)
    }

    @Test
    fun stopAndRemoveStopThePlayerAndResetThePosition() {
        play()
        idleFor(1_000)
        finish(vm.stopAudio())
        assertNull(vm.player)
        assertFalse(vm.isPlaying.value)
        assertEquals(0, vm.playerPositionMs.value)
        // stopAudio also deletes the selected file.
        assertFalse(vm.audioFile?.exists() ?: false)

        // Recreates the file and its media info, which stopAudio removed.
        chooseAudio()
        play()
        idleFor(1_000)
        finish(vm.removeSelectedAudio())
        assertNull(vm.player)
        assertEquals(0, vm.playerPositionMs.value)
    }
}
