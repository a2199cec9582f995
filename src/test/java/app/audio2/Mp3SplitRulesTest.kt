/*
 * Checks MP3 frame-header parsing and the split job. header parses raw bytes at offset 0, and
 * fields reduces a parsed header to frame length, sample rate and samples per frame. split writes
 * the bytes to a temporary file, runs Mp3SplitJob on it and measures each resulting part through
 * the music provider. splitError expects the job to fail with IllegalArgumentException and returns
 * its message.
 */
package app.audio2

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.audio.FrameHeader
import app.audio.ui.FrameParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Mp3SplitRulesTest {
    @get:Rule val temp = TemporaryFolder()

    /**
     * A null result means the bytes are not accepted as a frame header.
     */
    private fun header(vararg bytes: Int): FrameHeader? = FrameParser.parseHeader(bytes.map { it.toByte() }.toByteArray(), 0)

    private fun fields(header: FrameHeader?) = intArrayOf(header!!.frameLength, header.sampleRate, header.samplesPerFrame)

    /** Splits [bytes] with the app's job and returns the byte lengths of the parts. */
    private fun split(bytes: ByteArray, parts: Int): List<Long> {
        val music = musicProvider(temp.newFolder())
        val input = temp.newFile().apply { writeBytes(bytes) }
        val uris = runBlocking {
            Mp3SplitJob(ApplicationProvider.getApplicationContext(), Uri.fromFile(input), mutableStateOf("in.mp3"), mutableStateOf(parts), null)()
        }
        // Each URI the job returns is resolved to a file in the provider's folder, and its length
        // is the part size.
        return uris.map { music.file(it).length() }
    }

    private fun splitError(bytes: ByteArray, parts: Int = 2) =
        assertThrows(IllegalArgumentException::class.java) { split(bytes, parts) }.message

    @Test
    fun frameHeaderFieldsForEachVersionAndLayer() {
        assertArrayEquals(intArrayOf(417, 44100, 1152), fields(header(0xFF, 0xFB, 0x90, 0)))
        // Differs from the line above only in the third byte and gives a frame one byte longer,
        // 418 instead of 417.
        assertArrayEquals(intArrayOf(418, 44100, 1152), fields(header(0xFF, 0xFB, 0x92, 0)))
        assertArrayEquals(intArrayOf(208, 22050, 576), fields(header(0xFF, 0xF3, 0x80, 0)))
        assertArrayEquals(intArrayOf(417, 11025, 576), fields(header(0xFF, 0xE3, 0x80, 0)))
        assertArrayEquals(intArrayOf(312, 44100, 384), fields(header(0xFF, 0xFF, 0x90, 0)))
        assertArrayEquals(intArrayOf(522, 44100, 1152), fields(header(0xFF, 0xFD, 0x90, 0)))
    }

    @Test
    fun bytesThatAreNoFrameHeaderGiveNull() {
        assertNull(header(0xFF, 0x7B, 0x90, 0))
        assertNull(header(0xFF, 0xEB, 0x90, 0))
        assertNull(header(0xFF, 0xF9, 0x90, 0))
        assertNull(header(0xFF, 0xFB, 0x00, 0))
        assertNull(header(0xFF, 0xFB, 0xF0, 0))
        assertNull(header(0xFF, 0xFB, 0x9C, 0))
        // Offset 415 of a single frame lies inside its data, so no header is found there.
        assertNull(FrameParser.parseHeader(frames(0x90, 1), 415))
    }

    @Test
    fun partsAreBalancedBySamplesAndTheLastTakesTheRest() {
        // Ten frames in three parts: the expected lengths give the first part four frames and the
        // others three, 4 + 3 + 3 = 10, each frame 417 bytes.
        assertEquals(listOf(4 * 417L, 3 * 417L, 3 * 417L), split(frames(0x90, 10), 3))
        // With as many frames as parts, each part gets exactly one frame.
        assertEquals(listOf(417L, 417L, 417L), split(frames(0x90, 3), 3))
    }

    @Test
    fun tagsAndBytesAroundTheFramesAreLeftOut() {
        // ID3v2 header with a synchsafe size of 129 and the footer flag: audio starts at 149
        val id3v2 = byteArrayOf(73, 68, 51, 4, 0, 0x10, 0, 0, 1, 1) + ByteArray(139)
        // 3 + 125 = 128 bytes of trailing tag.
        val id3v1 = "TAG".toByteArray() + ByteArray(125)
        // Three stray bytes sit between the tag and the first frame, and the expected 2 × 417 per
        // part shows that neither they nor either tag end up in the parts.
        val parts = split(id3v2 + byteArrayOf(-1, -5, 0) + frames(0x90, 4) + id3v1, 2)
        assertEquals(listOf(2 * 417L, 2 * 417L), parts)
    }

    @Test
    fun filesThatCannotBeSplitGiveTheirMessages() {
        assertEquals("Выбранный файл пуст", splitError(ByteArray(0)))
        // A file made only of the 128-byte trailing tag has no audio left once the tag is set
        // aside.
        assertEquals("В файле не найден аудиоданные", splitError("TAG".toByteArray() + ByteArray(125)))
        // 2,000 bytes all equal to 7 hold no run of frames.
        assertEquals("Не удалось найти последовательность MP3-кадров", splitError(ByteArray(2000) { 7 }))
        // The last two frames are built with another third byte, and the job reports a sample-rate
        // change.
        assertEquals("Частота дискретизации меняется внутри файла", splitError(frames(0x90, 3) + frames(0x94, 2)))
    }
}
