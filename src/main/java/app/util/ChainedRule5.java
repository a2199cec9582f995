/*
 * A singleton value encoder whose class setup chains eleven Protobuf tags, numbered 1 to 11, each
 * sharing one default integer encoding.
 */
package app.util;

import androidx.activity.e_2;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import encoding.EncoderContext;
import encoding.ValueEncoder;

public final class ChainedRule5 implements ValueEncoder
{public static final ChainedRule5 INSTANCE = new ChainedRule5 ();
  /**
   * INSTANCE is already built when this block runs, because static initializers execute in source
   * order.
   */
  static
    {
      final IntEncoding encoding = IntEncoding.DEFAULT;
      // The nesting is evaluated from the inside out: tag 1 is created first, and the trailing
      // numbers 2 through 11 are applied one enclosing ProtobufTags.next call at a time.
      e_2.x (e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, ProtobufTags.next (
        e_2.n (Protobuf.class, new ProtobufTag (1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
        5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)), 9, encoding)), 10, encoding)), 11, encoding)));
    }

  @Override
  public final void encode (Object value, Object ctx) { e_2.w (value); final EncoderContext context = (EncoderContext) ctx; throw null; }
}
