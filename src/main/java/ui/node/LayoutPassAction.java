/*
 * Captures the arguments for one layout pass on a node and replays them when invoked. invoke reads
 * the owner's maximum size, uses it to find the next node after the stored modifier, and hands
 * that node with the stored constraints, result and flags to the node's runPass. The action always
 * returns the unit value, and invoking it again repeats the same pass with the same inputs.
 */
package ui.node;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class LayoutPassAction extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

    public final ModelChecksum node;
    public final Modifier.Node modifier;
    public final NodeOwner owner;
    public final long constraints;
    public final LayoutPassResult measurePolicy;
    public final boolean needsMeasure;
    public final boolean needsLayout;

    public LayoutPassAction(ModelChecksum node, Modifier.Node modifier, NodeOwner owner,
                            long constraints, LayoutPassResult measurePolicy, boolean needsMeasure, boolean needsLayout) {
        super(0);
        this.node = node;
        this.modifier = modifier;
        this.owner = owner;
        this.constraints = constraints;
        this.measurePolicy = measurePolicy;
        this.needsMeasure = needsMeasure;
        this.needsLayout = needsLayout;
    }

    @Override
    public final Object invoke() {
        ModelChecksum nodeImpl = this.node;
        Modifier.Node base = this.modifier;

        // The cast requires the owner to be a ComponentFactory, and any other NodeOwner throws
        // ClassCastException; kind 0 yields 16 and every other kind 8.
        int maxCapacity = ((ComponentFactory) this.owner).getMaxSize();

        Modifier.Node nextNode = helpers.NodeChains.nextOfKind(base, maxCapacity);
        long currentConstraints = this.constraints;
        LayoutPassResult result = this.measurePolicy;

        nodeImpl.runPass(nextNode, owner, currentConstraints, result, needsMeasure, needsLayout);

        return kotlin.Unit.INSTANCE;
    }
}
