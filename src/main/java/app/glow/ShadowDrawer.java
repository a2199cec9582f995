/*
 * Holds paints, a path and colour and position stop tables, plus three colour values that are
 * derived from one base colour.
 */
package app.glow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowDrawer {

    public static final int[] spotColors = new int[3];

    public static final float[] spotPositions = {0f, 0.5f, 1f};

    public static final int[] ambientColors = new int[4];

    /**
     * Two stops sit at position 0, so the second ambient colour starts right at the edge.
     */
    public static final float[] ambientPositions = {0f, 0f, 0.5f, 1f};

    public int endAlpha;

    public int midAlpha;

    public int startAlpha;

    public final Paint borderPaint;
    public final Paint tintPaint;
    public final Paint clearPaint;
    public final Paint fillPaint;
    public final Path path = new Path();

    public ShadowDrawer() {
        this.tintPaint = new Paint();
        this.clearPaint = new Paint();
        this.fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the fill style is set, so the border paint inherits FILL and the flags
        // passed above.
        borderPaint = new Paint(fillPaint);
        setBaseColor(-16777216);
        clearPaint.setColor(0);
    }

    public final void setBaseColor(int baseColor) {
        // Derived from baseColor with the alphas 68, 20 and 0; only the first is applied to
        // tintPaint here.
        startAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        midAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        endAlpha = ColorUtils.setAlphaComponent(baseColor, 0);
        tintPaint.setColor(startAlpha);
    }
}
