/*
 * Stand-in for whisper.cpp's native bridge (the JNI library of its Android example), which cannot be
 * had here. It recognises no speech: initContext opens a ggml model file (0 for a missing, unreadable
 * or non-ggml file), and transcribe splits the samples into segments at quiet stretches, by the
 * loudness of 100 ms frames, giving each segment a plain text.
 */
package whisper

import java.io.DataInputStream
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.sqrt

class Segment(val startMs: Long, val endMs: Long, val text: String)

object WhisperNative {
    private val contexts = ConcurrentHashMap<Long, String>()
    private val nextHandle = AtomicLong(1)

    fun initContext(modelPath: String): Long {
        val magic = try {
            DataInputStream(File(modelPath).inputStream()).use { Integer.reverseBytes(it.readInt()) }
        } catch (e: Exception) {
            return 0L
        }
        // A ggml model file begins with the bytes "lmgg" (0x67676d6c little-endian).
        if (magic != 0x67676d6c) return 0L
        val handle = nextHandle.getAndIncrement()
        contexts[handle] = modelPath
        return handle
    }

    fun freeContext(handle: Long) {
        contexts.remove(handle)
    }

    fun getSystemInfo(): String =
        "whisper.cpp stand-in (no native library) | threads = ${Runtime.getRuntime().availableProcessors()}"

    /** Samples are 16 kHz mono; a frame louder than -34 dBFS counts as sound. */
    fun transcribe(handle: Long, samples: FloatArray): List<Segment> {
        check(contexts.containsKey(handle)) { "No context $handle" }
        val frame = 1600
        val segments = ArrayList<Segment>()
        var start = -1
        var quiet = 0
        val frames = (samples.size + frame - 1) / frame
        for (f in 0..frames) {
            val loud = f < frames && rms(samples, f * frame, minOf(samples.size, (f + 1) * frame)) > 0.02f
            if (loud) {
                if (start < 0) start = f
                quiet = 0
            } else if (start >= 0 && (++quiet >= 3 || f == frames)) {
                val end = f - quiet + 1
                segments += Segment(start * 100L, end * 100L, "segment ${segments.size + 1}")
                start = -1
                quiet = 0
            }
        }
        return segments
    }

    private fun rms(samples: FloatArray, from: Int, to: Int): Float {
        var sum = 0.0
        for (i in from until to) sum += samples[i] * samples[i]
        return sqrt(sum / maxOf(1, to - from)).toFloat()
    }
}
