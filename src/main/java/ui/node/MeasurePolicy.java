/*
 * Single measurement hook taking scope, children and constraints packed into one long.
 */
package ui.node;

public interface MeasurePolicy extends NodeHandle {
    measure.MeasureResult measure(measure.MeasureScope measureScope, measure.MeasurableList measurableList, long constraints);
}
