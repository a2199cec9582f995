/*
 * Checks translateTranscript on the view model of a started MainActivity: one translation that
 * keeps the timestamp prefixes, then the status it sets for each input it declines. Each call is
 * awaited with finish, after which the timer must be stopped and the output must hold no stale
 * text.
 */
package app.audio2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslateTextTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val vm = ViewModelProvider(controller.get())[MainScreenViewModel::class.java]

    @After
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun translationKeepsEachTimestampPrefix() {
        vm.inputText.value = "[00:00:01 --> 00:00:03] Hello world\n[00:00:04 --> 00:00:05] Thanks and good day"
        // Idles so the screen shows the new input before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenTexts(controller.get()).any { it.startsWith("[00:00:01 --> 00:00:03] Hello world") })
        finish(vm.translateTranscript("ru"))
        assertEquals("[00:00:01 --> 00:00:03] Привет мир\n[00:00:04 --> 00:00:05] Спасибо и добрый день", vm.outputText.value)
        assertFalse(vm.isTimerRunning.value)
        // The job is cleared once translation ends.
        assertNull(vm.job)
    }

    @Test
    fun blankSameUndeterminedAndUnsupportedTextsGiveTheirStatus() {
        // Blank text, timestamp only, text already in English, unrecognised words and a language
        // reported as unsupported; every case leaves the output empty.
        for ((text, status) in listOf(
            " " to "Сначала распознай аудио.",
            "[00:00:01.000 --> 00:00:02.000]" to "Нет текста для перевода.",
            "[00:00:01.000 --> 00:00:02.000] The world is good" to "Текст уже на выбранном языке перевода.",
            "Xyzzy plugh" to "Не удалось определить язык текста.",
            "Привет мир" to "Определён неподдерживаемый язык: ru",
        )) {
            // The view model is reused across iterations, so each case also checks that nothing
            // from the one before is left in the output.
            vm.inputText.value = text
            finish(vm.translateTranscript("en"))
            assertEquals(status, vm.statusMessage.value)
            assertEquals("", vm.outputText.value)
            assertFalse(vm.isTimerRunning.value)
        }
    }
}
