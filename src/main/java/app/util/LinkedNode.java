/*
 * One entry of a LinkedNodeMap: its key and value plus the links of the map's insertion-order
 * ring, whose header node holds neither.
 */
package app.util;

import java.util.Map;
import java.util.Objects;

public final class LinkedNode implements Map.Entry {
    public final Object key;
    public Object value;
    public LinkedNode next;
    public LinkedNode prev;

    /**
     * Header constructor: a node that links to itself is the empty ring, and its key stays null.
     */
    LinkedNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * Splices the new node in just before the header, at the end of the ring; when the ring is
     * empty, header.prev is the header itself, so both links point at it.
     */
    LinkedNode(Object key, LinkedNode header) {
        this.key = key;
        this.next = header;
        this.prev = header.prev;
        header.prev.next = this;
        header.prev = this;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry other = (Map.Entry) o;
        // Compares key and value with null-safe equals, so a LinkedNode can equal any Map.Entry
        // with the same key and value.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes, so entries that are equal give the same hash.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
