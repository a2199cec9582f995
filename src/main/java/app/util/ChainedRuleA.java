/*
 * A singleton value encoder whose class setup chains two Protobuf tags, 1 and 2, sharing the
 * default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRuleA implements ValueEncoder
{public static final ChainedRuleA INSTANCE = new ChainedRuleA ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Tag 1 is built first, inside; the outer ProtobufTags.next call then adds tag 2.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
