/*
 * Static helpers of Firebase's FieldDescriptor.Builder as the encoder classes call them: n is
 * withProperty (a new property map), p and x are build's frozen copy, w the null check of encode.
 */
package androidx.activity;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class e_2 {
    private e_2() {
    }

    public static HashMap n(Class type, Annotation property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    public static Map p(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map x(Map properties) {
        return p(properties);
    }

    public static void w(Object value) {
        Objects.requireNonNull(value);
    }
}
