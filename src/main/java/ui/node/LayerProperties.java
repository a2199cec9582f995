/*
 * Mutable set of layer transform values with unit scales, a camera distance of 8 and a layer id
 * copied from LayerDefaults at construction.
 */
package ui.node;

public final class LayerProperties {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long layerId;
    public float pivotX;
    public float pivotY;

    public LayerProperties() {
        // touches LayerDefaults before its default is read
        int marker = graphics.LayerDefaults.marker;
        this.layerId = graphics.LayerDefaults.defaultLayerId;
    }
}
