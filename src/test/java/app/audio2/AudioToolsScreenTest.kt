/*
 * Drives the audio-tools screen through its labels inside a bare ComponentActivity, using real
 * ffmpeg and ffprobe to make inputs and check outputs. Files the screen saves reach the test
 * MediaStore provider, whose entries list keeps each file and its insert values in order, so
 * assertions read names, relative paths and MIME types from it. Buttons are tapped by their text,
 * the file picker is answered with a prepared file, and long jobs are awaited by polling for a
 * status-text prefix. Every test closes its activities afterwards so that no Compose work carries
 * into the next test.
 */
package app.audio2

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics give these screen tests a Robolectric sandbox apart from the other screen tests,
 * so the Compose snapshot manager they start does not outlive them into the other tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AudioToolsScreenTest {
    /**
     * A fresh folder per test holds the generated inputs and serves as the provider's output
     * directory.
     */
    @get:Rule val temp = TemporaryFolder()

    /**
     * Runs after every test, even a failed one, so pending Compose work is drained before the
     * looper is reset.
     */
    @After fun close() = closeActivities()

    /**
     * With -count_packets, ffprobe counts the packets it reads, one per MP3 frame.
     */
    private fun packets(file: File) = probe(file, "stream=nb_read_packets").toInt()

    /** The parts hold all frames, in counts at most one apart. */
    private fun assertSplit(frames: Int, parts: List<Int>) {
        assertEquals(parts.toString(), frames, parts.sum())
        assertTrue(parts.toString(), parts.max() - parts.min() <= 1)
    }

    @Test
    fun splitsAnMp3IntoTwoAndThreePartsWhoseFramesAddUp() {
        // The provider must be registered before the screen saves anything, or the inserts have no
        // target.
        val music = musicProvider(temp.newFolder())
        val mp3 = makeAudio(File(temp.root, "talk.mp3"), 5)
        val activity = audioToolsActivity()
        // Splitting with no file chosen only shows a prompt; nothing is written.
        activity.click("Split")
        assertTrue(screenTexts(activity).contains("Сначала выберите файл MP3."))
        activity.pick("Choose an MP3 file", mp3)
        activity.click("Split")
        // The part count starts at two, so two files are created in the Music subfolder.
        activity.awaitText("Создано файлов: 2. Папка: Music/Whisper Splitter.")
        assertEquals("Music/Whisper Splitter", music.entries[0].second.getAsString("relative_path"))
        assertEquals(listOf("talk_part_1.mp3", "talk_part_2.mp3"), music.entries.map { it.first.name })
        // For example, a source with 191 frames must split into parts of 96 and 95.
        assertSplit(packets(mp3), music.entries.map { packets(it.first) })
        // Raising the count to three makes the next split write three more entries after the first
        // two, hence drop(2).
        activity.click("+")
        activity.click("Split")
        activity.awaitText("Создано файлов: 3.")
        assertSplit(packets(mp3), music.entries.drop(2).map { packets(it.first) })
    }

    @Test
    fun tooFewFramesGiveTheMessageAndThePartCountStaysAtTwo() {
        musicProvider(temp.newFolder())
        // Two frames cannot fill three parts, so splitting with the count raised to three fails.
        val oneFrame = File(temp.root, "short.mp3").apply { writeBytes(frames(0x90, 2)) }
        val activity = audioToolsActivity()
        activity.pick("Choose an MP3 file", oneFrame)
        activity.click("+")
        activity.click("Split")
        activity.awaitText("Error: В файле недостаточно MP3-кадров для разделения")
        // Two taps on the minus button from three would reach one if nothing held the count; it
        // stays at two.
        activity.click("\u2212")
        activity.click("\u2212")
        assertTrue(screenTexts(activity).contains("Number of parts: 2"))
    }

    @Test
    fun convertsAWavToMp3WavAndM4aThatFfprobeReads() {
        val music = musicProvider(temp.newFolder())
        val wav = makeAudio(File(temp.root, "voice.wav"), 2)
        val activity = audioToolsActivity()
        activity.click("\ud83d\udd04 Convert")
        // The same WAV is picked again for each format, and each run must finish before the next
        // starts.
        for (format in listOf("MP3", "WAV", "M4A")) {
            activity.pick("Choose an audio file", wav)
            activity.click(format)
            activity.click("Convert")
            activity.awaitText("Conversion complete!\nFile saved to Music/Whisper Converter/converted_")
        }
        val saved = music.entries.map { it.first }
        assertEquals(listOf("mp3", "wav", "m4a"), saved.map { it.extension })
        // ffprobe reports M4A under the shared MP4 family name.
        assertEquals(listOf("mp3", "wav", "mov,mp4,m4a,3gp,3g2,mj2"), saved.map { probe(it, "format=format_name") })
        assertEquals(setOf("Music/Whisper Converter"), music.entries.map { it.second.getAsString("relative_path") }.toSet())
        assertEquals(listOf("audio/mpeg", "audio/wav", "audio/mp4"), music.entries.map { it.second.getAsString("mime_type") })
        // The cache subfolder used during conversion must exist and be empty once all three runs
        // have finished.
        assertEquals(0, File(activity.cacheDir, "audio_conversion").list()!!.size)
    }

    @Test
    fun normalizeAndReduceNoiseEachWriteANewMp3() {
        val music = musicProvider(temp.newFolder())
        val activity = audioToolsActivity()
        activity.click("\ud83c\udf9a\ufe0f Filters")
        activity.pick("Choose an audio file", makeAudio(File(temp.root, "noisy.wav"), 2))
        activity.click("Normalize")
        activity.awaitText("Normalization complete!\nFile saved to Music/Whisper Converter/normalized_")
        activity.click("Reduce noise")
        activity.awaitText("Noise reduction complete!\nFile saved to Music/Whisper Converter/denoised_")
        // Both filters write MP3 output whatever the input format.
        assertEquals(listOf("mp3", "mp3"), music.entries.map { probe(it.first, "format=format_name") })
    }

    @Test
    fun aFileThatIsNotAudioGivesTheErrorText() {
        musicProvider(temp.newFolder())
        val activity = audioToolsActivity()
        activity.click("\ud83d\udd04 Convert")
        // A text file sent to conversion must fail with ffmpeg's own message inside the status
        // text.
        activity.pick("Choose an audio file", File(temp.root, "notes.txt").apply { writeText("not audio") })
        activity.click("Convert")
        val status = activity.awaitText("Conversion error: Audio conversion failed: ")
        assertTrue(status, status.contains("Invalid data found when processing input"))
    }
}
