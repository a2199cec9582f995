/*
 * Checks the default values handed out by DefaultProvider kinds, the format and freshness of
 * UuidGenerator strings, and how ActivityLauncher and DisposeAction fail before a launcher is
 * registered. Each test calls the providers directly, outside any composition.
 */
package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DefaultProviderTest {
    @Test
    fun providersGiveTheirDefaults() {
        assertNull(DefaultProvider.NullProvider0.i())
        assertEquals(false, DefaultProvider.FalseProvider.i())
        assertEquals(true, DefaultProvider.TrueProvider.i())
        assertEquals(lightColorScheme().primary.value.toLong(), (DefaultProvider.ContentColorProvider.i() as ColorScheme).primary.value.toLong())
        assertEquals(p0.n_2(0xFF000000L shl 32), DefaultProvider.ColorSchemeProvider.i())
        assertEquals(Shapes(), DefaultProvider.ModalProvider.i())
        assertEquals(Typography().labelSmall, (DefaultProvider.NullProvider16.i() as androidx.compose.material3.s1_2).o)
        assertEquals(0f, (DefaultProvider.TypographyProvider.i() as t1.d_2).a)
        // WindowInsetsProvider returns one shared instance, while MapProvider23 builds a new one
        // on each call.
        assertSame(DefaultProvider.WindowInsetsProvider.i(), DefaultProvider.WindowInsetsProvider.i())
        assertNotSame(DefaultProvider.MapProvider23.i(), DefaultProvider.MapProvider23.i())
        // LayoutNode.isVirtual is private, so it is read by reflection to tell the nodes from kind
        // 22 and SpecProvider24 apart. Only kind 22 is expected to give a virtual node.
        val isVirtual = androidx.compose.ui.node.LayoutNode::class.java.getDeclaredField("isVirtual").apply { isAccessible = true }
        assertEquals(true, isVirtual.get((DefaultProvider(22).i() as ui.node.c0_2).real))
        assertEquals(false, isVirtual.get((DefaultProvider.SpecProvider24.i() as ui.node.c0_2).real))
        assertSame(z.j0_2.l, DefaultProvider(17).i())
        assertEquals("DebugRippleTheme", DefaultProvider(15).i()!!.javaClass.simpleName)
        // Kinds 25 to 30 have no default and throw IllegalStateException. fail raises an
        // AssertionError, which this catch does not intercept, so a kind that returns normally
        // fails the test.
        for (kind in 25..30) {
            try {
                DefaultProvider(kind).i()
                fail("kind $kind")
            } catch (e: IllegalStateException) {
                assertTrue(e.message!!.startsWith("CompositionLocal Local"))
            }
        }
    }

    @Test
    fun uuidGeneratorGivesANewUuidEachCall() {
        val first = UuidGenerator.INSTANCE.i() as String
        // Parsing and reprinting gives back the same text, so the value is a UUID in canonical
        // lowercase form.
        assertEquals(first, UUID.fromString(first).toString())
        assertNotEquals(first, UuidGenerator.INSTANCE.i())
    }

    @Test
    fun launcherFailsBeforeRegistrationAndRefusesManualUnregister() {
        val holder = LauncherHolder()
        val launcher = ActivityLauncher(holder, androidx.compose.runtime.mutableStateOf(null))
        // Launching before the holder has a registered launcher throws, and manual unregister is
        // refused outright. DisposeAction kind 0 on an empty holder throws as well.
        assertThrows(IllegalStateException::class.java) { launcher.A("audio/*") }
        assertThrows(UnsupportedOperationException::class.java) { launcher.F() }
        assertThrows(IllegalStateException::class.java) { DisposeAction(0, holder).a() }
    }
}
