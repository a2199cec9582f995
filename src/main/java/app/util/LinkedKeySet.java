/*
 * Set view over a shared LinkedNodeMap: kind 0 treats members as Map.Entry objects matched by key
 * and value, and any other kind treats members as keys. Both views write through, so clear and
 * remove change the map itself, and size always reports the map's size.
 */
package app.util;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class LinkedKeySet extends AbstractSet {
    public final int kind;
    public final LinkedNodeMap map;

    public LinkedKeySet(LinkedNodeMap nodeMap, int i) {
        super();
        this.kind = i;
        this.map = nodeMap;
    }

    @Override
    public final void clear() {
        // Either view empties the whole backing map.
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Only Map.Entry arguments can match; anything else returns false.
                boolean isEntry = obj instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) obj;
                    LinkedNodeMap nodeMap = this.map;
                    // getClass() throws NullPointerException before any lookup if map is null.
                    nodeMap.getClass();
                    Object key = entry.getKey();
                    LinkedNode node;
                    // A null key never matches, so find is not called for it.
                    if (key != null) {
                        try {
                            // A key whose type makes find throw ClassCastException counts as
                            // absent.
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException e) {
                            // a key that cannot be compared is not in the map
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // The values must also match by Objects.equals, so null matches null; with a→1
                    // stored, entry(a,1) gives true and entry(a,2) gives false.
                    if ((node != null && Objects.equals(node.value, entry.getValue()) ? node : null) != null) {
                        found = true;
                    }
                }
                return found;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        LinkedNodeMap nodeMap = this.map;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    LinkedNode match = null;
                    nodeMap.getClass();
                    Object key = entry.getKey();
                    LinkedNode node;
                    if (key != null) {
                        try {
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException e) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // A matching key with a different value leaves the map unchanged and returns
                    // false.
                    if (node != null && Objects.equals(node.value, entry.getValue())) {
                        match = node;
                    }
                    if (match != null) {
                        nodeMap.removeNode(match, true);
                        return true;
                    }
                }
                return false;
            default:
                LinkedNode target = null;
                nodeMap.getClass();
                // Null keys and keys that make find throw ClassCastException leave target null, so
                // remove returns false.
                if (obj != null) {
                    try {
                        target = nodeMap.find(obj, false);
                    } catch (ClassCastException e) {
                        // target stays null
                    }
                }
                if (target != null) {
                    nodeMap.removeNode(target, true);
                }
                return target != null;
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        LinkedNodeMap nodeMap = this.map;
        switch (i) {
            case 0:
                return nodeMap.size;
            default:
                return nodeMap.size;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Entry view: the one-argument constructor sets kind 0, so the iterator returns
                // each LinkedNode as the entry.
                return new LinkedViewIterator(this);
            default:
                // Key view: the two-argument constructor sets kind 1, so the iterator returns each
                // node's key.
                return new LinkedViewIterator(this, 0);
        }
    }
}
