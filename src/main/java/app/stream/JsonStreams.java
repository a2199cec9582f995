/*
 * Writes an app.util JSON tree through Gson: the tree is turned into Gson's nodes, and Gson's
 * Streams writes them to the JsonWriter.
 */
package app.stream;

import app.util.JsonArray;
import app.util.JsonObject;

import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonStreams {
    private JsonStreams() {
    }

    /**
     * The whole tree is converted before anything is written, so a failure during conversion
     * leaves the writer untouched.
     */
    public static void write(JsonWriter writer, app.util.JsonElement element) throws IOException {
        Streams.write(toGson(element), writer);
    }

    /**
     * Takes Object because array elements and member values can be of any type, including Gson
     * nodes, which pass through unchanged.
     */
    private static com.google.gson.JsonElement toGson(Object value) {
        // Java null, as an element or member value, becomes Gson's JsonNull and is written as JSON
        // null.
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof com.google.gson.JsonElement) return (com.google.gson.JsonElement) value;
        if (value instanceof JsonArray) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (Object element : (JsonArray) value) array.add(toGson(element));
            return array;
        }
        if (value instanceof JsonObject) {
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            for (Object o : ((JsonObject) value).members.entrySet()) {
                Map.Entry member = (Map.Entry) o;
                // Keys are turned into strings with String.valueOf, and values are converted
                // recursively.
                object.add(String.valueOf(member.getKey()), toGson(member.getValue()));
            }
            return object;
        }
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        // Catch-all for every other type: a Character 'x' becomes the JSON string "x".
        return new JsonPrimitive(String.valueOf(value));
    }
}
