/*
 * A map that keeps its entries in insertion order on a ring of LinkedNodes behind a header
 * sentinel, with a hash index for lookups. modCount changes on every structural change so the
 * LinkedKeySet views' iterators can fail fast.
 */
package app.util;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class LinkedNodeMap extends AbstractMap {
    public final LinkedNode header = new LinkedNode();
    public int modCount;
    public int size;
    private final HashMap index = new HashMap();

    /** The node for key, or null; with create a missing key gets a new node at the end. */
    public LinkedNode find(Object key, boolean create) {
        LinkedNode node = (LinkedNode) index.get(key);
        if (node == null && create) {
            if (key == null) throw new NullPointerException("key == null");
            node = new LinkedNode(key, header);
            index.put(key, node);
            size++;
            modCount++;
        }
        return node;
    }

    public void removeNode(LinkedNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        index.remove(node.key);
        size--;
        modCount++;
    }

    @Override
    public Object get(Object key) {
        LinkedNode node = key == null ? null : find(key, false);
        return node != null ? node.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && find(key, false) != null;
    }

    @Override
    public Object put(Object key, Object value) {
        return find(key, true).setValue(value);
    }

    @Override
    public Object remove(Object key) {
        LinkedNode node = key == null ? null : find(key, false);
        if (node == null) return null;
        removeNode(node, true);
        return node.value;
    }

    @Override
    public void clear() {
        index.clear();
        header.next = header.prev = header;
        size = 0;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set entrySet() {
        return new LinkedKeySet(this, 0);
    }

    @Override
    public Set keySet() {
        return new LinkedKeySet(this, 1);
    }
}
