/*
 * Builds a Compose screen listing multilingual audio sources as clickable entries followed by a
 * back button. It also bundles unrelated static helpers: coroutine delay and context-element
 * lookups, dispatcher resolution, a view's layout direction, blend-mode mapping, range-checked
 * system property reads, a thread-context-scoped block call, hash smearing and lenient %s
 * formatting. The screen method drives one ComposerImpl through nested groups and nodes, which
 * must be closed in the reverse order they were opened. The helpers share no state and can be
 * called in any order.
 */
package app.audio.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.audio2.AudioButtonContent;
import app.audio2.AudioSource;
import app.audio2.ComposeInvoker;
import app.shape.Alignments;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.style.TextDecoration;
import s1.l_2;
import frames.UndispatchedCoroutine;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import interaction.ClickLambda;
import interaction.ClickableFactory;
import lambdas.ComposableLambda;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.ScopeModifiers;
import layout.SpacedArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import modifiers.Modifier;
import modifiers.ModifierRoot;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import tasks.Buttons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import ui.node.InspectorDefaults;
import androidx.compose.ui.node.ComposeUiNode;
import ui.node.UiNodeSetters;
import util.ComposeUpdater;
import view.ViewHelpers;
import view.ViewLayoutDirection;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class RadioUiUtils {

    /**
     * Composes an outer column node holding a title string, an inner column node with one column
     * node per AudioSource, and a Buttons.button wired to onBack; every visible text is picked by
     * isEnglish. i carries the caller's change bits, and the bits for each parameter are filled in
     * here when the caller left them zero.
     */
    public static final void radioSourcesSection(
            Function0 onBack,
            boolean isEnglish,
            Composer composer1,
            int i) {
        // Checked before startRestartGroup, so a failure here leaves no group open.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        ComposerImpl composer = (ComposerImpl) composer1;
        // Opened here and closed by endRestartGroup at the end; both the composing path and the
        // skip path must reach that call.
        composer.startRestartGroup(347408358);
        int flags = i;
        // When the caller's bits for onBack under mask 14 are zero, they become 4 if onBack
        // changed since the last composition and 2 if not; isEnglish gets 32 or 16 under mask 112
        // the same way.
        if ((i & 14) == 0) {
            flags |= composer.changedInstance(onBack) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            flags |= composer.changedBoolean(isEnglish) ? 32 : 16;
        }
        // With i = 0 and both arguments unchanged, flags = 2 | 16 = 18 and 18 & 91 = 18, so the
        // body is skipped if the composer is skipping. If onBack changed, flags = 4 | 16 = 20 and
        // 20 & 91 = 16, which is not 18, so the body runs.
        if ((flags & 91) != 18 || !composer.getSkipping()) {
            // The Context is read through consume and later captured by every entry's click
            // handler.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.n0_2.b);
            // Rebuilt on each run of the body. Each source pairs a display name, a description
            // chosen by isEnglish and a link string; the array order is the order in which entries
            // are emitted below.
            Iterable list = kotlin.collections.CollectionsKt.listOf(new AudioSource[]{
                    new AudioSource(
                            "Espa\u00f1a.fm",
                            isEnglish
                                    ? "Spanish radio stations — mainly online listening."
                                    : "\u0418\u0441\u043f\u0430\u043d\u0441\u043a\u0438\u0435 \u0440\u0430\u0434\u0438\u043e\u0441\u0442\u0430\u043d\u0446\u0438\u0438 \u2014 \u043f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e \u043e\u043d\u043b\u0430\u0439\u043d-\u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435.",
                            "https://espana.fm/"),
                    new AudioSource(
                            "Italia.fm",
                            isEnglish
                                    ? "Italian radio stations — mainly online listening."
                                    : "\u0418\u0442\u0430\u043b\u044c\u044f\u043d\u0441\u043a\u0438\u0435 \u0440\u0430\u0434\u0438\u043e\u0441\u0442\u0430\u043d\u0446\u0438\u0438 \u2014 \u043f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e \u043e\u043d\u043b\u0430\u0439\u043d-\u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435.",
                            "https://www.italia.fm/"),
                    new AudioSource(
                            "Nederland.fm",
                            isEnglish
                                    ? "Dutch radio stations — mainly online listening."
                                    : "\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u0441\u043a\u0438\u0435 \u0440\u0430\u0434\u0438\u043e\u0441\u0442\u0430\u043d\u0446\u0438\u0438 \u2014 \u043f\u0440\u0435\u0438\u043c\u0443\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e \u043e\u043d\u043b\u0430\u0439\u043d-\u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0438\u0432\u0430\u043d\u0438\u0435.",
                            "https://www.nederland.fm/"),
                    new AudioSource(
                            "RAC1",
                            isEnglish
                                    ? "Catalan radio, programmes and podcasts. Some episodes offer audio downloads."
                                    : "\u041a\u0430\u0442\u0430\u043b\u043e\u043d\u0441\u043a\u043e\u0435 \u0440\u0430\u0434\u0438\u043e, \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0438 \u0438 \u043f\u043e\u0434\u043a\u0430\u0441\u0442\u044b. \u0414\u043b\u044f \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u0432\u044b\u043f\u0443\u0441\u043a\u043e\u0432 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435 \u0430\u0443\u0434\u0438\u043e.",
                            "https://www.rac1.cat/"),
                    new AudioSource(
                            "Direct-Radio",
                            isEnglish
                                    ? "French radio and podcasts. Download availability depends on the programme."
                                    : "\u0424\u0440\u0430\u043d\u0446\u0443\u0437\u0441\u043a\u043e\u0435 \u0440\u0430\u0434\u0438\u043e \u0438 \u043f\u043e\u0434\u043a\u0430\u0441\u0442\u044b. \u0412\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u044c \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u044f \u0437\u0430\u0432\u0438\u0441\u0438\u0442 \u043e\u0442 \u043f\u0435\u0440\u0435\u0434\u0430\u0447\u0438.",
                            "https://direct-radio.fr/radio/podcasts/47"),
                    new AudioSource(
                            "AioPop",
                            isEnglish
                                    ? "Free MP3 listening materials in several languages."
                                    : "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u0430\u0443\u0434\u0438\u043e\u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u044b MP3 \u043d\u0430 \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u0438\u0445 \u044f\u0437\u044b\u043a\u0430\u0445.",
                            "https://aiopop.com/downloadMP3.html"),
                    new AudioSource(
                            "LibriVox",
                            isEnglish
                                    ? "Free audiobooks in the public domain, in many languages."
                                    : "\u0411\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u0430\u0443\u0434\u0438\u043e\u043a\u043d\u0438\u0433\u0438 \u0438\u0437 \u043e\u0431\u0449\u0435\u0441\u0442\u0432\u0435\u043d\u043d\u043e\u0433\u043e \u0434\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u043d\u0430 \u0440\u0430\u0437\u043d\u044b\u0445 \u044f\u0437\u044b\u043a\u0430\u0445.",
                            "https://librivox.org/"),
                    new AudioSource(
                            "Internet Archive \u2014 Audio",
                            isEnglish
                                    ? "A large audio archive. Download options and usage rights vary by item."
                                    : "\u0411\u043e\u043b\u044c\u0448\u043e\u0439 \u0430\u0443\u0434\u0438\u043e\u0430\u0440\u0445\u0438\u0432. \u0412\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u044c \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u044f \u0438 \u043f\u0440\u0430\u0432\u0430 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u0437\u0430\u0432\u0438\u0441\u044f\u0442 \u043e\u0442 \u043c\u0430\u0442\u0435\u0440\u0438\u0430\u043b\u0430.",
                            "https://archive.org/details/audio"),
                    new AudioSource(
                            "Easy Languages",
                            isEnglish
                                    ? "Podcasts and real conversations in several languages."
                                    : "\u041f\u043e\u0434\u043a\u0430\u0441\u0442\u044b \u0438 \u0436\u0438\u0432\u044b\u0435 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u044b \u043d\u0430 \u0440\u0430\u0437\u043d\u044b\u0445 \u044f\u0437\u044b\u043a\u0430\u0445.",
                            "https://www.easy-languages.org/podcasts"),
                    new AudioSource(
                            "Linguistica",
                            isEnglish
                                    ? "Podcasts and news for language learners, with MP3 downloads."
                                    : "\u041f\u043e\u0434\u043a\u0430\u0441\u0442\u044b \u0438 \u043d\u043e\u0432\u043e\u0441\u0442\u0438 \u0434\u043b\u044f \u0438\u0437\u0443\u0447\u0430\u044e\u0449\u0438\u0445 \u044f\u0437\u044b\u043a\u0438, \u0441 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u044c\u044e \u0441\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u044f MP3.",
                            "https://linguisticaapp.com/")});
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.b_2.b(modifier), 20);
            // Outer column: the policy comes from Arrangements.top and Alignments.columnAlignment.
            // The same sequence of start group, start group, node, content group repeats for the
            // inner column and for each entry.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangements.defaultArrangement;
            MeasurePolicy policy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.columnAlignment, composer);

            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and the current locals are captured before the node is created
            // or reused, so both can be written into it.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.currentLocals();
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeSetters.constructor;
            ComposableLambda modifierLambda = androidx.compose.ui.layout.a_2.l(paddedModifier);

            // Only an Applier-typed applier is accepted; otherwise ComposeErrors.invalidApplier is
            // called before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) ComposeErrors.invalidApplier();

            composer.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition, the node
            // already at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy and locals go through ComposeUpdater.set on every pass.
            ComposeUpdater.set(composer, policy, UiNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, locals, UiNodeSetters.setLocals);

            Function2 keyHashSetter = UiNodeSetters.setKeyHash;
            // The key hash is applied only when inserting or when it differs from the remembered
            // value. The remembered value is updated first, so the next pass compares against the
            // new hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, keyHashSetter);
            }

            // The modifier content lambda gets a SkippableUpdater over the same composer; the
            // group opened next holds this column's children.
            modifierLambda.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);

            // One shared openLink instance is bound into every entry's ClickLambda.
            SharedSingletons openLink = SharedSingletons.openLink;
            // Receives the title string chosen by isEnglish, TextAlign(3) and a style field read
            // via consume.
            androidx.compose.material3.q1_2.b(
                    isEnglish
                            ? "Multilingual audio sources"
                            : "\u041c\u043d\u043e\u0433\u043e\u044f\u0437\u044b\u0447\u043d\u044b\u0435 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u0438 \u0430\u0443\u0434\u0438\u043e",
                    androidx.compose.foundation.layout.b_2.c(modifier),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    new l_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((androidx.compose.material3.s1_2) composer.consume(androidx.compose.material3.t1_2.a_3)).g,
                    composer,
                    48,
                    0,
                    65020
            );
            androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.b_2.d(modifier, 16),
                    composer,
                    6
            );

            Modifier colMod = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.b_2.c(ScopeModifiers.base()),
                    androidx.compose.foundation.a_2.e(composer)
            );

            // Children of the inner column are spaced by a SpacedArrangement of 8, while each
            // entry's own column uses Arrangements.top with alignment1.
            SpacedArrangement arrangement2 = new SpacedArrangement(8);

            composer.startReplaceableGroup(-483455358);
            Alignment.Horizontal alignment1 = Alignments.itemAlignment;

            MeasurePolicy policy1 = ColumnLayout.measurePolicy(arrangement2, alignment1, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.currentLocals();

            Function0 init2 = UiNodeSetters.constructor;
            ComposableLambda content2 = androidx.compose.ui.layout.a_2.l(colMod);

            if (!(composer.getApplier() instanceof Applier)) ComposeErrors.invalidApplier();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(init2);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, policy1, UiNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, locals2, UiNodeSetters.setLocals);

            Function2 keyHashSetter2 = UiNodeSetters.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                composer.updateRememberedValue(keyHash2);
                composer.apply(keyHash2, keyHashSetter2);
            }
            content2.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Wraps the whole loop and is closed by the single end(false) right after it.
            composer.startReplaceableGroup(209760347);

            // Each AudioSource yields its own column node, built with the same group and node
            // sequence as the enclosing columns.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                AudioSource source = (AudioSource) iterator.next();

                Modifier itemModifier = androidx.compose.foundation.layout.b_2.c(modifier);
                // The handler captures this source and the Context, so each entry acts on its own
                // source.
                ClickLambda onClick = new ClickLambda(openLink, context, source, 3);

                // The handler reaches the modifier through ComposedModifiers.composed with a
                // ClickableFactory whose first argument is true, using noInspectorInfo as the
                // inspector info.
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.e(ComposedModifiers.composed(itemModifier, InspectorDefaults.noInspectorInfo, new ClickableFactory(true, null, null, onClick)), 0, 8);
                composer.startReplaceableGroup(-483455358);

                MeasurePolicy colPolicy2 = ColumnLayout.measurePolicy(Arrangements.top, alignment1, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap locals3 = composer.currentLocals();

                ComposeUiNode.Companion.getClass();
                Function0 init3 = UiNodeSetters.constructor;
                ComposableLambda content3 = androidx.compose.ui.layout.a_2.l(modifier2);

                if (!(composer.getApplier() instanceof Applier)) ComposeErrors.invalidApplier();
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(init3);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(composer, colPolicy2, UiNodeSetters.setMeasurePolicy);
                ComposeUpdater.set(composer, locals3, UiNodeSetters.setLocals);

                Function2 keyHashSetter3 = UiNodeSetters.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                    composer.updateRememberedValue(keyHash3);
                    composer.apply(keyHash3, keyHashSetter3);
                }
                content3.invoke(new SkippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The source name is passed with TextDecoration.Underline and a color read via
                // consume. The description below uses Colors.descriptionColor and style field k
                // instead of h.
                androidx.compose.material3.q1_2.b(
                        source.name,
                        null,
                        ((androidx.compose.material3.l_2) composer.consume(androidx.compose.material3.m_2.a_3)).q(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        TextDecoration.Companion.getUnderline(),
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((androidx.compose.material3.s1_2) composer.consume(androidx.compose.material3.t1_2.a_3)).h,
                        composer,
                        100663296,
                        0,
                        65274
                );
                androidx.compose.material3.q1_2.b(
                        source.description,
                        null,
                        Colors.descriptionColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ((androidx.compose.material3.s1_2) composer.consume(androidx.compose.material3.t1_2.a_3)).k,
                        composer,
                        384,
                        0,
                        65530
                );

                // Closes, innermost first, the entry's content group, its node (end(true)) and its
                // two outer groups, so the next iteration starts at the same nesting depth.
                composer.end(false);
                composer.end(true);
                composer.end(false);
                composer.end(false);
            }
            composer.end(false);

            // Closes the inner column in the same reverse order: content group, node, then its two
            // groups.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);

            androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.b_2.d(modifier, 8),
                    composer,
                    6
            );

            // flags & 14 forwards onBack's change bits (2 or 4) into the button's flags, so the
            // button receives the change state computed above. The label is a composable lambda
            // over an AudioButtonContent carrying isEnglish.
            Buttons.button(
                    onBack,
                    androidx.compose.foundation.layout.b_2.c(modifier),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            composer,
                            -739197490,
                            true,
                            new AudioButtonContent(0, isEnglish)
                    ),
                    composer,
                    flags & 14 | 48 | 0x30000000,
                    508
            );

            // Closes the outer column; after this, only the restart group remains open.
            composer.end(false);
            composer.end(true);
            composer.end(false);
            composer.end(false);
        } else {
            // Skip path: nothing is emitted, but the restart group is still ended below.
            composer.skipToGroupEnd();
        }

        // updateBlock gets a ComposeInvoker holding onBack, isEnglish and the caller's original i
        // rather than flags, so a rerun recomputes the change bits itself. It is set only when
        // endRestartGroup returns a scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeInvoker(onBack, isEnglish, i, 0));
        }
    }

    /**
     * A non-positive j returns Unit at once without suspending. Otherwise a
     * CancellableContinuation wraps the intercepted continuation, and the context's dispatcher is
     * asked to resume it after j. When j equals Long.MAX_VALUE it is never scheduled, so nothing
     * here resumes it. COROUTINE_SUSPENDED from getResult is passed up; any other result becomes
     * Unit.
     */
    public static final Object delay(long j, Continuation continuation) {
        if (j <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        if (j < Long.MAX_VALUE) {
            dispatcherOf(cancellable.getContext()).scheduleResumeAfterDelay(j, cancellable);
        }
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the element itself when its key equals key, and null otherwise; a null key fails the
     * parameter check.
     */
    public static Element getElement(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        } else {
            return null;
        }
    }

    /**
     * Looks up the interceptor stored under SharedSingletons.interceptorKey. If it is missing or
     * not a Dispatcher, the default Delay is returned instead.
     */
    public static final Delay dispatcherOf(CoroutineContext coroutineContext) {
        ContinuationInterceptor.Key marker = ContinuationInterceptor.Key;
        Object continuationInterceptor = coroutineContext.get(SharedSingletons.interceptorKey);
        Delay dispatcher = continuationInterceptor instanceof Delay ? (Delay) continuationInterceptor : null;
        return dispatcher == null ? DefaultExecutorKt.getDefaultDelay() : dispatcher;
    }

    /**
     * True only when ViewLayoutDirection reports 1 for the view; any other value yields false.
     */
    public static boolean isLayoutRtl(View view) {
        Field field = ViewHelpers.cachedField;
        if (ViewLayoutDirection.getLayoutDirection(view) != 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes key from a single element: matching keys give EmptyCoroutineContext.INSTANCE, and
     * any other key returns the element unchanged.
     */
    public static CoroutineContext minusKey(Element coroutineElement, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!Intrinsics.areEqual(coroutineElement.getKey(), key)) return coroutineElement;
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Codes map as 3 to SRC_OVER, 5 to SRC_IN, 9 to SRC_ATOP, 14 to MULTIPLY, 15 to SCREEN and 16
     * to ADD. Any other code, for example 7, returns the supplied mode unchanged, which may be
     * null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i != 3) {
            if (i != 5) {
                if (i != 9) {
                    switch (i) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    /**
     * An unparsable value throws IllegalStateException, and so does a value outside
     * minValue..maxValue inclusive. For example, with range 1..4 and the value "5", the message
     * ends "should be in range 1..4, but is '5'".
     */
    public static final long getSystemLong(String key, long defaultValue, long minValue, long maxValue) {
        int processorCount = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            property = System.getProperty(key);
        } catch (SecurityException e) {
        }
        // property stays null both when it is unset and when reading it raised SecurityException,
        // and both cases return defaultValue without any range check.
        if (property == null) return defaultValue;

        Long parsed = StringsKt.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + property + "'").toString());
        }

        long value = parsed;
        if (minValue > value || value > maxValue) {
            throw new IllegalStateException(("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'").toString());
        }

        return value;

    }

    /**
     * Flag bit 4 replaces the minimum with 1 and bit 8 replaces the maximum with
     * Integer.MAX_VALUE; for example, flags 12 with range 0..10 checks against 1..2147483647.
     * Because the bounds are ints, a value that passes the check survives the cast unchanged.
     */
    public static int getSystemInt(String name, int defaultValue, int minValue, int maxValue, int flags) {
        return (int) getSystemLong(
                name,
                defaultValue,
                (flags & 4) != 0 ? 1 : minValue,
                (flags & 8) != 0 ? Integer.MAX_VALUE : maxValue
        );
    }

    /**
     * Installs threadState for coroutineContext, runs block with receiver and an
     * UndispatchedCoroutine over continuation, and returns block's result unchanged,
     * COROUTINE_SUSPENDED included. The previous state is restored in finally, whether block
     * returns, suspends or throws.
     */
    public static final Object withContextOnce(CoroutineContext coroutineContext, Object receiver, Object threadState, Function2 block, Continuation continuation) {
        Object previousState = ThreadContexts.update(coroutineContext, threadState);
        try {
            UndispatchedCoroutine coroutine = new UndispatchedCoroutine(continuation, coroutineContext);
            CoroutineHelpers.checkArity(2, block);
            Object result = block.invoke(receiver, coroutine);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                Intrinsics.checkNotNullParameter(continuation, "frame");
            }
            return result;
        } finally {
            ThreadContexts.restore(coroutineContext, previousState);
        }
    }

    /**
     * Multiplies by a constant, rotates left 15 bits and multiplies again. The products are formed
     * in long and truncated by the int cast, which gives 32-bit wrap-around; an input of 0 maps to
     * 0.
     */
    public static int smearHash(int hash) {
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    /**
     * Every argument becomes a string first, then each %s is replaced in order. Extra arguments
     * are appended in brackets, so "a %s b" with 1, 2 gives "a 1 b [2]". Missing arguments leave
     * the %s in place, so "%s-%s" with x gives "x-%s".
     */
    public static String formatLenient(String template, Object... args) {
        String text;
        int index = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged at WARNING through java.util.logging and
                    // replaced by a marker naming the class, the hex identity hash and the
                    // exception class.
                    String identity = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    text = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }
            // The args array is overwritten in place, so an array passed explicitly by the caller
            // is changed.
            args[index] = text;
            index++;
        }
        // Capacity allows 16 characters per argument beyond the template length.
        StringBuilder stringBuilder = new StringBuilder(template.length() + (argCount * 16));
        int placeholderIndex = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int nextPlaceholder = template.indexOf("%s", placeholderIndex);
            if (nextPlaceholder == -1) {
                break;
            }
            stringBuilder.append(template, placeholderIndex, nextPlaceholder);
            stringBuilder.append(args[argIndex++]);
            // Skips both characters of %s, so the next search starts after it.
            placeholderIndex = nextPlaceholder + 2;
        }
        stringBuilder.append(template, placeholderIndex, template.length());
        if (argIndex < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[argIndex++]);
            while (argIndex < args.length) {
                stringBuilder.append(", ");
                stringBuilder.append(args[argIndex++]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }
}
