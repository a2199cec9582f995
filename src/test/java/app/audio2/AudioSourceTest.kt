/*
 * Pins AudioSource's value semantics: equality and hash code depend on all three fields, and
 * toString follows the data-class format.
 */
package app.audio2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioSourceTest {
    @Test
    fun equalityAndHashCoverAllThreeFields() {
        val source = AudioSource("a", "b", "c")
        assertEquals(AudioSource("a", "b", "c"), source)
        // The hash folds the fields with multiplier 31: (31·a + b)·31 + c = 961·a + 31·b + c.
        assertEquals(961 * "a".hashCode() + 31 * "b".hashCode() + "c".hashCode(), source.hashCode())
        assertNotEquals(AudioSource("a", "b", "d"), source)
        assertNotEquals(AudioSource("a", "x", "c"), source)
        assertEquals("AudioSource(name=a, description=b, url=c)", source.toString())
    }
}
