/*
 * Single measurement hook taking scope, children and constraints packed into one long.
 */
package ui.node;

public interface MeasurePolicy extends NodeHandle {
    androidx.compose.ui.layout.MeasureResult measure(androidx.compose.ui.layout.MeasureScope measureScope, java.util.List measurableList, long constraints);
}
