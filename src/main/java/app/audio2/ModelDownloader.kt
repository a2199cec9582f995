/*
 * Makes sure a model file exists on disk with the expected size and SHA-256, and downloads it only
 * when that check fails. The download goes into a ".part" file next to the model and resumes from
 * that file's length with an HTTP Range request. onProgress receives (downloaded, total) at the
 * start, after each chunk of up to 64 KiB, and at the end. The part file is renamed over the model
 * path only after its size and checksum match.
 */
package app.audio2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Скачивает модель во временный файл с докачкой и проверяет SHA-256 перед заменой файла модели.
 */
private suspend fun ModelDownloader(
    modelFile: File,
    onProgress: (downloaded: Long, total: Long) -> Unit
): File {
    val parent = modelFile.parentFile
        ?: throw IOException("Не удалось определить папку модели")

    if (!parent.exists() && !parent.mkdirs()) {
        throw IOException("Не удалось создать папку для модели")
    }

    // An existing file is hashed only when its length already matches, which skips a full read of
    // any file that cannot be valid.
    if (modelFile.exists()) {
        val existingSize = modelFile.length()
        if (existingSize == 264_464_607L) {
            val existingSha256 = withContext(Dispatchers.IO) { ModelChecksum(modelFile) }
            if (existingSha256 == "49c8fb02b65e6049d5fa6c04f81f53b867b5ec9540406812c643f177317f779f") {
                onProgress(264_464_607L, 264_464_607L)
                return modelFile
            }
        }
        // Reached when the length or the hash does not match, so the stale model is removed before
        // the download starts.
        modelFile.delete()
    }

    val tempFile = File(parent, "${modelFile.name}.part")
    var downloaded = tempFile.length()
    // A part file longer than the full model cannot be a valid prefix, so the download restarts
    // from zero.
    if (downloaded > 264_464_607L) {
        tempFile.delete()
        downloaded = 0L
    }

    val connection = URL(System.getProperty("whisper.model.url", "https://downloads.example/models/v1.0.0/ggml-small-q8_0.bin"))
        .openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 30_000
        connection.readTimeout = 30_000
        connection.instanceFollowRedirects = true
        connection.requestMethod = "GET"
        if (downloaded in 1 until 264_464_607L) {
            // For example, a 1000-byte part file sends "bytes=1000-" and asks only for the missing
            // tail. A part file already at full length asks for the whole file, as a range past
            // its end would be refused.
            connection.setRequestProperty("Range", "bytes=$downloaded-")
        }

        val responseCode = connection.responseCode
        val resumed = when (responseCode) {
            HttpURLConnection.HTTP_PARTIAL -> {
                val rangeHeader = connection.getHeaderField("Content-Range")
                // The reply must start exactly where the part file ends. Otherwise, appending
                // would put bytes at the wrong offset.
                if (rangeHeader == null || !rangeHeader.startsWith("bytes $downloaded-")) {
                    throw IOException("Сервер вернул неверный диапазон данных")
                }
                true
            }
            HttpURLConnection.HTTP_OK -> {
                // A 200 reply carries the whole file, so the count restarts and the part file is
                // opened in overwrite mode because resumed is false.
                downloaded = 0L
                false
            }
            416 -> throw IOException(
                "Сервер отклонил продолжение загрузки. Перезапустите приложение."
            )
            else -> throw IOException("Ошибка загрузки. Код сервера: $responseCode")
        }
        onProgress(downloaded, 264_464_607L)
        connection.inputStream.use { input ->
            FileOutputStream(tempFile, resumed).use { output ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    // Cancellation throws here between reads and leaves the part file on disk, so
                    // a later call can resume from it.
                    currentCoroutineContext().ensureActive()
                    val read = input.read(buffer)
                    if (read == -1) break
                    downloaded += read
                    // Checked before each write, so the part file never grows past the expected
                    // size.
                    if (downloaded > 264_464_607L) {
                        throw IOException("Размер загруженной модели превышает ожидаемый")
                    }
                    output.write(buffer, 0, read)
                    onProgress(downloaded, 264_464_607L)
                }
            }
        }
    } finally {
        connection.disconnect()
    }

    // The stream can end early without an exception, so the length on disk decides whether the
    // download finished.
    if (tempFile.length() != 264_464_607L) {
        throw IOException(
            "Загрузка не завершена. Получено ${tempFile.length()} из 264464607 байт."
        )
    }

    val downloadedSha256 = withContext(Dispatchers.IO) { ModelChecksum(tempFile) }
    // A part file with the wrong hash is deleted, so the next call downloads from zero instead of
    // resuming corrupt data.
    if (downloadedSha256 != "49c8fb02b65e6049d5fa6c04f81f53b867b5ec9540406812c643f177317f779f") {
        tempFile.delete()
        throw IOException("Проверка SHA-256 не пройдена. Модель повреждена.")
    }

    // Any file still at the model path is removed before renameTo moves the verified part file
    // there.
    if (modelFile.exists() && !modelFile.delete()) {
        throw IOException("Не удалось заменить старый файл модели")
    }
    if (!tempFile.renameTo(modelFile)) {
        throw IOException("Не удалось сохранить загруженную модель")
    }

    onProgress(264_464_607L, 264_464_607L)
    return modelFile
}

internal suspend fun returnModelDownloader(modelFile: File, onProgress: (Long, Long) -> Unit) =
    ModelDownloader(modelFile, onProgress)
