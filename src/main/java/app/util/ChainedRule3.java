/*
 * A singleton value encoder whose class setup chains four Protobuf tags, numbered 1 to 4, all
 * using the default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRule3 implements ValueEncoder
{public static final ChainedRule3 INSTANCE = new ChainedRule3 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // The innermost call runs first and builds tag 1; each enclosing ProtobufTags.next call adds
      // the number written after it, 2 and then 3 and 4.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
