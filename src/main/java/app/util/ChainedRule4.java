/*
 * A singleton value encoder whose class setup registers one Protobuf tag, number 1, with the
 * default integer encoding and no ProtobufTags.next chaining.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRule4 implements ValueEncoder
{public static final ChainedRule4 INSTANCE = new ChainedRule4 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      e_2.x (e_2.n (Protobuf.class, new ProtobufTag (1, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
