/*
 * A JSON array node over a growable list: equals, hashCode and iteration all go through that list,
 * so two arrays are equal when they hold equal elements in the same order.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable
{
  /**
   * The reference never changes but the list stays mutable, so adding elements changes hashCode.
   */
  public final ArrayList elements;

  @Override
  public final boolean equals (Object o) { boolean z; if (o == this) z = true; else if (o instanceof JsonArray) z = ((JsonArray) o).elements.equals (this.elements); else z = false; return z; }

  @Override
  public final int hashCode () { return this.elements.hashCode (); }

  @Override
  public final Iterator iterator () { return this.elements.iterator (); }

  public JsonArray () { this.elements = new ArrayList (); }
}
