/*
 * Base of the read-only indexed entry lists: subclasses give get and size, and every change is
 * refused (Guava's ImmutableList, which cannot be subclassed outside its package).
 */
package app.audio.ui;

import app.util.ReadOnlyList;

public abstract class AbstractIndexedList extends ReadOnlyList {
}
