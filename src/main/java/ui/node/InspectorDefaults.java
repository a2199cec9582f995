/*
 * Exposes the shared NoInspectorInfo function under two static names, read once when the class
 * loads.
 */
package ui.node;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Adapter for InspectableValueKt: noInspectorInfo = NoInspectorInfo. */
public final class InspectorDefaults {
    private InspectorDefaults() {}

    /**
     * NO_INFO aliases this same object, so both names compare identical with ==.
     */
    public static final Function1<InspectorInfo, Unit> noInspectorInfo = InspectableValueKt.getNoInspectorInfo();

    /** NO_INFO = the same NoInspectorInfo */
    public static final Function1<InspectorInfo, Unit> NO_INFO = noInspectorInfo;
}
