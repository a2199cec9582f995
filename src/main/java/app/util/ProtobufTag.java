/*
 * The second name of Config (a Protobuf tag with its integer encoding).
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufTag extends Config {
    public ProtobufTag(int tag, Protobuf.IntEncoding encoding) {
        super(tag, encoding);
    }
}
