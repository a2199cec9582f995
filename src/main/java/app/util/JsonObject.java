/*
 * A JSON object node: its members by name, in insertion order.
 */
package app.util;

public final class JsonObject extends JsonElement {
    public final LinkedNodeMap members = new LinkedNodeMap();
}
