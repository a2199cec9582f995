/*
 * Fail-fast iterator base for a LinkedNodeMap: it walks from header.next along next links until it
 * comes back to the header sentinel. A saved modCount catches changes made outside the iterator,
 * and remove() deletes through the map and then refreshes that value.
 */
package app.util;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedNodeIterator implements Iterator {
    public int expectedModCount;
    public LinkedNode lastReturned;
    public final LinkedNodeMap map;
    public LinkedNode next;

    public LinkedNodeIterator(LinkedNodeMap nodeMap) {
        this.map = nodeMap;
        this.next = nodeMap.header.next;
        this.lastReturned = null;
        this.expectedModCount = nodeMap.modCount;
    }

    public final LinkedNode nextNode() {
        LinkedNode linkedNode = this.next;
        LinkedNodeMap nodeMap = this.map;
        // The header check comes before the modCount check, so an exhausted iterator throws
        // NoSuchElementException even after a change.
        if (linkedNode == nodeMap.header) {
            throw new NoSuchElementException();
        } else if (nodeMap.modCount == this.expectedModCount) {
            this.next = linkedNode.next;
            this.lastReturned = linkedNode;
            return linkedNode;
        } else {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override // java.util.Iterator
    public final void remove() {
        LinkedNode linkedNode = this.lastReturned;
        // lastReturned is cleared after each removal, so a second remove() without a next()
        // between throws IllegalStateException.
        if (linkedNode != null) {
            LinkedNodeMap nodeMap = this.map;
            nodeMap.removeNode(linkedNode, true);
            this.lastReturned = null;
            // Taking the map's current modCount keeps this iterator's own removal from counting as
            // an outside change in nextNode().
            this.expectedModCount = nodeMap.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
