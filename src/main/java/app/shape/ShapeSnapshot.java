/*
 * A PathSnapshot holding copies of a ShapePath's shadow operations and of the matrix that places
 * them on the shape.
 */
package app.shape;

import android.graphics.Matrix;

import java.util.List;

public final class ShapeSnapshot extends PathSnapshot {
    public final List operations;
    public final Matrix matrix;

    public ShapeSnapshot(List operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }
}
