/*
 * Saves files through MediaStore into the shared Music folder: createPartFile puts one split part
 * into Music/Whisper Splitter.
 */
package app.audio.ui

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.OutputStream

object PartFiles {
    @JvmStatic
    fun createPartFile(context: Context, name: String, writer: (OutputStream) -> Unit): Uri =
        saveToMusic(context, "Whisper Splitter", name, "audio/mpeg", writer)

    /**
     * Inserts an entry named name into Music/folder (pending while it is written), writes it, and
     * returns its Uri; the entry is deleted again when writing fails.
     */
    fun saveToMusic(context: Context, folder: String, name: String, mimeType: String, writer: (OutputStream) -> Unit): Uri {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.DISPLAY_NAME, name)
            put(MediaStore.Audio.Media.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC + "/" + folder)
                put(MediaStore.Audio.Media.IS_PENDING, 1)
            }
        }
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("Could not create $name in Music/$folder")
        try {
            val out = resolver.openOutputStream(uri) ?: throw IllegalStateException("Could not write $name")
            out.use(writer)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Audio.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            }
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            throw e
        }
        return uri
    }
}
