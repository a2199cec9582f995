/*
 * Writes a MetricsSnapshot into an EncoderContext as five named fields: durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode. The static initializer builds each
 * FieldSpec once with tag numbers 1 to 5, and encode adds the fields in that same order.
 */
package app.util;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.FieldSpec;
import encoding.ValueEncoder;

import java.io.IOException;

public final class MetricEventEncoder implements ValueEncoder {
    public static final FieldDescriptor durationMsField;
    public static final MetricEventEncoder INSTANCE = new MetricEventEncoder();
    public static final FieldDescriptor handledErrorsField;
    public static final FieldDescriptor httpResponseCodeField;
    public static final FieldDescriptor partiallyHandledErrorsField;
    public static final FieldDescriptor unhandledErrorsField;

    @Override
    public final void encode(Object encodable, Object context) throws IOException {
        // The casts throw ClassCastException unless the caller passes a MetricsSnapshot and an
        // ObjectEncoderContext.
        MetricsSnapshot event = (MetricsSnapshot) encodable;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Fields go in ascending tag order, 1 through 5; an IOException from the context
        // propagates out of encode and stops the remaining adds.
        objectEncoderContext.add(durationMsField, event.durationMs);
        objectEncoderContext.add(handledErrorsField, event.handledErrors);
        objectEncoderContext.add(partiallyHandledErrorsField, event.partiallyHandledErrors);
        objectEncoderContext.add(unhandledErrorsField, event.unhandledErrors);
        objectEncoderContext.add(httpResponseCodeField, event.httpResponseCode);
    }

    static {
        // Each FieldSpec pairs its name with a FieldTag config numbered by its position; for
        // example handledErrors gets Config(2, encoding) and httpResponseCode gets Config(5,
        // encoding).
        IntEncoding encoding = IntEncoding.DEFAULT;
        durationMsField = FieldSpec.of("durationMs",
                androidx.activity.e_2.p(androidx.activity.e_2.n(FieldTag.class, new Config(1, encoding))));
        handledErrorsField = FieldSpec.of("handledErrors",
                androidx.activity.e_2.p(androidx.activity.e_2.n(FieldTag.class, new Config(2, encoding))));
        partiallyHandledErrorsField = FieldSpec.of("partiallyHandledErrors",
                androidx.activity.e_2.p(androidx.activity.e_2.n(FieldTag.class, new Config(3, encoding))));
        unhandledErrorsField = FieldSpec.of("unhandledErrors",
                androidx.activity.e_2.p(androidx.activity.e_2.n(FieldTag.class, new Config(4, encoding))));
        httpResponseCodeField = FieldSpec.of("httpResponseCode",
                androidx.activity.e_2.p(androidx.activity.e_2.n(FieldTag.class, new Config(5, encoding))));
    }
}
