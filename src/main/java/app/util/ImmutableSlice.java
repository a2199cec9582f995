/*
 * A read-only list view over every second slot of an array, starting at an offset; the array is
 * kept by reference and not copied, so later writes to it show through.
 */
package app.util;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class ImmutableSlice extends ReadOnlyList
{
  public final transient Object [] array;
  /**
   * length counts elements, not slots: with offset 1 and length 3, get reads slots 1, 3 and 5, and
   * a null slot throws NullPointerException.
   */
  public final transient int offset, length;

  // Elements sit in every second slot of the backing array, starting at offset.
  @Override
  public final Object get (int index) { Preconditions.checkElementIndex (index, this.length); int off = index + index + this.offset; final Object o = this.array [off]; Objects.requireNonNull (o); return o; }

  @Override
  public final int size () { return this.length; }

  public ImmutableSlice (int offset, int length, Object [] array) { this.array = array; this.offset = offset; this.length = length; }
}
