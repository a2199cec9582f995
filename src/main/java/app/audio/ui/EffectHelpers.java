/*
 * Remembers effect holders among the composer's remembered values, records side effects, and
 * builds a coroutine scope from the composition's effect context. The remembering helpers open
 * nested replaceable groups and compare their keys with composer.changed. They store a new holder
 * only when a key changed or the remembered value is still SharedSingletons.empty; otherwise the
 * earlier holder stays. Every group a helper opens is closed before it returns.
 */
package app.audio.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import runtime.ComposerImpl;
import runtime.DisposableEffectHolder;
import runtime.DisposableScope;
import runtime.LaunchedEffectHolder;
import runtime.SideEffectAction;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public abstract class EffectHelpers {

    public static final DisposableScope noOpEffectHolder = new DisposableScope();

    /**
     * A new DisposableEffectHolder wrapping effect replaces the remembered one only when args
     * changed or nothing is remembered yet. While args stays the same, a new effect lambda is
     * ignored.
     */
    public static final void rememberEffect(Object args, Function1 effect, Composer composer1) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        ComposerImpl composer = (ComposerImpl) composer1;
        composer.startReplaceableGroup(-1371986847);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(args);
        Object value = composer.rememberedValue();
        if (changed || value == SharedSingletons.empty) {
            DisposableEffectHolder holder = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(holder);
        }
        composer.end(false);
        composer.end(false);
    }


    public static final void produceEffect(
            Object key,
            Object key2,
            Function2 block,
            Composer composer1
    ) {
        Intrinsics.checkNotNullParameter(block, "block");
        ComposerImpl composer = (ComposerImpl) composer1;
        composer.startReplaceableGroup(590241125);

        // The effect context is read before the keyed group opens, and the holder captures it
        // together with block.
        CoroutineContext compositionContext = composer.getApplyCoroutineContext();

        composer.startReplaceableGroup(511388516);

        boolean invalid = composer.changed(key);

        // The non-short-circuit | calls changed(key2) even when key already changed, so both keys
        // are compared on every pass.
        invalid = composer.changed(key2) | invalid;
        Object value = composer.rememberedValue();

        if (invalid || value == SharedSingletons.empty) {
            LaunchedEffectHolder newState = new LaunchedEffectHolder(compositionContext, block);
            composer.updateRememberedValue(newState);
        }

        composer.end(false);
        composer.end(false);
    }


    /**
     * The single-key form of produceEffect: a new LaunchedEffectHolder is stored only when key
     * changed or the remembered value is empty.
     */
    public static final void launchedEffect(Object key, Function2 block, Composer composer1) {
        Intrinsics.checkNotNullParameter(block, "block");
        ComposerImpl composer = (ComposerImpl) composer1;
        composer.startReplaceableGroup(1179185413);

        CoroutineContext compositionContext = composer.getApplyCoroutineContext();

        composer.startReplaceableGroup(1157296644);
        boolean invalid = composer.changed(key);
        Object value = composer.rememberedValue();

        if (invalid || value == SharedSingletons.empty) {
            LaunchedEffectHolder newState = new LaunchedEffectHolder(compositionContext, block);
            composer.updateRememberedValue(newState);
        }

        composer.end(false);
        composer.end(false);
    }


    /**
     * Nothing is remembered: a SideEffectAction wrapping effect is recorded on every call, inside
     * its own replaceable group.
     */
    public static final void sideEffect(Function0 effect, Composer composer1) {
        Intrinsics.checkNotNullParameter(effect, "effect");
        ComposerImpl composer = (ComposerImpl) composer1;
        composer.startReplaceableGroup(-1288466761);

        SideEffectAction lambda = new SideEffectAction(0, effect);
        composer.recordSideEffect(lambda);

        composer.end(false);
    }


    /**
     * The first call builds a new JobImpl from the Job found in the effect context and remembers a
     * scope over that context plus the new job; later recompositions get the same scope, which is
     * cancelled when it leaves the composition.
     */
    public static final ContextScope rememberCoroutineScope(Composer composer1) {
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;

        Intrinsics.checkNotNullParameter(composer1, "composer");

        Job.Key key = Job.Key;
        ComposerImpl composer = (ComposerImpl) composer1;
        Object value = composer.rememberedValue();
        if (value == SharedSingletons.empty) {
            CoroutineContext compositionContext = composer.getApplyCoroutineContext();

            Job dispatcher = (Job) compositionContext.get(key);
            JobImpl rememberDispatcher = new JobImpl(dispatcher);

            CoroutineContext callbackContext = compositionContext
                    .plus(rememberDispatcher)
                    .plus(context);

            value = new CompositionScopedCoroutineScopeCanceller(CoroutineHelpers.scopeOf(callbackContext));
            composer.updateRememberedValue(value);
        }
        return (ContextScope) ((CompositionScopedCoroutineScopeCanceller) value).getCoroutineScope();
    }

    /** LaunchedEffect(key, block): the same as launchedEffect. */
    public static final void launch(Object key, Function2 block, Composer composer) {
        launchedEffect(key, block, composer);
    }
}
