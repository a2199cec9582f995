package app.audio2

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.audio.ui.AudioToolsScreen
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MediaStore for the tests: each inserted entry is a file in [dir] under its display name. */
class MusicProvider : ContentProvider() {
    lateinit var dir: File
    val entries = mutableListOf<Pair<File, ContentValues>>()

    fun file(uri: Uri) = entries[ContentUris.parseId(uri).toInt() - 1].first

    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(dir, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        entries += file to ContentValues(values)
        return ContentUris.withAppendedId(uri, entries.size.toLong()).also {
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(file) }
        }
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int = if (file(uri).delete()) 1 else 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun getType(uri: Uri): String? = null
}

fun musicProvider(dir: File): MusicProvider =
    Robolectric.setupContentProvider(MusicProvider::class.java, MediaStore.AUTHORITY).also { it.dir = dir }

/** Runs ffmpeg (lavfi sources) or ffprobe and returns what it printed. */
fun run(vararg command: String): String {
    val process = ProcessBuilder(*command).redirectErrorStream(true).start()
    return process.inputStream.bufferedReader().readText().trim().also { process.waitFor() }
}

fun makeAudio(file: File, seconds: Int): File =
    file.also { run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=$seconds", it.path) }

fun probe(file: File, entry: String): String =
    run("ffprobe", "-v", "error", "-count_packets", "-show_entries", entry, "-of", "default=nw=1:nk=1", file.path)

private val opened = mutableListOf<ActivityController<ComponentActivity>>()

fun audioToolsActivity(): ComponentActivity =
    Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }.get().also {
        it.setContent { AudioToolsScreen(onBack = {}, isEnglish = true) }
        idle()
    }

/**
 * Destroys the opened activities and runs what that leaves for the main thread, so that no Compose
 * work is left pending when Robolectric resets the looper for the next test.
 */
fun closeActivities() {
    opened.forEach { it.pause().stop().destroy() }
    opened.clear()
    idle()
}

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Taps the clickable node holding the text [label]. */
fun Activity.click(label: String) {
    val content = findViewById<ViewGroup>(android.R.id.content)!!
    val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
    var node = root.semanticsOwner.unmergedRootSemanticsNode.flatten()
        .first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    while (SemanticsActions.OnClick !in node.config) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Taps [button] and answers the file picker it opens with [file]. */
fun Activity.pick(button: String, file: File) {
    click(button)
    val request = shadowOf(this).nextStartedActivityForResult
    shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    idle()
}

/** Waits for a screen text starting with [prefix] while the job runs, and returns it. */
fun Activity.awaitText(prefix: String): String {
    repeat(1200) {
        idle()
        screenTexts(this).firstOrNull { it.startsWith(prefix) }?.let { return it }
        Thread.sleep(25)
    }
    fail("no text starting with \"$prefix\" on the screen: ${screenTexts(this)}")
    throw AssertionError()
}

/** count MPEG-1 layer III frames at 128 kbit/s whose third header byte is [b2] (0x90: 44.1 kHz, 417 bytes). */
fun frames(b2: Int, count: Int): ByteArray {
    val length = app.audio.ui.FrameParser.parseHeader(byteArrayOf(-1, -5, b2.toByte(), 0), 0)!!.frameLength
    return ByteArray(length * count).also { bytes ->
        for (i in 0 until count) {
            bytes[i * length] = -1
            bytes[i * length + 1] = -5
            bytes[i * length + 2] = b2.toByte()
        }
    }
}
