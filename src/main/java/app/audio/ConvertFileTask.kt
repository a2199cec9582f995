/*
 * Saves a converted file into Music/Whisper Converter through MediaStore under its own file name,
 * removes the temporary file and returns the saved name.
 */
package app.audio

import android.content.Context
import app.audio.ui.PartFiles

class ConvertFileTask(private val context: Context, private val output: AudioConversionResult) {
    operator fun invoke(): String {
        val name = output.file.name
        try {
            PartFiles.saveToMusic(context, "Whisper Converter", name, output.format.mimeType) { out ->
                output.file.inputStream().use { it.copyTo(out) }
            }
        } finally {
            output.file.delete()
        }
        return name
    }
}
