/*
 * Renders a slider thumb and a range-slider track as restartable composable functions, and builds
 * the default ten-color set both use when no colors are passed. It also expands a packed text
 * selection to the spans found at its two ends, and tests whether an installed package's single
 * signing certificate matches a known list. Slider and RangeSlider fill in defaulted arguments,
 * remember per-call state in the composer's slots, and register a restart updater holding their
 * final arguments. isGoogleSignedPackage decides which part of KnownCertificates.ALL applies and
 * leaves the byte comparison to findMatchingCertificate.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.compose.material3.f1_2;
import androidx.compose.material3.g0_2;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.k0_2;
import androidx.compose.material3.l0_2;

import app.audio.ui.EffectHelpers;
import app.audio.ui.Markers;
import app.audio.ui.ModifierChains;
import app.audio.ui.Ranges;
import app.util.Helpers;

import canvas.CanvasScope;

import components.Container;
import components.Factory;

import kotlin.coroutines.CoroutineContext;

import delegates.DelegateCreator;

import delegation.ContextDelegate;
import delegation.CreatorOrder;

import drawing.DrawHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import highlight.HighlightElement;
import highlight.HighlightLocals;

import hooks.Hook;

import interaction.InteractionChannel;

import modifier.EmptyModifier;
import modifier.UiModifier;

import offsets.OffsetSelector;
import offsets.RangeLookup;

import paint.ClipShape;
import paint.ColorValue;

import ripple.RippleEffect;
import ripple.RippleFactory;

import androidx.compose.runtime.Composer;

import runtime.ComposeContextImpl;
import runtime.LocalKey;
import runtime.ObservedValue;
import runtime.StateHolder;

import snapshot.InteractionList;

import support.RangePacking;

import textlayout.LayoutText;
import textlayout.LayoutValue;
import textlayout.TextSpan;

import kotlin.text.StringsKt;

import tokens.SliderStyle;

import track.TrackDrawer;

import ui.node.InspectorDefaults;
import ui.node.NodeDrawScope;

import units.SizeSpec;

import java.util.ArrayList;
import java.util.Collections;

public final class SignatureVerifier implements Hook, Factory, CoroutineContext.Key<CoroutineContext.Element>, androidx.compose.foundation.Indication, DrawHandler {
    /**
     * Several shared instances are created statically; the class has no instance fields, so they
     * all behave alike.
     */
    public static final SignatureVerifier firstInstance = new SignatureVerifier();

    // changedMask and defaultMask are the Compose change and default-argument bitmasks
    public void Slider(InteractionChannel interactionSource, UiModifier modifier, h0_2 colors, boolean enabled, long size, Composer context, int changedMask, int defaultMask) {
        // The cast requires the runtime ComposeContextImpl; any other Composer
        // implementation fails here with a ClassCastException.
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(-290277409);
        int dirty;
        // Each argument owns a three-bit slot in dirty: interactionSource 0xe, modifier 0x70,
        // colors 0x380, enabled 0x1c00, size 0xe000 and the receiver 0x70000. Its low bit (2, 16,
        // 128, …) means unchanged, the next bit (4, 32, 256, …) means changed, and both together
        // (6, 0x30, …) mark a defaulted argument. Slot bits already set in changedMask are kept
        // without asking the composer.
        if ((defaultMask & 1) != 0) {
            dirty = changedMask | 6;
        } else if ((changedMask & 0xe) == 0) {
            dirty = (composer.changed(interactionSource) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        int modifierDefault = defaultMask & 2;
        UiModifier thumbModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            thumbModifier = modifier;
        } else if ((changedMask & 0x70) == 0) {
            thumbModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            thumbModifier = modifier;
        }
        h0_2 sliderColors;
        // A defaulted colors argument is marked unchanged (128) without a comparison, since the
        // value actually used is rebuilt by createSliderColors below.
        if ((changedMask & 0x380) == 0) {
            int colorsBits;
            if ((defaultMask & 4) == 0) {
                sliderColors = colors;
                colorsBits = composer.changed(colors) ? 256 : 128;
            } else {
                sliderColors = colors;
                colorsBits = 128;
            }
            dirty |= colorsBits;
        } else {
            sliderColors = colors;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedMask & 0x1c00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int sizeDefault = defaultMask & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedMask) == 0) {
            dirty |= composer.changedLong(size) ? 16384 : 8192;
        }
        // The receiver is compared as a sixth argument, so recomposing through a different
        // instance is not skipped.
        if ((defaultMask & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changedMask) == 0) {
            dirty |= composer.changed(this) ? 131072 : 65536;
        }
        // The mask keeps bit 0 plus the low and high bit of each slot, and equality with 74898
        // (2+16+128+1024+8192+65536) needs every slot unchanged or defaulted and bit 0 clear. For
        // example, if enabled changes, its slot gets 2048 instead of 1024, the test fails and the
        // body runs again.
        if ((dirty & 0x5b6db) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changedMask is set and the composer reports its defaults still valid,
            // the default group is skipped and the arguments are used exactly as passed; otherwise
            // each defaulted argument is replaced below.
            if ((changedMask & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaulting gives EmptyModifier, colors from createSliderColors, enabled true and
                // size f1_2.b; these replaced values are also what the restart updater at the end
                // captures.
                if (modifierDefault != 0) {
                    thumbModifier = EmptyModifier.INSTANCE;
                }
                if ((defaultMask & 4) != 0) {
                    sliderColors = createSliderColors(composer);
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (sizeDefault != 0) {
                    size = f1_2.b;
                }
            }
            composer.endDefaults();
            // The InteractionList is created once, while the slot still holds the Markers.EMPTY
            // sentinel, and the same list comes back on every later recomposition.
            composer.startGroup(-492369756);
            Object remembered = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            if (remembered == empty) {
                remembered = new InteractionList();
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            InteractionList interactions = (InteractionList) remembered;
            // Both changed() calls run because | does not short-circuit, so the composer records
            // both values. The j0_2 effect is rebuilt whenever the interaction source or the list
            // differs; otherwise the remembered one is reused.
            composer.startGroup(511388516);
            boolean invalid = composer.changed(interactionSource) | composer.changed(interactions);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new j0_2(interactionSource, interactions, null);
                composer.updateRememberedValue(effect);
            }
            composer.endGroup(false);
            EffectHelpers.launch(interactionSource, (Function2) effect, composer);
            // Elevation is f1_2.d while the list holds any interaction and f1_2.c when it is
            // empty; a disabled slider replaces either with 0 in the shadow call below.
            float elevation = !interactions.isEmpty() ? f1_2.d : f1_2.c;
            ClipShape shape = g0_2.a(SliderStyle.handleShape, composer);
            Object fillElement = androidx.compose.foundation.layout.b_2.a;
            UiModifier sizedModifier = androidx.compose.foundation.layout.b_2.g(thumbModifier, SizeSpec.width(size), SizeSpec.height(size));
            // The ripple is given half of SliderStyle.handleWidth.
            RippleEffect ripple = RippleFactory.create(SliderStyle.handleWidth / 2, composer, 54, 4);
            LocalKey localHighlight = HighlightLocals.current;
            // The size constraints come first, then the highlight element carrying the ripple and
            // interactionSource, then the interaction wrapper, and last the shadow with the chosen
            // elevation and the handle shape.
            UiModifier shadowModifier = androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.a_2.d(interactionSource,
                    ModifierChains.chain(sizedModifier, InspectorDefaults.NO_INFO, new HighlightElement(ripple, 0, interactionSource)), true), !enabled ? 0 : elevation, shape);
            composer.startGroup(-1917959445);
            // Field a is used while enabled and field f while disabled; the color goes through
            // Helpers.rememberUpdated and is read back from that state for drawing.
            long thumbColor = enabled ? sliderColors.a : sliderColors.f;
            StateHolder colorState = Helpers.rememberUpdated(new ColorValue(thumbColor), composer);
            composer.endGroup(false);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.b(shadowModifier, ((ColorValue) colorState.getValue()).value,
                    shape), composer, 0);
        }
        // When a restart scope is returned, its k0_2 updater reruns Slider with the post-default
        // arguments and the original masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new k0_2(this, interactionSource, thumbModifier, sliderColors, enabled, size, changedMask, defaultMask));
        }
    }

    /**
     * Resolves ten colors from theme tokens through m_2.c. Disabled and tick colors are faded to
     * 0.38 alpha and the disabled inactive track to 0.12, and the disabled thumb color is also
     * combined through a_2.f with u() of the current m_2.a_3 local.
     */
    public static h0_2 createSliderColors(Composer context) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startGroup(885588574);
        long thumbColor = androidx.compose.material3.m_2.c(SliderStyle.handleColor, composer);
        long activeTrackColor = androidx.compose.material3.m_2.c(SliderStyle.activeTrackColor, composer);
        long activeTickColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(SliderStyle.tickColor, composer), 0.38F);
        long inactiveTrackColor = androidx.compose.material3.m_2.c(SliderStyle.trackColor, composer);
        long inactiveTickColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(SliderStyle.inactiveTickColor, composer), 0.38F);
        long disabledThumbColor = androidx.compose.ui.graphics.a_2.f(ColorValue.withAlpha(androidx.compose.material3.m_2.c(SliderStyle.disabledHandleColor, composer), 0.38F),
                ((androidx.compose.material3.l_2) composer.current(androidx.compose.material3.m_2.a_3)).u());
        long disabledActiveTrackColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(SliderStyle.disabledTrackColor, composer), 0.38F);
        int disabledInactive = SliderStyle.disabledInactiveColor;
        long disabledActiveTickColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(disabledInactive, composer), 0.38F);
        long disabledInactiveTrackColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(SliderStyle.disabledInactiveTrackColor, composer), 0.12F);
        long disabledInactiveTickColor = ColorValue.withAlpha(androidx.compose.material3.m_2.c(disabledInactive, composer), 0.38F);
        // Argument order matters: h0_2 receives the thumb, active track, active tick, inactive
        // track and inactive tick colors, then the same five for the disabled state.
        h0_2 sliderColors = new h0_2(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor,
                disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
        composer.endGroup(false);
        return sliderColors;
    }

    /**
     * Follows the same scheme as Slider with five slots (positions, modifier, colors, enabled,
     * receiver) and no size. The skip test compares dirty masked by 0xb6db with 9362
     * (2+16+128+1024+8192), so every slot must be unchanged or defaulted and bit 0 clear.
     */
    public void RangeSlider(androidx.compose.material3.g1_2 sliderPositions, UiModifier modifier, h0_2 colors, boolean enabled, Composer context, int changedMask, int defaultMask) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(-1546713545);
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changedMask | 6;
        } else if ((changedMask & 0xe) == 0) {
            dirty = (composer.changed(sliderPositions) ? 4 : 2) | changedMask;
        } else {
            dirty = changedMask;
        }
        int modifierDefault = defaultMask & 2;
        UiModifier trackModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            trackModifier = modifier;
        } else if ((changedMask & 0x70) == 0) {
            trackModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            trackModifier = modifier;
        }
        h0_2 sliderColors;
        if ((changedMask & 0x380) == 0) {
            int colorsBits;
            if ((defaultMask & 4) == 0) {
                sliderColors = colors;
                colorsBits = composer.changed(colors) ? 256 : 128;
            } else {
                sliderColors = colors;
                colorsBits = 128;
            }
            dirty |= colorsBits;
        } else {
            sliderColors = colors;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedMask & 0x1c00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changedMask) == 0) {
            dirty |= composer.changed(this) ? 16384 : 8192;
        }
        if ((dirty & 0xb6db) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedMask & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                trackModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : trackModifier;
                // Defaulted modifier and colors are chosen with conditional expressions here, with
                // the same results as in Slider.
                sliderColors = (defaultMask & 4) != 0 ? createSliderColors(composer) : sliderColors;
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composer.endDefaults();
            // The four colors come from b and a on sliderColors, each called with the second flag
            // false and then true. Together with sliderPositions they are the keys that decide
            // when the track drawer is rebuilt.
            Object[] keys = new Object[5];
            ObservedValue inactiveTrack = sliderColors.b(enabled, false, composer);
            keys[0] = inactiveTrack;
            keys[1] = sliderPositions;
            ObservedValue activeTrack = sliderColors.b(enabled, true, composer);
            keys[2] = activeTrack;
            ObservedValue inactiveTick = sliderColors.a(enabled, false, composer);
            keys[3] = inactiveTick;
            ObservedValue activeTick = sliderColors.a(enabled, true, composer);
            keys[4] = activeTick;
            UiModifier sizedModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.b_2.c(trackModifier), f1_2.f);
            composer.startGroup(-568225417);
            boolean invalid = false;
            // All five keys are compared on every pass because |= evaluates each changed() call;
            // stopping at the first change would leave the later keys unrecorded.
            for (int index = 0; index < 5; index++) {
                invalid |= composer.changed(keys[index]);
            }
            // A new TrackDrawer is built when any key changed or no drawer is remembered yet;
            // otherwise the cached one is drawn again.
            Object painter = composer.rememberedValue();
            if (invalid || painter == Markers.EMPTY) {
                composer.updateRememberedValue(painter = new TrackDrawer(inactiveTrack, sliderPositions, activeTrack, inactiveTick, activeTick));
            }
            composer.endGroup(false);
            androidx.compose.foundation.a_2.a(sizedModifier, (Function1) painter, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // As in Slider, the l0_2 updater holds the post-default arguments with the original masks.
        if (scope != null) {
            scope.updateScope(new l0_2(this, sliderPositions, trackModifier, sliderColors, enabled, changedMask, defaultMask));
        }
    }

    public SignatureVerifier() {
    }

    /**
     * Draws only the node's own contents and adds nothing; scope must be a NodeDrawScope or the
     * cast throws.
     */
    @Override
    public void dismiss(CanvasScope scope) {
        ((NodeDrawScope) scope).drawContents();
    }

    /**
     * Copies every registered DelegateCreator into a new list, so sorting leaves the container's
     * collection in its order. An empty list fails Helpers.check with the message shown. After
     * sorting with CreatorOrder.COMPARATOR, the first creator and the container's Context build
     * the ContextDelegate.
     */
    @Override
    public Object createDelegate(Container container) {
        ArrayList creators = new ArrayList<>(container.getAll(DelegateCreator.class));
        Helpers.check("No delegate creator registered.", !creators.isEmpty());
        Collections.sort(creators, CreatorOrder.COMPARATOR);
        return new ContextDelegate((Context) container.get(Context.class), (DelegateCreator) creators.get(0));
    }
    public static final SignatureVerifier secondInstance = new SignatureVerifier();
    public static final SignatureVerifier thirdInstance = new SignatureVerifier();
    public static final SignatureVerifier fourthInstance = new SignatureVerifier();
    public static final SignatureVerifier fifthInstance = new SignatureVerifier();
    public static final SignatureVerifier sixthInstance = new SignatureVerifier();
    /**
     * sizeLarge holds an OffsetSelector built from 4 and sizeSmall one built from 1; both are
     * assigned once in the static block.
     */
    public static final OffsetSelector sizeLarge;
    public static final OffsetSelector sizeSmall;
    public static SignatureVerifier lastInstance;

    static {
        new OffsetSelector(2);
        sizeLarge = new OffsetSelector(4);
        new OffsetSelector(3);
        sizeSmall = new OffsetSelector(1);
    }

    public SignatureVerifier(Context context) {
        context.getApplicationContext();
    }

    /**
     * Reads both ends of selection from the packed long (start in the high 32 bits, end through
     * TextSpan.end) and bounds each by Ranges.clamp to 0 and the text's endIndex. Each end is then
     * replaced by an edge of the span lookup returns there. Normally the start of the first span
     * and the end of the second are taken; when TextSpan.isReversed holds, the opposite edges are
     * taken, which keeps the direction. With spans [0,5) at 2 and [6,11) at 8, (2,8) becomes
     * (0,11) and a reversed (8,2) becomes (11,0).
     */
    public static final long packedBoundsOffset(LayoutValue layoutValue, long selection, RangeLookup lookup) {
        long result;
        LayoutText layoutText = layoutValue.content;
        // Empty text returns TextSpan.EMPTY without calling lookup, since no index would be in
        // range.
        if (layoutText.text.length() == 0) {
            result = TextSpan.EMPTY;
        } else {
            int lastIndex = StringsKt.getLastIndex(layoutText.text);
            TextSpan startSpan = (TextSpan) lookup.rangeAt(Ranges.clamp((int) (selection >> 32), 0, lastIndex));
            TextSpan endSpan = (TextSpan) lookup.rangeAt(Ranges.clamp(TextSpan.end(selection), 0, lastIndex));
            long startPacked = startSpan.packed;
            int start = TextSpan.isReversed(selection) ? TextSpan.end(startPacked) : (int) (startPacked >> 32);
            long endPacked = endSpan.packed;
            result = RangePacking.pack(start, TextSpan.isReversed(selection) ? (int) (endPacked >> 32) : TextSpan.end(endPacked));
        }
        return result;
    }

    /**
     * Only a package with exactly one signature is checked. A null signatures array returns null,
     * and any other count, zero included, logs the warning and returns null. The signature bytes
     * are wrapped in a PackageCertificate, compared with each candidate through
     * GoogleCertificate.equals, and the first match is returned.
     */
    public static final GoogleCertificate findMatchingCertificate(PackageInfo packageInfo, GoogleCertificate... certificates) {
        if (packageInfo.signatures == null) {
            return null;
        }
        if (packageInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        PackageCertificate packageCertificate = new PackageCertificate(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < certificates.length; i++) {
            if (certificates[i].equals(packageCertificate)) {
                return certificates[i];
            }
        }
        return null;
    }

    /**
     * A null packageInfo gives false. For the two package names listed, only a system-flagged
     * install is checked against all of KnownCertificates.ALL, and a non-system install of them
     * against ALL[0] alone; every other package is checked against the full list.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        boolean matchAll;
        if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            // Only a system-installed (or updated system) package may match any known certificate
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            matchAll = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        } else {
            matchAll = true;
        }
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        return (matchAll ? findMatchingCertificate(packageInfo, KnownCertificates.ALL) : findMatchingCertificate(packageInfo, KnownCertificates.ALL[0])) != null;
    }
}
