/*
 * The shadow data of a shape: for corners 0-3 and edges 0-3 the recorded shadow operations, and
 * flags (bits 0-3 corners, 4-7 edges) set where a part's shadow cannot be drawn from them.
 */
package app.shape;

import java.util.BitSet;

public final class ShapeState {
    public final BitSet flags = new BitSet(8);
    public final PathSnapshot[] cornerSnapshots = new PathSnapshot[4];
    public final PathSnapshot[] edgeSnapshots = new PathSnapshot[4];
}
