/*
 * Runs the model download against a local HTTP server whose status, Content-Range header and body
 * size each test sets through reply, while the handler records the Range header the client sent.
 * Each test first sizes the .part file beside the model with part, then calls download, which
 * expects the download to throw an IOException and returns its message. start points the
 * downloader's system property at the server, and stop restores the earlier value, stops the
 * server and deletes the directory.
 */
package app.audio2

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.InetSocketAddress
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelDownloaderTest {
    /**
     * Port 0 lets the system pick a free port, read back in start through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val dir = Files.createTempDirectory("models").toFile()
    private val model = File(dir, "ggml-small-q8_0.bin")
    private var range: String? = null
    /**
     * Status code, Content-Range value or null to send none, and the count of zero bytes in the
     * body.
     */
    private var reply: Triple<Int, String?, Int> = Triple(200, null, 0)
    /**
     * Read before start overwrites the property, so stop can put the earlier value back or clear
     * it.
     */
    private val url = System.getProperty("whisper.model.url")

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            range = exchange.requestHeaders.getFirst("Range")
            val (code, contentRange, size) = reply
            contentRange?.let { exchange.responseHeaders.add("Content-Range", it) }
            // For HttpServer a length of -1 means no body, while 0 would mean a chunked one, so a
            // size of 0 sends nothing.
            exchange.sendResponseHeaders(code, if (size == 0) -1 else size.toLong())
            exchange.responseBody.use { it.write(ByteArray(size)) }
        }
        server.start()
        System.setProperty("whisper.model.url", "http://127.0.0.1:${server.address.port}/ggml-small-q8_0.bin")
    }

    @After
    fun stop() {
        server.stop(0)
        if (url == null) System.clearProperty("whisper.model.url") else System.setProperty("whisper.model.url", url)
        dir.deleteRecursively()
    }

    private fun part(length: Long) = RandomAccessFile(File(dir, "${model.name}.part"), "rw").use { it.setLength(length) }

    private fun download(): String = assertThrows(IOException::class.java) {
        // The progress callback is ignored; only the failure message is checked.
        runBlocking { returnModelDownloader(model) { _, _ -> } }
    }.message!!

    @Test
    fun resumesPartFileWithRangeUnlessItIsWholeAndChecksTheWholeFile() {
        part(264_464_600L)
        // 264,464,600 bytes on disk plus the 7 sent make 264,464,607, the full size, so the
        // download completes and fails only at the hash check.
        reply = Triple(206, "bytes 264464600-264464606/264464607", 7)
        assertEquals("Проверка SHA-256 не пройдена. Модель повреждена.", download())
        assertEquals("bytes=264464600-", range)
        // With the part already at the full size no Range is sent, and a plain 200 with 7 bytes
        // leaves the download short: 7 of 264,464,607.
        part(264_464_607L)
        reply = Triple(200, null, 7)
        assertEquals("Загрузка не завершена. Получено 7 из 264464607 байт.", download())
        assertEquals(null, range)
    }

    @Test
    fun rejectsWrongContentRange416AndOverrun() {
        part(1000L)
        // The range starts at 0 although 1,000 bytes are already on disk.
        reply = Triple(206, "bytes 0-99/264464607", 100)
        assertEquals("Сервер вернул неверный диапазон данных", download())
        reply = Triple(416, null, 0)
        assertEquals("Сервер отклонил продолжение загрузки. Перезапустите приложение.", download())
        part(264_464_600L)
        // 264,464,600 + 100 = 264,464,700, which is 93 bytes past the full size.
        reply = Triple(206, "bytes 264464600-264464699/264464607", 100)
        assertEquals("Размер загруженной модели превышает ожидаемый", download())
    }
}
