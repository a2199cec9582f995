/*
 * The recorded shadow of one corner or edge of a shape.
 */
package app.shape;

public abstract class PathSnapshot {
}
