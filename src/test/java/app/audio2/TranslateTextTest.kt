package app.audio2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateTextTest {
    private val vm = newViewModel()

    @Test
    fun translationKeepsEachTimestampPrefix() {
        vm.inputText.value = "[00:00:01.000 --> 00:00:03.500] Hello world\n[00:00:04.000 --> 00:00:05.250] Thanks and good day"
        finish(vm.translateTranscript("ru"))
        assertEquals("[00:00:01.000 --> 00:00:03.500] Привет мир\n[00:00:04.000 --> 00:00:05.250] Спасибо и добрый день", vm.outputText.value)
        assertFalse(vm.isTimerRunning.value)
        assertNull(vm.job)
    }

    @Test
    fun blankSameUndeterminedAndUnsupportedTextsGiveTheirStatus() {
        for ((text, status) in listOf(
            " " to "Сначала распознай аудио.",
            "[00:00:01.000 --> 00:00:02.000]" to "Нет текста для перевода.",
            "[00:00:01.000 --> 00:00:02.000] The world is good" to "Текст уже на выбранном языке перевода.",
            "Xyzzy plugh" to "Не удалось определить язык текста.",
            "Привет мир" to "Определён неподдерживаемый язык: ru",
        )) {
            vm.inputText.value = text
            finish(vm.translateTranscript("en"))
            assertEquals(status, vm.statusMessage.value)
            assertEquals("", vm.outputText.value)
            assertFalse(vm.isTimerRunning.value)
        }
    }
}
