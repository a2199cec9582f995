/*
 * Renders the radio sources section in English and in Russian, each in a new activity. It checks
 * the listed texts, that tapping a source starts an ACTION_VIEW intent for its address, and that
 * the back button reaches the callback.
 */
package app.audio.ui

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.audio2.click
import app.audio2.idle
import app.audio2.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioSourcesTest {
    /**
     * Counts onBack calls across both screens in the test.
     */
    private var backs = 0

    /** Each language is composed afresh: a recomposition could stall behind Compose posts dropped by earlier tests. */
    private fun screen(english: Boolean) = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
        it.setContent { radioSourcesSection(english = english, onBack = { backs++ }) }
        idle()
    }

    @Test
    fun listsTenSourcesByLanguageOpensTheTappedAddressAndGoesBack() {
        val activity = screen(english = true)
        val texts = screenTexts(activity)
        // 22 texts: a title, ten name-and-description pairs, and Back, so the names sit at odd
        // indexes 1 to 19.
        assertEquals(22, texts.size)
        assertEquals("Multilingual audio sources", texts.first())
        assertEquals(
            listOf("España.fm", "Italia.fm", "Nederland.fm", "RAC1", "Direct-Radio", "AioPop", "LibriVox",
                "Internet Archive — Audio", "Easy Languages", "Linguistica"),
            texts.slice(1..19 step 2),
        )
        // Index 14 is the description that follows the seventh name, at index 13.
        assertEquals("Free audiobooks in the public domain, in many languages.", texts[14])
        assertEquals("Back", texts.last())

        activity.click("LibriVox")
        // Robolectric records started activities, so the tap shows up as the next started intent.
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://librivox.org/", started.dataString)

        val russian = screen(english = false)
        // The Russian screen keeps the same layout, so index 14 holds the same description
        // translated.
        assertEquals("Многоязычные источники аудио", screenTexts(russian).first())
        assertEquals("Бесплатные аудиокниги из общественного достояния на разных языках.", screenTexts(russian)[14])
        russian.click("Назад")
        assertEquals(1, backs)
    }
}
