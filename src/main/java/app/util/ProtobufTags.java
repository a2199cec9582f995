/*
 * The second name of FieldChain's step, returning a ProtobufTag.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf;

import java.util.Map;

public final class ProtobufTags {
    private ProtobufTags() {
    }

    public static ProtobufTag next(Map previous, int tag, Protobuf.IntEncoding encoding) {
        androidx.activity.e_2.x(previous);
        return new ProtobufTag(tag, encoding);
    }
}
