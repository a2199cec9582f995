/*
 * A singleton value encoder whose class setup chains three Protobuf tags, numbered 1 to 3, with
 * one shared default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRule7 implements ValueEncoder
{public static final ChainedRule7 INSTANCE = new ChainedRule7 ();
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // Tag 1 is built innermost; the two ProtobufTags.next calls then add 2 and 3 in that order.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
