/*
 * Receives the shadow data ShapePathBuilder records while it builds a shape's path.
 */
package callbacks;

import app.shape.ShapeState;

public final class ShapeDelegate {
    public final ShapeState state;

    public ShapeDelegate(ShapeState state) {
        this.state = state;
    }
}
