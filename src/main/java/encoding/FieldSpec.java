/*
 * Builds a Firebase FieldDescriptor from a field name and its properties (each an annotation, such
 * as a Protobuf tag).
 */
package encoding;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class FieldSpec {
    private FieldSpec() {
    }

    public static FieldDescriptor of(String name, Map properties) {
        FieldDescriptor.Builder builder = FieldDescriptor.builder(name);
        for (Object property : properties.values()) {
            builder.withProperty((Annotation) property);
        }
        return builder.build();
    }
}
