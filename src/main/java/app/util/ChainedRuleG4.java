/*
 * A singleton value encoder whose class setup chains six Protobuf tags, numbered 1 to 6, all using
 * the default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRuleG4 implements ValueEncoder
{public static final ChainedRuleG4 INSTANCE = new ChainedRuleG4 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Evaluation runs from the inside out: tag 1 is built first, and each enclosing
      // ProtobufTags.next call adds the number after its argument, from 2 up to 6.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
        5, encoding)), 6, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
