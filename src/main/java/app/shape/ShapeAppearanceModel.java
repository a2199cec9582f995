/*
 * The corner treatments and sizes of a Material Components ShapeAppearanceModel, read once from
 * the model through its getters.
 */
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;

public final class ShapeAppearanceModel {
    /**
     * Corner treatments, clockwise from top-left; each final field is assigned only in the
     * constructor.
     */
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    /**
     * Corner sizes in the same clockwise order as the treatments, so fields with the same corner
     * name belong together.
     */
    public final CornerSize topLeftCornerSize;
    public final CornerSize topRightCornerSize;
    public final CornerSize bottomRightCornerSize;
    public final CornerSize bottomLeftCornerSize;

    /**
     * Reads all eight getters once; a null model throws NullPointerException at the first getter
     * call.
     */
    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        topLeftCorner = model.getTopLeftCorner();
        topRightCorner = model.getTopRightCorner();
        bottomRightCorner = model.getBottomRightCorner();
        bottomLeftCorner = model.getBottomLeftCorner();
        topLeftCornerSize = model.getTopLeftCornerSize();
        topRightCornerSize = model.getTopRightCornerSize();
        bottomRightCornerSize = model.getBottomRightCornerSize();
        bottomLeftCornerSize = model.getBottomLeftCornerSize();
    }
}
