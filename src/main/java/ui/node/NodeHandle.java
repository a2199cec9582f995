/*
 * Common super-interface of the node callbacks (LayoutListener, MeasurePolicy); it declares no
 * members.
 */
package ui.node;

public interface NodeHandle {
}
