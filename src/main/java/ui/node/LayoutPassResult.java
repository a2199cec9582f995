/*
 * Collects what one layout pass finds; LayoutPassAction hands the same result to every replay.
 */
package ui.node;

public class LayoutPassResult {
}
