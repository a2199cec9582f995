/*
 * Iterates a LinkedNodeMap's nodes in link order, using LinkedNodeIterator's fail-fast walk; kind
 * decides whether next() returns the node itself or its key.
 */
package app.util;

public final class LinkedViewIterator extends LinkedNodeIterator {
    public final int kind;

    public LinkedViewIterator(LinkedKeySet keySet) {
        super(keySet.map);
        this.kind = 0;
    }

    /**
     * Sets kind 1, so next() returns keys; LinkedKeySet uses this form for its key view.
     */
    public LinkedViewIterator(LinkedKeySet keySet, int kind) {
        super(keySet.map);
        this.kind = 1;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return nextNode();
            default:
                return nextNode().key;
        }
    }
}
