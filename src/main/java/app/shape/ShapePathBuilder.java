/*
 * Builds the outline of a rectangle with shaped corners into a path the caller supplies, and can
 * also record shadow data for each corner and edge. A first pass asks each corner treatment for a
 * corner path in its own local frame. It then computes two matrices per corner: one places the
 * corner on its bounds corner, and one places the following edge at that corner's end point. A
 * second pass walks clockwise from the top-right corner, adding each corner and then a straight
 * edge to the next corner. Edges that overlap a corner outline are gathered in edgePath and joined
 * to the result by union at the end. The scratch paths, points and matrices are shared fields, so
 * one instance must not build two paths at the same time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import callbacks.ShapeDelegate;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class ShapePathBuilder
{
    /**
     * Indexed clockwise: 0 is top-right, 1 bottom-right, 2 bottom-left and 3 top-left. Each is
     * refilled on every build with its corner in an unrotated local frame.
     */
    public final ShapePath[] corners = new ShapePath[4];
    /**
     * Each matrix maps a corner's local frame onto the bounds: translate to the bounds corner,
     * then rotate by ((i + 1) % 4) * 90 degrees.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * Each matrix maps edge i's local frame, where the edge runs along +x, to the end point of
     * corner i, using the same rotation as that corner.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final PointF tmpPoint = new PointF();
    public final Path edgePath;
    public final Path boundsPath;
    public final boolean clipToBounds = true;
    public final ShapePath edge;
    /**
     * There are two buffers because measuring a gap needs the end of one corner and the start of
     * the next at the same time.
     */
    public final float[] tmpEdgePoints = new float[2];
    public final float[] tmpCornerPoints = new float[2];
    public final Path edgeSegmentPath = new Path();
    public final Path scratchPath = new Path();

    public ShapePathBuilder()
    {
        edgePath = new Path();
        boundsPath = new Path();
        edge = new ShapePath();
        for (int i = 0; i < 4; i++)
        {
            corners[i] = new ShapePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }
    /**
     * Rewinds path and refills it with one closed outline. The interpolation value and each
     * corner's size go to that corner's treatment. If delegate is null, no shadow snapshots are
     * recorded.
     */
    public final void buildPath(ShapeAppearanceModel appearanceModel, float interpolation, RectF bounds, ShapeDelegate delegate, Path path)
    {
        path.rewind();
        edgePath.rewind();
        boundsPath.rewind();
        // This rectangle is used later as the operand cut away from overlapping edge segments.
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++)
        {
            CornerTreatment cornersTreatment;
            CornerSize cornerSize;
            switch (i)
            {
                case 0:
                    cornerSize = appearanceModel.topRightCornerSize;
                    break;
                case 1:
                    cornerSize = appearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = appearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = appearanceModel.topLeftCornerSize;
                    break;
                default:
                    cornerSize = appearanceModel.topRightCornerSize;
                    break;
            }

            switch (i)
            {
                case 0:
                    cornersTreatment = appearanceModel.topRightCorner;
                    break;
                case 1:
                    cornersTreatment = appearanceModel.bottomRightCorner;
                    break;
                case 2:
                    cornersTreatment = appearanceModel.bottomLeftCorner;
                    break;
                case 3:
                    cornersTreatment = appearanceModel.topLeftCorner;
                    break;
                default:
                    cornersTreatment = appearanceModel.topRightCorner;
                    break;
            }

            ShapePath corner = corners[i];
            float size = cornerSize.getCornerSize(bounds);
            cornersTreatment.getCornerPath(corner, 90f, interpolation, size);

            // Worked angles: i = 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 0. Each corner's
            // frame is therefore turned one more quarter turn than the one before.
            float angle = (float)(((i + 1) % 4) * 90);
            cornerMatrices[i].reset();

            PointF pointF = tmpPoint;

            float x;
            switch (i)
            {
                case 0:
                    x = bounds.right;
                    pointF.set(x, bounds.top);
                    break;
                case 1:
                    x = bounds.right;
                    pointF.set(x, bounds.bottom);
                    break;
                case 2:
                    x = bounds.left;
                    pointF.set(x, bounds.bottom);
                    break;
                case 3:
                    x = bounds.left;
                    pointF.set(x, bounds.top);
                    break;
                default:
                    x = bounds.right;
                    pointF.set(x, bounds.top);
                    break;
            }


            // Translate followed by preRotate rotates points about the local origin first and then
            // moves them, so the local origin lands exactly on the bounds corner.
            cornerMatrices[i].setTranslate(pointF.x, pointF.y);
            cornerMatrices[i].preRotate(angle);

            float[] edgePoints = tmpEdgePoints;
            edgePoints[0] = corners[i].endX;
            edgePoints[1] = corners[i].endY;
            cornerMatrices[i].mapPoints(edgePoints);
            edgeMatrices[i].reset();

            edgeMatrices[i].setTranslate(edgePoints[0], edgePoints[1]);
            edgeMatrices[i].preRotate(angle);
        }

        // Every corner matrix must already exist before this pass, because edge i runs to the
        // start of corner (i + 1) % 4.
        for (int i = 0; i < 4; i++)
        {
            float[] marks = tmpEdgePoints;
            marks[0] = corners[i].startX;
            marks[1] = corners[i].startY;
            cornerMatrices[i].mapPoints(marks);

            // Only corner 0 opens a contour. Every later corner is joined by a straight line from
            // wherever the previous edge stopped.
            if (i == 0)
            {
                path.moveTo(marks[0], marks[1]);
            } else
            {
                path.lineTo(marks[0], marks[1]);
            }

            corners[i].applyToPath(cornerMatrices[i], path);
            if (delegate != null)
            {
                // Corner snapshots use flag bits 0 to 3, and the edge snapshots below use bits 4
                // to 7.
                ShapePath corner = corners[i];
                Matrix matrix = cornerMatrices[i];
                ShapeDelegate delegateLocal = (ShapeDelegate)delegate;
                ((ShapeState)delegateLocal.state).flags.set(i, false);
                PathSnapshot[] snapshots = ((ShapeState)delegateLocal.state).cornerSnapshots;
                corner.addConnectingShadow(corner.endShadowAngle);

                // The matrix and the operation list are both copied, because the corner objects
                // and matrices are refilled on the next build.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList segments = new ArrayList<>(corner.shadowOperations);
                snapshots[i] = new ShapeSnapshot(segments, matrixCopy);
            }

            // The index wraps, so the edge after the top-left corner leads back to the top-right
            // corner.
            int ci = (i + 1) % 4;

            float[] ca = tmpEdgePoints;
            ca[0] = corners[i].endX;
            ca[1] = corners[i].endY;
            cornerMatrices[i].mapPoints(ca);

            float[] cb = tmpCornerPoints;
            cb[0] = corners[ci].startX;
            cb[1] = corners[ci].startY;
            cornerMatrices[ci].mapPoints(cb);


            float dx = ca[0] - cb[0];
            float dy = ca[1] - cb[1];
            float distance = (float)Math.hypot(dx, dy);

            // The gap is shortened by 0.001 and floored at zero. Ends 10 apart give an edge of
            // 9.999, and touching or crossed ends give 0 instead of a negative length.
            distance = Math.max(distance - 0.001f, 0.0f);
            float[] pare = tmpEdgePoints;
            pare[0] = corners[i].endX;
            pare[1] = corners[i].endY;
            cornerMatrices[i].mapPoints(pare);

            float centerX;
            float valueToCompare;

            if (i == 1 || i == 3)
            {
                centerX = bounds.centerX();
                valueToCompare = pare[0];
            } else
            {
                centerX = bounds.centerY();
                valueToCompare = pare[1];
            }
            float diff = Math.abs(centerX - valueToCompare);

            ShapePath edge2 = edge;
            edge2.reset(0.0f, 270.0f, 0.0f);

            // In local coordinates the edge is a line along +x of length distance. edgeMatrices[i]
            // then rotates it and places it on the bounds.
            edge2.lineTo(distance, 0.0f);
            Path edgeSegment = edgeSegmentPath;
            edgeSegment.reset();

            // The edge is drawn into a scratch path first so it can be tested for overlap with the
            // two corners it connects.
            edge2.applyToPath(edgeMatrices[i], edgeSegment);

            // Edges that overlap a neighbouring corner are collected separately and merged at the end
            if (clipToBounds && (hasVisibleArea(edgeSegment, i) || hasVisibleArea(edgeSegment, ci)))
            {

                edgeSegment.op(edgeSegment, boundsPath, Path.Op.DIFFERENCE);

                marks[0] = edge2.startX;
                marks[1] = edge2.startY;
                edgeMatrices[i].mapPoints(marks);

                // Each diverted edge starts its own contour in edgePath, so it is never joined to
                // other edges.
                edgePath.moveTo(marks[0], marks[1]);

                edge2.applyToPath(edgeMatrices[i], edgePath);

            } else
            {
                // An edge that overlaps neither corner continues the main contour directly.
                edge2.applyToPath(edgeMatrices[i], path);
            }

            if (delegate != null)
            {
                Matrix matrix = edgeMatrices[i];
                ShapeDelegate delegateLocal = (ShapeDelegate)delegate;
                ((ShapeState)delegateLocal.state).flags.set(i + 4, false);
                PathSnapshot[] edgeSnapshot = ((ShapeState)delegateLocal.state).edgeSnapshots;
                edge2.addConnectingShadow(edge2.endShadowAngle);

                Matrix matrixCopy = new Matrix(matrix);
                ArrayList segments = new ArrayList<>(edge2.shadowOperations);
                edgeSnapshot[i] = new ShapeSnapshot(segments, matrixCopy);
            }
        }

        // Closing joins the end of the last edge back to the start of corner 0.
        path.close();

        edgePath.close();

        // The union runs only when at least one edge was diverted; otherwise path stays exactly as
        // it was built.
        if (!edgePath.isEmpty())
        {

            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner i into scratchPath and intersects the given path with it. The caller's path is
     * replaced by that intersection, and the bounds of what remains decide the result.
     */
    public final boolean hasVisibleArea(Path path, int i)
    {

        Path path2 = scratchPath;
        path2.reset();

        corners[i].applyToPath(cornerMatrices[i], path2);
        RectF bounds = new RectF();

        path.computeBounds(bounds, true);
        path2.computeBounds(bounds, true);
        path.op(path2, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);

        return (!bounds.isEmpty()) || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }
}
