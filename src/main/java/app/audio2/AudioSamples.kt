/*
 * Reads a PCM WAV file (8, 16, 24 or 32-bit integer, or 32-bit float; any channel count and rate)
 * into the 16 kHz mono float samples whisper expects: channels are averaged and the rate is changed
 * by linear interpolation.
 */
package app.audio2

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun readAudioSamples(file: File): FloatArray {
    val buf = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
    // Anything under 12 bytes, or without the expected marker words at offsets 0 and 8, is
    // rejected before any chunk is read.
    if (buf.limit() < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) {
        throw IOException("Поддерживаются только файлы WAV")
    }
    var format = 0
    var channels = 0
    var rate = 0
    var bits = 0
    // Chunks follow the 12-byte preamble as id, size and body; the loop stops once a whole 8-byte
    // chunk header no longer fits.
    var pos = 12
    while (pos + 8 <= buf.limit()) {
        val id = buf.getInt(pos)
        val size = buf.getInt(pos + 4)
        val body = pos + 8
        if (id == 0x20746d66) { // "fmt "
            format = buf.getShort(body).toInt()
            channels = buf.getShort(body + 2).toInt()
            rate = buf.getInt(body + 4)
            // Offset 14 skips the byte rate and block align that follow the sample rate.
            bits = buf.getShort(body + 14).toInt()
        } else if (id == 0x61746164 && channels > 0) { // "data"
            val width = bits / 8
            // Frames are capped by the bytes really present, so a truncated file is read only to
            // its end; 1000 bytes of 16-bit stereo give 250 frames.
            val frames = minOf(size, buf.limit() - body) / (width * channels)
            val mono = FloatArray(frames) { f ->
                var sum = 0f
                for (c in 0 until channels) sum += sample(buf, body + (f * channels + c) * width, format, bits)
                sum / channels
            }
            return resample(mono, rate)
        }
        // An odd-sized body is followed by a pad byte, so size 9 moves pos to body + 10.
        pos = body + size + (size and 1)
    }
    throw IOException("Не найдены аудиоданные в файле WAV")
}

private fun sample(buf: ByteBuffer, at: Int, format: Int, bits: Int): Float = when {
    format == 3 && bits == 32 -> buf.getFloat(at)
    bits == 8 -> ((buf.get(at).toInt() and 0xff) - 128) / 128f
    bits == 16 -> buf.getShort(at) / 32768f
    // The top byte is left signed, so the 24-bit value comes out sign-extended.
    bits == 24 -> ((buf.get(at).toInt() and 0xff) or ((buf.get(at + 1).toInt() and 0xff) shl 8) or
        (buf.get(at + 2).toInt() shl 16)) / 8388608f
    bits == 32 -> buf.getInt(at) / 2147483648f
    else -> throw IOException("Неподдерживаемый формат WAV")
}

private fun resample(input: FloatArray, rate: Int): FloatArray {
    if (rate == 16000 || input.isEmpty()) return input
    // 44100 input samples at 44100 Hz give 16000 output samples.
    val out = FloatArray((input.size.toLong() * 16000 / rate).toInt())
    for (i in out.indices) {
        val x = i.toDouble() * rate / 16000
        val j = x.toInt().coerceAtMost(input.size - 1)
        val k = (j + 1).coerceAtMost(input.size - 1)
        out[i] = input[j] + (input[k] - input[j]) * (x - j).toFloat()
    }
    return out
}
