/*
 * The source of a layout pass: getMaxSize gives the kind of node the pass looks for.
 */
package ui.node;

public interface NodeOwner {
    int getMaxSize();
}
