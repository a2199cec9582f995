/*
 * A singleton value encoder whose class setup chains seven Protobuf tags, numbered 1 to 7, each
 * with the same default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRuleG5 implements ValueEncoder
{public static final ChainedRuleG5 INSTANCE = new ChainedRuleG5 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Tag 1 is created at the centre of the nesting; the trailing numbers 2 through 7 are
      // applied one ProtobufTags.next call at a time, going outward.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
        5, encoding)), 6, encoding)), 7, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
