/*
 * Base of the read-only list views over a backing array: subclasses give get and size, and every
 * change is refused (Guava's ImmutableList, which cannot be subclassed outside its package).
 */
package app.util;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ReadOnlyList extends AbstractList implements RandomAccess {
}
