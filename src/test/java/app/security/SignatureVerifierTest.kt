/*
 * Robolectric tests for SignatureVerifier's certificate matching and for two Compose helpers
 * exposed on it: slider thumb and track composables, and packed selection bounds. Packages are
 * installed into the shadow package manager and read back with their signatures, so the checks see
 * what PackageManager reports. The Compose tests share one compose rule. Each sets its content,
 * drives or waits for layout, and then reads values captured from inside composition.
 */
package app.security

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderPositions
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureVerifierTest {
    /**
     * Shared by the slider and selection tests; each test calls setContent on it once.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * Registers a package with exactly one signature and the given application flags, then fetches
     * it back through the real PackageManager call. The tested code therefore receives the
     * PackageInfo the package manager builds, not the hand-made one. Flags default to 0, a
     * non-system app.
     */
    private fun installed(name: String, certificate: ByteArray, flags: Int = 0): PackageInfo {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags }
        })
        // GET_SIGNATURES is deprecated but still fills the signatures array this helper sets up.
        @Suppress("DEPRECATION")
        return context.packageManager.getPackageInfo(name, PackageManager.GET_SIGNATURES)
    }

    @Test
    fun knownCertificatesMakeAPackageGoogleSigned() {
        // The test relies on entries 0 and 1 of KnownCertificates.ALL being the release and the
        // debug certificate, in that order.
        val release = KnownCertificates.ALL[0].certBytes
        val debug = KnownCertificates.ALL[1].certBytes
        assertTrue(SignatureVerifier.isGoogleSignedPackage(installed("a.release", release)))
        assertTrue(SignatureVerifier.isGoogleSignedPackage(installed("a.debug", debug)))
        // 300 bytes of 7 match neither known certificate, so an arbitrary signer is rejected.
        assertFalse(SignatureVerifier.isGoogleSignedPackage(installed("a.other", ByteArray(300) { 7 })))
        // The debug certificate that passes for a.debug is expected to fail under the name
        // com.google.android.gms when the app lacks FLAG_SYSTEM. The outcome depends on package
        // name and flags, not only on the certificate.
        assertFalse(SignatureVerifier.isGoogleSignedPackage(installed("com.google.android.gms", debug)))
        // With FLAG_SYSTEM set, com.android.vending signed with the debug certificate is expected
        // to pass.
        assertTrue(SignatureVerifier.isGoogleSignedPackage(installed("com.android.vending", debug, ApplicationInfo.FLAG_SYSTEM)))
        // A null PackageInfo gives false rather than throwing.
        assertFalse(SignatureVerifier.isGoogleSignedPackage(null))
        // Built directly rather than installed, so both identical release signatures reach
        // findMatchingCertificate as given.
        val twoSignatures = PackageInfo().apply { signatures = arrayOf(Signature(release), Signature(release)) }
        // Both signatures match a known certificate, yet the result is null: a match is expected
        // only for a package with a single signature.
        assertNull(SignatureVerifier.findMatchingCertificate(twoSignatures, *KnownCertificates.ALL))
    }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Test
    fun thumbAndTrackComposeInASliderThatMovesWhenSetProgress() {
        // Snapshot state, so a SetProgress action that calls onValueChange recomposes the slider
        // with the new value.
        var value by mutableFloatStateOf(0f)
        // Captured inside composition so the colors can be checked after the content has run.
        lateinit var colors: androidx.compose.material3.h0_2
        compose.setContent {
            colors = SignatureVerifier.createSliderColors(z.w_2.of(currentComposer))
            // Remembered so the thumb and the Slider share one interaction source across
            // recompositions.
            val source = remember { MutableInteractionSource() }
            // The thumb and track slots replace the Material defaults with firstInstance's Slider
            // and RangeSlider. The track gets an active range from 0 up to the state's value, with
            // no ticks.
            Slider(value = value, onValueChange = { value = it }, modifier = Modifier.width(200.dp).testTag("slider"),
                interactionSource = source,
                thumb = {
                    SignatureVerifier.firstInstance.Slider(interaction.InteractionChannel(source), k0.j_2.c, null, true, 0L,
                        z.w_2.of(currentComposer), 0, 0x14)
                },
                track = { state ->
                    SignatureVerifier.firstInstance.RangeSlider(androidx.compose.material3.g1_2(SliderPositions(0f..state.value, FloatArray(0))),
                        k0.j_2.c, null, true, z.w_2.of(currentComposer), 0, 4)
                })
        }
        // SetProgress with 0.8 goes through the slider's semantics and reaches onValueChange; the
        // Slider's default value range of 0 to 1 applies.
        compose.onNodeWithTag("slider").performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        // Waits for pending recomposition and effects so the checks run on settled state.
        compose.waitForIdle()
        // Only a lower bound is asserted, so any value above 0.5 that the slider stores passes.
        assertTrue("value $value", value > 0.5f)
        // The colors from createSliderColors are expected to take the active track color from the
        // light scheme's primary.
        assertEquals(lightColorScheme().primary, colors.real.activeTrackColor)
    }

    @Test
    fun selectionExpandsToTheSpansAtBothEnds() {
        // Captured from onTextLayout; the two cases below need one non-empty and one empty layout.
        lateinit var layout: TextLayoutResult
        lateinit var empty: TextLayoutResult
        compose.setContent {
            BasicText("hello world", onTextLayout = { layout = it })
            BasicText("", onTextLayout = { empty = it })
        }
        // Ensures both onTextLayout callbacks have run before the lateinit values are read.
        compose.waitForIdle()
        // Word lookup for "hello world": offsets 0 to 5 map to the span 0..5 ("hello"), and 6 and
        // above map to 6..11 ("world"). Each span is handed over packed into a Long.
        val words = offsets.RangeLookup { i -> textlayout.TextSpan(if (i < 6) TextRange(0, 5).packed() else TextRange(6, 11).packed()) }
        val value = textlayout.LayoutValue(layout)
        // Selection 2..8 starts inside "hello" and ends inside "world", so both ends snap outward:
        // 2 to 0 and 8 to 11.
        assertEquals(TextRange(0, 11), unpack(SignatureVerifier.packedBoundsOffset(value, TextRange(2, 8).packed(), words)))
        // A reversed selection 8..2 keeps its direction: the start snaps to the end of its word
        // (11) and the end to the start of its word (0).
        assertEquals(TextRange(11, 0), unpack(SignatureVerifier.packedBoundsOffset(value, TextRange(8, 2).packed(), words)))
        // With empty text the collapsed range 0..0 stays TextRange.Zero.
        assertEquals(TextRange.Zero, unpack(SignatureVerifier.packedBoundsOffset(textlayout.LayoutValue(empty), TextRange(0, 0).packed(), words)))
    }

    /**
     * Packs start and end with the shared RangePacking helper. unpack reads the start back from
     * the high 32 bits and the end through TextSpan.end, so the two must agree on the layout.
     */
    private fun TextRange.packed(): Long = support.RangePacking.pack(start, end)
    private fun unpack(packed: Long) = TextRange((packed shr 32).toInt(), textlayout.TextSpan.end(packed))
}
