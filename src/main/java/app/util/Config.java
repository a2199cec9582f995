/*
 * A field's Protobuf tag number and integer encoding, built by Firebase's AtProtobuf; every
 * member hands on to that annotation.
 */
package app.util;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public class Config implements FieldTag {
    /**
     * Every method of this class delegates to this AtProtobuf-built instance.
     */
    private final Protobuf protobuf;

    /**
     * Example: new Config(3, Protobuf.IntEncoding.DEFAULT) reports tag() 3 and intEncoding()
     * DEFAULT.
     */
    public Config(int tag, Protobuf.IntEncoding encoding) {
        this.protobuf = AtProtobuf.builder().tag(tag).intEncoding(encoding).build();
    }

    @Override
    public int tag() {
        return protobuf.tag();
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return protobuf.intEncoding();
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return protobuf.annotationType();
    }

    @Override
    public boolean equals(Object o) {
        // o is passed unchanged to the wrapped annotation, so equality and hashCode follow its
        // rules rather than comparing Config fields.
        return protobuf.equals(o);
    }

    @Override
    public int hashCode() {
        return protobuf.hashCode();
    }

    @Override
    public String toString() {
        return protobuf.toString();
    }
}
