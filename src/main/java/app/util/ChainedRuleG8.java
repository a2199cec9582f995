/*
 * A singleton value encoder whose class setup chains three Protobuf tags, numbered 1 to 3, all
 * using the default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRuleG8 implements ValueEncoder
{public static final ChainedRuleG8 INSTANCE = new ChainedRuleG8 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Tag 1 is built innermost; the two ProtobufTags.next calls add 2 and 3 in order.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
