package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * Adapter for ComposerImpl: a stateless view of a real Composer. It is-a Composer (every
 * real member forwarded by adapters.ForwardingComposer) and adds the short names its callers
 * use. All state lives in the real composer, so a new wrapper per call is fine.
 */
public final class w_2 extends adapters.ForwardingComposer implements runtime.ComposeContextImpl {
    private w_2(Composer real) {
        super(real);
    }

    public static w_2 of(Composer composer) {
        return composer instanceof w_2 ? (w_2) composer : new w_2(composer);
    }

    /** D = getSkipping() */
    public boolean D() {
        return real.getSkipping();
    }

    /** Z = skipToGroupEnd() */
    public void Z() {
        real.skipToGroupEnd();
    }

    /** l = consume(CompositionLocal) */
    public <T> T l(CompositionLocal<T> local) {
        return real.consume(local);
    }

    /** e0 = startReplaceableGroup(int) */
    public void e0(int key) {
        real.startReplaceableGroup(key);
    }

    /** u = endReplaceableGroup() */
    public void u() {
        real.endReplaceableGroup();
    }

    /** f = changed(Object) */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** U = rememberedValue() */
    public Object U() {
        return real.rememberedValue();
    }

    /** q0 = updateRememberedValue(Object) */
    public void q0(Object value) {
        real.updateRememberedValue(value);
    }

    /** C = getInserting() */
    public boolean C() {
        return real.getInserting();
    }

    /** m = createNode(Function0) */
    public void m(kotlin.jvm.functions.Function0<?> factory) {
        real.createNode(factory);
    }

    /** t0 = useNode() */
    public void t0() {
        real.useNode();
    }

    /** g0 = startReusableNode() */
    public void g0() {
        real.startReusableNode();
    }

    /** t = endNode() */
    public void t() {
        real.endNode();
    }

    /** b = apply(Object, Function2) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void b(Object value, kotlin.jvm.functions.Function2 block) {
        real.apply(value, block);
    }

    /** y = getApplier() */
    public androidx.compose.runtime.Applier<?> y() {
        return real.getApplier();
    }

    /** z = getCurrentCompositionLocalMap() */
    public androidx.compose.runtime.CompositionLocalMap z() {
        return real.getCurrentCompositionLocalMap();
    }
}
