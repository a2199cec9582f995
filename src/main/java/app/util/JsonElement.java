/*
 * A base JSON node that offers a checked cast to JsonObject and serializes any node to text with a
 * JsonWriter over an in-memory StringWriter.
 */
package app.util;

import app.stream.JsonStreams;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement
{
  public final JsonObject asJsonObject ()
    {
      if (this instanceof JsonObject) return (JsonObject) this;
      // The message embeds the whole serialized value.
      throw new IllegalStateException ("Not a JSON Object: " + toString ());
    }

  public final String toString ()
    {
      // The output goes to memory, so an IOException is treated as impossible and rethrown
      // unchecked.
      try
        {
          final StringWriter stringWriter = new StringWriter ();
          final JsonWriter jsonWriter = new JsonWriter ((java.io.Writer) stringWriter);
          jsonWriter.setStrictness (Strictness.LENIENT);
          JsonStreams.write (jsonWriter, this);
          return stringWriter.toString ();
        }
      catch (IOException e) { throw new AssertionError (e); }
    }
}
