/*
 * One step of an encoder's field setup: finishes the previous field's properties and returns the
 * tag of the next field.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf;

import java.util.Map;

public final class FieldChain {
    private FieldChain() {
    }

    public static Config advance(Map previous, int tag, Protobuf.IntEncoding encoding) {
        androidx.activity.e_2.x(previous);
        return new Config(tag, encoding);
    }
}
