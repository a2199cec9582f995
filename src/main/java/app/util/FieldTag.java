/*
 * The tag property of an encoded field: Firebase's Protobuf annotation, under the name the
 * encoder classes use for it.
 */
package app.util;

import com.google.firebase.encoders.proto.Protobuf;

public interface FieldTag extends Protobuf {
}
