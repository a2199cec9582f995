/*
 * SHA-256 of a file as lower-case hex, read in 64 KiB chunks.
 */
package app.audio2

import java.io.File
import java.security.MessageDigest

internal fun ModelChecksum(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
