package app.audio.ui

import android.app.Application
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioSourcesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun listsTenSourcesByLanguageOpensTheTappedAddressAndGoesBack() {
        var english by mutableStateOf(true)
        var backs = 0
        rule.setContent { radioSourcesSection(english = english, onBack = { backs++ }) }

        rule.onNodeWithText("Multilingual audio sources").assertExists()
        listOf(
            "España.fm", "Italia.fm", "Nederland.fm", "RAC1", "Direct-Radio", "AioPop", "LibriVox",
            "Internet Archive — Audio", "Easy Languages", "Linguistica",
        ).forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Free audiobooks in the public domain, in many languages.").assertExists()

        rule.onNodeWithText("LibriVox").performScrollTo().performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://librivox.org/", started.dataString)

        english = false
        rule.onNodeWithText("Многоязычные источники аудио").assertExists()
        rule.onNodeWithText("Бесплатные аудиокниги из общественного достояния на разных языках.").assertExists()
        rule.onNodeWithText("Назад").performClick()
        rule.runOnIdle { assertEquals(1, backs) }
    }
}
