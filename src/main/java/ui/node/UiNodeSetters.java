/*
 * Captures ComposeUiNode's companion constructor and setter functions once, at class load, as
 * static fields. Callers can then build a node and set its measure policy, composition locals and
 * composite key hash without going through the companion.
 */
package ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter for ComposeUiNode.Companion getters: the real constructor and setters. */
public final class UiNodeSetters {
    private UiNodeSetters() {}

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash setter takes a boxed Integer, so an int argument is autoboxed.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
